/*
 * Holds the views of one item_rcv_guoneijingxuan layout: a LinearLayout root with a RoundImageView
 * and a TextView kept in final fields. The inflate overloads delegate to bind, which looks up both
 * children by ID and is the only way to build an instance.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvGuoneijingxuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView tvName;

  private ItemRcvGuoneijingxuanBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvGuoneijingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvGuoneijingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than parent; addView
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_rcv_guoneijingxuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvGuoneijingxuanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id naming that view. Example: if img is missing, tv_name is
    // never searched and the message names img.
    missingId: {
      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both children are found; the root must be a LinearLayout.
      return new ItemRcvGuoneijingxuanBinding((LinearLayout) rootView, img, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
