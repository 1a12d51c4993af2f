/*
 * Binds fourteen views of the activity_goods_order_info layout under a LinearLayout root: a
 * LinearLayout, a RecyclerView and twelve TextViews. The inflate overloads create the tree and
 * pass its root to bind. bind resolves each view by id in field order and returns a binding only
 * when every lookup succeeds. The fields are final and filled once, so the binding stays tied to
 * the tree it was built from.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityGoodsOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvShopsGoods;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvIsOpen;

  @NonNull
  public final TextView tvKuaidiJiage;

  @NonNull
  public final TextView tvLianxiKefu;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvShopsGoodsNum;

  @NonNull
  public final TextView tvShopsName;

  @NonNull
  public final TextView tvShopsZongjia;

  @NonNull
  public final TextView tvUserAddr;

  @NonNull
  public final TextView tvUserNameAndTel;

  @NonNull
  public final TextView tvXiadanTime;

  private ActivityGoodsOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doBack, @NonNull RecyclerView rcvShopsGoods, @NonNull TextView tvBeizhu,
      @NonNull TextView tvIsOpen, @NonNull TextView tvKuaidiJiage, @NonNull TextView tvLianxiKefu,
      @NonNull TextView tvOrderCode, @NonNull TextView tvPayTime,
      @NonNull TextView tvShopsGoodsNum, @NonNull TextView tvShopsName,
      @NonNull TextView tvShopsZongjia, @NonNull TextView tvUserAddr,
      @NonNull TextView tvUserNameAndTel, @NonNull TextView tvXiadanTime) {
    // Parameters are assigned to the fields of the same names. Because twelve of them are
    // TextViews, swapping two arguments where the constructor is called would still compile but
    // bind views to the wrong fields.
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvShopsGoods = rcvShopsGoods;
    this.tvBeizhu = tvBeizhu;
    this.tvIsOpen = tvIsOpen;
    this.tvKuaidiJiage = tvKuaidiJiage;
    this.tvLianxiKefu = tvLianxiKefu;
    this.tvOrderCode = tvOrderCode;
    this.tvPayTime = tvPayTime;
    this.tvShopsGoodsNum = tvShopsGoodsNum;
    this.tvShopsName = tvShopsName;
    this.tvShopsZongjia = tvShopsZongjia;
    this.tvUserAddr = tvUserAddr;
    this.tvUserNameAndTel = tvUserNameAndTel;
    this.tvXiadanTime = tvXiadanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument, the same object whose children
    // fill the other fields.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation and performed by addView afterwards. inflate
    // therefore returns the layout root, never the parent, and bind casts and searches the right
    // view.
    View root = inflater.inflate(R.layout.activity_goods_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderInfoBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    // With fourteen sequential lookups, a layout missing both tv_pay_time and tv_user_addr reports
    // only tv_pay_time. The break at the first null skips every later lookup, so the second
    // missing view appears only once the first exists.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(R.id.doBack);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_shops_goods;
      RecyclerView rcvShopsGoods = rootView.findViewById(R.id.rcv_shops_goods);
      if (rcvShopsGoods == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(R.id.tv_beizhu);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_is_open;
      TextView tvIsOpen = rootView.findViewById(R.id.tv_is_open);
      if (tvIsOpen == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi_jiage;
      TextView tvKuaidiJiage = rootView.findViewById(R.id.tv_kuaidi_jiage);
      if (tvKuaidiJiage == null) {
        break missingId;
      }

      id = R.id.tv_lianxi_kefu;
      TextView tvLianxiKefu = rootView.findViewById(R.id.tv_lianxi_kefu);
      if (tvLianxiKefu == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(R.id.tv_order_code);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(R.id.tv_pay_time);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_shops_goods_num;
      TextView tvShopsGoodsNum = rootView.findViewById(R.id.tv_shops_goods_num);
      if (tvShopsGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_shops_name;
      TextView tvShopsName = rootView.findViewById(R.id.tv_shops_name);
      if (tvShopsName == null) {
        break missingId;
      }

      id = R.id.tv_shops_zongjia;
      TextView tvShopsZongjia = rootView.findViewById(R.id.tv_shops_zongjia);
      if (tvShopsZongjia == null) {
        break missingId;
      }

      id = R.id.tv_user_addr;
      TextView tvUserAddr = rootView.findViewById(R.id.tv_user_addr);
      if (tvUserAddr == null) {
        break missingId;
      }

      id = R.id.tv_user_name_and_tel;
      TextView tvUserNameAndTel = rootView.findViewById(R.id.tv_user_name_and_tel);
      if (tvUserNameAndTel == null) {
        break missingId;
      }

      id = R.id.tv_xiadan_time;
      TextView tvXiadanTime = rootView.findViewById(R.id.tv_xiadan_time);
      if (tvXiadanTime == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. The compiler
      // cannot catch a swap among the twelve TextView arguments, because they share a type.
      return new ActivityGoodsOrderInfoBinding((LinearLayout) rootView, doBack, rcvShopsGoods,
          tvBeizhu, tvIsOpen, tvKuaidiJiage, tvLianxiKefu, tvOrderCode, tvPayTime, tvShopsGoodsNum,
          tvShopsName, tvShopsZongjia, tvUserAddr, tvUserNameAndTel, tvXiadanTime);
    }
    // The exception message carries the package:type/entry name of the first missing id, not its
    // numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
