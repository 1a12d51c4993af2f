/*
 * Holds direct references to the root LinearLayout and four child views of the
 * item_down_order_lvyou_goods_list layout. inflate creates the view tree and hands it to bind,
 * which looks up iv_goods_img, tv_cuxiao, tv_goods_name and tv_jiage in that order. bind builds
 * the instance only if all four exist. Callers then read the public final fields and use getRoot
 * to place the row.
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

public final class ItemDownOrderLvyouGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvCuxiao;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvJiage;

  private ItemDownOrderLvyouGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvCuxiao, @NonNull TextView tvGoodsName,
      @NonNull TextView tvJiage) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvCuxiao = tvCuxiao;
    this.tvGoodsName = tvGoodsName;
    this.tvJiage = tvJiage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownOrderLvyouGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownOrderLvyouGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the layout's width and height parameters be
    // resolved against the container. The actual attach step, if requested, is the addView call
    // that follows.
    View root = inflater.inflate(R.layout.item_down_order_lvyou_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownOrderLvyouGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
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

      id = R.id.tv_jiage;
      TextView tvJiage = (TextView) rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      return new ItemDownOrderLvyouGoodsListBinding((LinearLayout) rootView, ivGoodsImg, tvCuxiao,
          tvGoodsName, tvJiage);
    }
    // getResourceName turns the numeric id of the first missing view into its qualified resource
    // name, so the exception message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
