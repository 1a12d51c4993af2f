/*
 * Binds the item_goods_list_no_car row, a RelativeLayout root with an ImageView and two TextViews.
 * inflate builds the tree, and bind resolves iv_goods_img, tv_cuxiao and tv_goods_name in turn
 * before handing them to the private constructor. A missing child stops binding with an exception
 * that names it.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemGoodsListNoCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvCuxiao;

  @NonNull
  public final TextView tvGoodsName;

  private ItemGoodsListNoCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvCuxiao, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvCuxiao = tvCuxiao;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is appended to the parent through addView, so parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_goods_list_no_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListNoCarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    // The label and the later local string share the name missingId, which Java allows because
    // labels and variables live in separate namespaces.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_cuxiao;
      TextView tvCuxiao = (TextView) rootView.findViewById(id);
      if (tvCuxiao == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // rootView is stored as-is in the binding, so getRoot returns the same object that was
      // passed to bind.
      return new ItemGoodsListNoCarBinding((RelativeLayout) rootView, ivGoodsImg, tvCuxiao,
          tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
