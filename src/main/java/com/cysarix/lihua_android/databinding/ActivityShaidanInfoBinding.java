/*
 * Binds the layout resource activity_shaidan_info. Under a LinearLayout root it holds seventeen
 * child views: platform widgets, a RecyclerView, a RatingBar and the project widgets
 * RoundImageView and MyGridView. The inflate overloads create the layout detached, attach it only
 * when asked, and pass the root to bind. bind looks up every id in a fixed order and shares one id
 * variable across all steps. At the first null lookup it leaves the labeled block, and the id is
 * turned into a resource name for the NullPointerException. Only a complete set of views reaches
 * the private constructor, so each public field is non-null on any instance.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.MyGridView;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ActivityShaidanInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RoundImageView ivUserImg;

  @NonNull
  public final MyGridView myGridView1;

  @NonNull
  public final MyGridView myGridView2;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvPingjiaImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCuxiao;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvLyToGoods;

  @NonNull
  public final TextView tvShopsName;

  @NonNull
  public final TextView tvToGoods;

  @NonNull
  public final TextView tvToShops;

  @NonNull
  public final TextView tvUserName;

  /**
   * Eighteen positional arguments, eleven of them TextView. A swapped pair of same-typed arguments
   * compiles and silently binds a field to the wrong view, so order must match both the field list
   * and the call in bind.
   */
  private ActivityShaidanInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull ImageView ivImg, @NonNull RoundImageView ivUserImg, @NonNull MyGridView myGridView1,
      @NonNull MyGridView myGridView2, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rcvPingjiaImg, @NonNull TextView tvContent, @NonNull TextView tvCuxiao,
      @NonNull TextView tvDate, @NonNull TextView tvGoodsName, @NonNull TextView tvGuige,
      @NonNull TextView tvLyToGoods, @NonNull TextView tvShopsName, @NonNull TextView tvToGoods,
      @NonNull TextView tvToShops, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.ivImg = ivImg;
    this.ivUserImg = ivUserImg;
    this.myGridView1 = myGridView1;
    this.myGridView2 = myGridView2;
    this.ratingBar = ratingBar;
    this.rcvPingjiaImg = rcvPingjiaImg;
    this.tvContent = tvContent;
    this.tvCuxiao = tvCuxiao;
    this.tvDate = tvDate;
    this.tvGoodsName = tvGoodsName;
    this.tvGuige = tvGuige;
    this.tvLyToGoods = tvLyToGoods;
    this.tvShopsName = tvShopsName;
    this.tvToGoods = tvToGoods;
    this.tvToShops = tvToShops;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShaidanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShaidanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shaidan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShaidanInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order here decides which id is reported when several are absent. For example, if
    // both myGridView1 and tv_date are missing, the message names myGridView1.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      // The inferred target type is the project's RoundImageView. A plain ImageView under
      // iv_user_img would throw ClassCastException here, before the null check.
      RoundImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.myGridView1;
      // myGridView1 and myGridView2 are both MyGridView and differ only by id, so each must be
      // read with its own id constant.
      MyGridView myGridView1 = rootView.findViewById(id);
      if (myGridView1 == null) {
        break missingId;
      }

      id = R.id.myGridView2;
      MyGridView myGridView2 = rootView.findViewById(id);
      if (myGridView2 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcv_pingjia_img;
      // A support-library RecyclerView is expected here. A view of another RecyclerView class
      // under this id would fail the cast rather than break to the missing branch.
      RecyclerView rcvPingjiaImg = rootView.findViewById(id);
      if (rcvPingjiaImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cuxiao;
      TextView tvCuxiao = rootView.findViewById(id);
      if (tvCuxiao == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_ly_to_goods;
      TextView tvLyToGoods = rootView.findViewById(id);
      if (tvLyToGoods == null) {
        break missingId;
      }

      id = R.id.tv_shops_name;
      TextView tvShopsName = rootView.findViewById(id);
      if (tvShopsName == null) {
        break missingId;
      }

      id = R.id.tv_to_goods;
      TextView tvToGoods = rootView.findViewById(id);
      if (tvToGoods == null) {
        break missingId;
      }

      id = R.id.tv_to_shops;
      TextView tvToShops = rootView.findViewById(id);
      if (tvToShops == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root that is also
      // missing a child reports the missing id, not a ClassCastException.
      return new ActivityShaidanInfoBinding((LinearLayout) rootView, doBack, ivImg, ivUserImg,
          myGridView1, myGridView2, ratingBar, rcvPingjiaImg, tvContent, tvCuxiao, tvDate,
          tvGoodsName, tvGuige, tvLyToGoods, tvShopsName, tvToGoods, tvToShops, tvUserName);
    }
    // Reached only by a break, so id is the last one assigned, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
