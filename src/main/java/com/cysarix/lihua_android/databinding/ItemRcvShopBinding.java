/*
 * Binds item_rcv_shop, a LinearLayout row holding a RoundImageView and the TextViews tvAddr,
 * tvJuli and tvName. inflate inflates the layout without attaching, adds it to parent only when
 * asked, and delegates to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvShopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView img;

  public final TextView tvAddr;

  public final TextView tvJuli;

  public final TextView tvName;

  private ItemRcvShopBinding(LinearLayout rootView, RoundImageView img,
      TextView tvAddr, TextView tvJuli, TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvAddr = tvAddr;
    this.tvJuli = tvJuli;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // At this point parent only informs layout params. Attachment happens through the explicit
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rcv_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvShopBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = (TextView) rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_juli;
      TextView tvJuli = (TextView) rootView.findViewById(id);
      if (tvJuli == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemRcvShopBinding((LinearLayout) rootView, img, tvAddr, tvJuli, tvName);
    }
    // For example, if img and tv_addr resolve but tv_juli does not, id is R.id.tv_juli and tv_name
    // is never checked. The tv_juli resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
