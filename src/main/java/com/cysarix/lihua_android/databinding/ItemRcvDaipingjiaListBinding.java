/*
 * Holds the views of one item_rcv_daipingjia_list row: a LinearLayout root with an ImageView and
 * four TextViews, each resolved once by ID into a final field. The inflate overloads load the
 * layout and delegate to bind. bind is also usable on a root inflated elsewhere, and with a
 * private constructor it is the only factory. A missing child makes bind throw a
 * NullPointerException that names the ID.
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

public final class ItemRcvDaipingjiaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvBut1;

  @NonNull
  public final TextView tvCuxiao;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGuige;

  private ItemRcvDaipingjiaListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImg, @NonNull TextView tvBut1, @NonNull TextView tvCuxiao,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGuige) {
    this.rootView = rootView;
    this.ivGoodsImg = ivGoodsImg;
    this.tvBut1 = tvBut1;
    this.tvCuxiao = tvCuxiao;
    this.tvGoodsName = tvGoodsName;
    this.tvGuige = tvGuige;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvDaipingjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvDaipingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row root itself, while parent still supplies
    // matching layout params; addView then attaches it when requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_rcv_daipingjia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvDaipingjiaListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // id is assigned before every lookup, so a break jumps to the throw with id naming the first
    // absent view. Example: with iv_goods_img and tv_but_1 present but tv_cuxiao missing, the loop
    // stops there and tv_goods_name is never searched.
    missingId: {
      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = (ImageView) rootView.findViewById(id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // The field tvBut1 corresponds to the layout ID tv_but_1; this lookup and the layout must
      // agree on that exact ID.
      id = R.id.tv_but_1;
      TextView tvBut1 = (TextView) rootView.findViewById(id);
      if (tvBut1 == null) {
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

      id = R.id.tv_guige;
      TextView tvGuige = (TextView) rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      // Runs only when all five views exist. The root cast fails with ClassCastException unless
      // the layout root is a LinearLayout.
      return new ItemRcvDaipingjiaListBinding((LinearLayout) rootView, ivGoodsImg, tvBut1,
          tvCuxiao, tvGoodsName, tvGuige);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
