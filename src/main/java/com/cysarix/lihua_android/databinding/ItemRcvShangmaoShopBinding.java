/*
 * Binds item_rcv_shangmao_shop, a LinearLayout row with a RoundImageView, a RatingBar and seven
 * TextViews, each held as a final public field in constructor order. inflate inflates the layout
 * detached, optionally adds it to parent, and passes it to bind, the single place where the child
 * views are resolved. bind looks up the nine IDs one after another and stops at the first absent
 * one, throwing a NullPointerException that names it. A returned binding therefore never has a
 * null field.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvShangmaoShopBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView img;

  public final RatingBar ratingBar;

  public final TextView tvAddress;

  public final TextView tvFenshu;

  public final TextView tvTag1;

  public final TextView tvTag2;

  public final TextView tvTag3;

  public final TextView tvTitle;

  public final TextView tvYishou;

  private ItemRcvShangmaoShopBinding(LinearLayout rootView,
      RoundImageView img, RatingBar ratingBar, TextView tvAddress,
      TextView tvFenshu, TextView tvTag1, TextView tvTag2,
      TextView tvTag3, TextView tvTitle, TextView tvYishou) {
    this.rootView = rootView;
    this.img = img;
    this.ratingBar = ratingBar;
    this.tvAddress = tvAddress;
    this.tvFenshu = tvFenshu;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.tvYishou = tvYishou;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvShangmaoShopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvShangmaoShopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the inflated view itself; when attachToParent is
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rcv_shangmao_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvShangmaoShopBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // Lookup order decides what is reported: if tv_address and tv_title are both absent, only
      // tv_address, which is checked first, is named.
      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = (TextView) rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yishou;
      TextView tvYishou = (TextView) rootView.findViewById(id);
      if (tvYishou == null) {
        break missingId;
      }

      // The root cast happens only after all nine children have resolved, so a root that is not a
      // LinearLayout surfaces as ClassCastException, not as a missing-view error.
      return new ItemRcvShangmaoShopBinding((LinearLayout) rootView, img, ratingBar, tvAddress,
          tvFenshu, tvTag1, tvTag2, tvTag3, tvTitle, tvYishou);
    }
    // id is the last value assigned before the break. For example, it is R.id.tv_tag_2 when img
    // through tv_tag_1 all resolved but tv_tag_2 did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
