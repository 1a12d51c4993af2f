/*
 * Holds the views of one item_rcv_addr_list row: a LinearLayout root plus an ImageView and three
 * TextViews, each found once by ID and kept in a final field so callers need no further lookups.
 * Both inflate overloads load the layout and pass its root to bind. bind can also be called
 * directly on a root inflated elsewhere, and since the constructor is private it is the only way
 * to get an instance.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemRcvAddrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXiugai;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  private ItemRcvAddrListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXiugai,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.ivXiugai = ivXiugai;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvAddrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvAddrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout params. Keeping attachToRoot false makes the
    // call return the inflated root rather than parent, which is what bind must receive; attaching
    // is then done separately with addView.
    View root = inflater.inflate(R.layout.item_rcv_addr_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly; the one-argument inflate passes null and false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvAddrListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found and
    // later views are not checked. Example: if tv_name is absent, id stays R.id.tv_name and the
    // exception names that ID.
    missingId: {
      id = R.id.iv_xiugai;
      ImageView ivXiugai = (ImageView) rootView.findViewById(id);
      if (ivXiugai == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = (TextView) rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRcvAddrListBinding((LinearLayout) rootView, ivXiugai, tvAddress, tvName,
          tvTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
