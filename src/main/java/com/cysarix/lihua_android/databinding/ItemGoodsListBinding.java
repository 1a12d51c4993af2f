/*
 * Binds the item_goods_list row: a RelativeLayout root with three ImageViews, two LinearLayout
 * containers and eight TextViews, all kept as public final fields. The two inflate overloads
 * create the tree and delegate to bind. bind performs thirteen id lookups in field order and only
 * then calls the private constructor. Because the constructor receives every child at once, an
 * instance cannot exist with some views bound and others missing.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemGoodsListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final LinearLayout llAddAndJiaUi;

  @NonNull
  public final LinearLayout llXuanGuigeUi;

  @NonNull
  public final TextView tvCuxiao;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuigeGoodsSelectedNum;

  @NonNull
  public final TextView tvXianJia;

  @NonNull
  public final TextView tvXuanGuige;

  @NonNull
  public final TextView tvYishou;

  @NonNull
  public final TextView tvYixuanNum;

  @NonNull
  public final TextView tvYuanJia;

  /**
   * Private so that bind is the only route to an instance, which guarantees every argument was
   * checked for null first.
   */
  private ItemGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivJian,
      @NonNull LinearLayout llAddAndJiaUi, @NonNull LinearLayout llXuanGuigeUi,
      @NonNull TextView tvCuxiao, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGuigeGoodsSelectedNum, @NonNull TextView tvXianJia,
      @NonNull TextView tvXuanGuige, @NonNull TextView tvYishou, @NonNull TextView tvYixuanNum,
      @NonNull TextView tvYuanJia) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoodsImg = ivGoodsImg;
    this.ivJian = ivJian;
    this.llAddAndJiaUi = llAddAndJiaUi;
    this.llXuanGuigeUi = llXuanGuigeUi;
    this.tvCuxiao = tvCuxiao;
    this.tvGoodsName = tvGoodsName;
    this.tvGuigeGoodsSelectedNum = tvGuigeGoodsSelectedNum;
    this.tvXianJia = tvXianJia;
    this.tvXuanGuige = tvXuanGuige;
    this.tvYishou = tvYishou;
    this.tvYixuanNum = tvYixuanNum;
    this.tvYuanJia = tvYuanJia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually afterwards, so
    // layout parameters come from parent even when the root is not attached.
    View root = inflater.inflate(R.layout.item_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    // findViewById searches rootView and all its descendants, so each child is found at any depth.
    // The first null ends the block.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = (ImageView) rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      id = R.id.ll_addAndJia_ui;
      LinearLayout llAddAndJiaUi = (LinearLayout) rootView.findViewById(id);
      if (llAddAndJiaUi == null) {
        break missingId;
      }

      id = R.id.ll_xuan_guige_ui;
      LinearLayout llXuanGuigeUi = (LinearLayout) rootView.findViewById(id);
      if (llXuanGuigeUi == null) {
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

      // The resource id has a double underscore after tv while the field name drops it, so
      // renaming this view in the layout requires updating this constant to match.
      id = R.id.tv__guige_goods_selected_num;
      TextView tvGuigeGoodsSelectedNum = (TextView) rootView.findViewById(id);
      if (tvGuigeGoodsSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_xianJia;
      TextView tvXianJia = (TextView) rootView.findViewById(id);
      if (tvXianJia == null) {
        break missingId;
      }

      id = R.id.tv_xuan_guige;
      TextView tvXuanGuige = (TextView) rootView.findViewById(id);
      if (tvXuanGuige == null) {
        break missingId;
      }

      id = R.id.tv_yishou;
      TextView tvYishou = (TextView) rootView.findViewById(id);
      if (tvYishou == null) {
        break missingId;
      }

      id = R.id.tv_yixuan_num;
      TextView tvYixuanNum = (TextView) rootView.findViewById(id);
      if (tvYixuanNum == null) {
        break missingId;
      }

      id = R.id.tv_yuanJia;
      TextView tvYuanJia = (TextView) rootView.findViewById(id);
      if (tvYuanJia == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Many arguments share the
      // TextView type, so swapping two would still compile but would bind the wrong views.
      return new ItemGoodsListBinding((RelativeLayout) rootView, ivAdd, ivGoodsImg, ivJian,
          llAddAndJiaUi, llXuanGuigeUi, tvCuxiao, tvGoodsName, tvGuigeGoodsSelectedNum, tvXianJia,
          tvXuanGuige, tvYishou, tvYixuanNum, tvYuanJia);
    }
    // Reached only via break, so id holds the first id whose lookup returned null. For example, it
    // is R.id.iv_jian if iv_add and iv_goods_img were found but iv_jian was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
