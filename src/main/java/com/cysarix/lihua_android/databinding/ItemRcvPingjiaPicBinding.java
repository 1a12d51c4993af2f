/*
 * Binds item_rcv_pingjia_pic, whose LinearLayout root must contain a RoundImageView with id img.
 * Both inflate overloads end in bind. bind performs that one lookup and either wraps the pair or
 * throws a NullPointerException carrying the resource name.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvPingjiaPicBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView img;

  private ItemRcvPingjiaPicBinding(LinearLayout rootView, RoundImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvPingjiaPicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvPingjiaPicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rcv_pingjia_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvPingjiaPicBinding bind(View rootView) {
    // Only one child is required, so the failure is handled inline, with R.id.img passed directly
    // to getResourceName.
    RoundImageView img = (RoundImageView) rootView.findViewById(R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must itself be a LinearLayout; otherwise this cast throws ClassCastException even
    // though img was found.
    return new ItemRcvPingjiaPicBinding((LinearLayout) rootView, img);
  }
}
