/*
 * Wraps one inflated item_down_order_goods_list layout and exposes its root LinearLayout and six
 * child views as final fields, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by id and passes all of them to the private
 * constructor. bind can also be called on a view inflated elsewhere. Construction succeeds only
 * when every listed view is found, so no field is null afterwards.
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

public final class ItemDownOrderGoodsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvCuxiao;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvJiage;

  private ItemDownOrderGoodsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvCuxiao, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGuige, @NonNull TextView tvJiage) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvCuxiao = tvCuxiao;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGuige = tvGuige;
    this.tvJiage = tvJiage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownOrderGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is handled separately below, so this call never attaches. parent must be non-null
    // whenever attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_down_order_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownOrderGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the constructor.
    // Lookups run in field order, so if tv_cuxiao and tv_jiage are both absent only tv_cuxiao is
    // reported.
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

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = (TextView) rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = (TextView) rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = (TextView) rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException here even after all six lookups succeed.
      return new ItemDownOrderGoodsListBinding((LinearLayout) rootView, ivGoodsImg, tvCuxiao,
          tvGoodsName, tvGoodsNum, tvGuige, tvJiage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
