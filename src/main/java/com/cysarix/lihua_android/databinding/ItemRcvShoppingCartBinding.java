/*
 * Binds item_rcv_shopping_cart, a LinearLayout row containing an ImageView, a nested RecyclerView
 * and a TextView. inflate inflates detached, optionally attaches through addView, then calls bind.
 * bind resolves iv_is_s, rcv_shops_goods and tv_name in that order and throws a
 * NullPointerException naming the first absent ID.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemRcvShoppingCartBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivIsS;

  public final RecyclerView rcvShopsGoods;

  public final TextView tvName;

  private ItemRcvShoppingCartBinding(LinearLayout rootView, ImageView ivIsS,
      RecyclerView rcvShopsGoods, TextView tvName) {
    this.rootView = rootView;
    this.ivIsS = ivIsS;
    this.rcvShopsGoods = rcvShopsGoods;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvShoppingCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvShoppingCartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, not parent. The addView below is the only
    // attachment path and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rcv_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvShoppingCartBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_is_s;
      ImageView ivIsS = (ImageView) rootView.findViewById(id);
      if (ivIsS == null) {
        break missingId;
      }

      id = R.id.rcv_shops_goods;
      RecyclerView rcvShopsGoods = (RecyclerView) rootView.findViewById(id);
      if (rcvShopsGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. The found views are
      // also cast without a prior type check, so a type mismatch throws ClassCastException.
      return new ItemRcvShoppingCartBinding((LinearLayout) rootView, ivIsS, rcvShopsGoods, tvName);
    }
    // If iv_is_s is found but rcv_shops_goods is not, id is R.id.rcv_shops_goods here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
