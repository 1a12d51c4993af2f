/*
 * Binds item_rcv_shaidan, a LinearLayout row holding the RoundImageView img and the TextView
 * tvName. inflate inflates detached, optionally attaches to parent, then calls bind. bind resolves
 * img, then tv_name, and throws naming the first ID not present.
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

public final class ItemRcvShaidanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView img;

  public final TextView tvName;

  private ItemRcvShaidanBinding(LinearLayout rootView, RoundImageView img,
      TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvShaidanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvShaidanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so true with a
    // null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_rcv_shaidan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvShaidanBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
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

      return new ItemRcvShaidanBinding((LinearLayout) rootView, img, tvName);
    }
    // For example, img present and tv_name absent leaves id as R.id.tv_name, so that resource's
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
