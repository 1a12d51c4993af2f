/*
 * Binds an item_rcv_pingjia_list row: a LinearLayout root holding a RoundImageView, a RatingBar, a
 * nested RecyclerView and three TextViews, each kept as a final public field. Callers get an
 * instance from inflate, which inflates detached and optionally adds the root to parent, or from
 * bind when they already have the view. bind resolves the six children in field order. It throws a
 * NullPointerException naming the first missing ID instead of returning a partial binding.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvPingjiaListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView ivUserImg;

  public final RatingBar ratingBar;

  public final RecyclerView rcvPingjiaImg;

  public final TextView tvContent;

  public final TextView tvGuige;

  public final TextView tvUserName;

  private ItemRcvPingjiaListBinding(LinearLayout rootView,
      RoundImageView ivUserImg, RatingBar ratingBar,
      RecyclerView rcvPingjiaImg, TextView tvContent, TextView tvGuige,
      TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.ratingBar = ratingBar;
    this.rcvPingjiaImg = rcvPingjiaImg;
    this.tvContent = tvContent;
    this.tvGuige = tvGuige;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvPingjiaListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvPingjiaListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps the inflated view unattached while still letting parent
    // shape its layout params. Attaching happens only through the explicit addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_rcv_pingjia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvPingjiaListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_user_img;
      // The cast is checked only at runtime: a view with this id that is not a RoundImageView
      // throws ClassCastException rather than the missing-view error.
      RoundImageView ivUserImg = (RoundImageView) rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcv_pingjia_img;
      RecyclerView rcvPingjiaImg = (RecyclerView) rootView.findViewById(id);
      if (rcvPingjiaImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = (TextView) rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemRcvPingjiaListBinding((LinearLayout) rootView, ivUserImg, ratingBar,
          rcvPingjiaImg, tvContent, tvGuige, tvUserName);
    }
    // With ivUserImg and ratingBar present but no rcv_pingjia_img, id is R.id.rcv_pingjia_img here
    // and the remaining three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
