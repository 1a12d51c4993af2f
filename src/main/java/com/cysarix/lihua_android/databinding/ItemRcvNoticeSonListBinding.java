/*
 * Binds an item_rcv_notice_son_list layout, a LinearLayout root with two TextViews, and exposes
 * them as final fields. inflate inflates without attaching and passes the root to bind. bind
 * checks tv_time, then tv_tlite, and throws naming whichever is missing first.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemRcvNoticeSonListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTime;

  public final TextView tvTlite;

  private ItemRcvNoticeSonListBinding(LinearLayout rootView, TextView tvTime,
      TextView tvTlite) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTlite = tvTlite;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvNoticeSonListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvNoticeSonListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's own view; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_rcv_notice_son_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvNoticeSonListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tlite;
      TextView tvTlite = (TextView) rootView.findViewById(id);
      if (tvTlite == null) {
        break missingId;
      }

      return new ItemRcvNoticeSonListBinding((LinearLayout) rootView, tvTime, tvTlite);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing tv_tlite
    // yields a name of the form package:id/tv_tlite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
