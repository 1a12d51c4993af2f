/*
 * Wraps the fragment_me layout and exposes its twenty-one required child views as typed public
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks the
 * views up in a fixed order and throws NullPointerException naming the first id it cannot find;
 * otherwise it passes every view to the private constructor. Instances hold references only and
 * never change after construction, so callers can read any field without null checks.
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

import com.evletor.library.widget.CircleImageView;
import com.cysarix.lihua_android.R;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the given view to LinearLayout, so the
   * layout root must be that type or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBianji;

  @NonNull
  public final ImageView ivDengji;

  /**
   * Typed as CircleImageView, so the element with id iv_header_img must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final CircleImageView ivHeaderImg;

  /**
   * Held as a TextView, so bind requires the element with id iv_to_login to be a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivToLogin;

  @NonNull
  public final LinearLayout llInUserInfo;

  @NonNull
  public final RelativeLayout rlInAddr;

  @NonNull
  public final RelativeLayout rlInGouwuche;

  @NonNull
  public final RelativeLayout rlInMyshaidan;

  @NonNull
  public final RelativeLayout rlInSetting;

  @NonNull
  public final RelativeLayout rlInShangmaoGouwuche;

  @NonNull
  public final RelativeLayout rlInShoucang;

  @NonNull
  public final RelativeLayout rlInTicket;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDengji;

  @NonNull
  public final TextView tvInGoodsOrder;

  @NonNull
  public final TextView tvInGroupOrder;

  @NonNull
  public final TextView tvInLvyouOrder;

  @NonNull
  public final TextView tvInShangmaoOrder;

  @NonNull
  public final TextView tvKefuTel;

  @NonNull
  public final TextView tvKefuYouxiang;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives views that bind has already checked for null, one by one. Being private, it cannot be
   * called with unchecked views from outside.
   */
  private FragmentMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBianji,
      @NonNull ImageView ivDengji, @NonNull CircleImageView ivHeaderImg,
      @NonNull TextView ivToLogin, @NonNull LinearLayout llInUserInfo,
      @NonNull RelativeLayout rlInAddr, @NonNull RelativeLayout rlInGouwuche,
      @NonNull RelativeLayout rlInMyshaidan, @NonNull RelativeLayout rlInSetting,
      @NonNull RelativeLayout rlInShangmaoGouwuche, @NonNull RelativeLayout rlInShoucang,
      @NonNull RelativeLayout rlInTicket, @NonNull TextView tvContent, @NonNull TextView tvDengji,
      @NonNull TextView tvInGoodsOrder, @NonNull TextView tvInGroupOrder,
      @NonNull TextView tvInLvyouOrder, @NonNull TextView tvInShangmaoOrder,
      @NonNull TextView tvKefuTel, @NonNull TextView tvKefuYouxiang, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBianji = ivBianji;
    this.ivDengji = ivDengji;
    this.ivHeaderImg = ivHeaderImg;
    this.ivToLogin = ivToLogin;
    this.llInUserInfo = llInUserInfo;
    this.rlInAddr = rlInAddr;
    this.rlInGouwuche = rlInGouwuche;
    this.rlInMyshaidan = rlInMyshaidan;
    this.rlInSetting = rlInSetting;
    this.rlInShangmaoGouwuche = rlInShangmaoGouwuche;
    this.rlInShoucang = rlInShoucang;
    this.rlInTicket = rlInTicket;
    this.tvContent = tvContent;
    this.tvDengji = tvDengji;
    this.tvInGoodsOrder = tvInGoodsOrder;
    this.tvInGroupOrder = tvInGroupOrder;
    this.tvInLvyouOrder = tvInLvyouOrder;
    this.tvInShangmaoOrder = tvInShangmaoOrder;
    this.tvKefuTel = tvKefuTel;
    this.tvKefuYouxiang = tvKefuYouxiang;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, each call, typed as LinearLayout
    // through the covariant override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself. When
    // attachToParent is true, the root is added to parent afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in field order from iv_bianji to tv_user_name, and id always holds the one
    // being tried. For example, suppose iv_bianji and iv_dengji are found but iv_header_img is
    // not. The break then leaves id equal to R.id.iv_header_img, and the remaining eighteen views
    // are never searched.
    missingId: {
      id = R.id.iv_bianji;
      // findViewById checks rootView itself and then its descendants, so each view may sit at any
      // depth in the layout.
      ImageView ivBianji = rootView.findViewById(id);
      if (ivBianji == null) {
        break missingId;
      }

      id = R.id.iv_dengji;
      ImageView ivDengji = rootView.findViewById(id);
      if (ivDengji == null) {
        break missingId;
      }

      id = R.id.iv_header_img;
      CircleImageView ivHeaderImg = rootView.findViewById(id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.iv_to_login;
      TextView ivToLogin = rootView.findViewById(id);
      if (ivToLogin == null) {
        break missingId;
      }

      id = R.id.ll_in_userInfo;
      LinearLayout llInUserInfo = rootView.findViewById(id);
      if (llInUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_in_addr;
      RelativeLayout rlInAddr = rootView.findViewById(id);
      if (rlInAddr == null) {
        break missingId;
      }

      id = R.id.rl_in_gouwuche;
      RelativeLayout rlInGouwuche = rootView.findViewById(id);
      if (rlInGouwuche == null) {
        break missingId;
      }

      id = R.id.rl_in_myshaidan;
      RelativeLayout rlInMyshaidan = rootView.findViewById(id);
      if (rlInMyshaidan == null) {
        break missingId;
      }

      id = R.id.rl_in_setting;
      RelativeLayout rlInSetting = rootView.findViewById(id);
      if (rlInSetting == null) {
        break missingId;
      }

      id = R.id.rl_in_shangmao_gouwuche;
      RelativeLayout rlInShangmaoGouwuche = rootView.findViewById(id);
      if (rlInShangmaoGouwuche == null) {
        break missingId;
      }

      id = R.id.rl_in_shoucang;
      RelativeLayout rlInShoucang = rootView.findViewById(id);
      if (rlInShoucang == null) {
        break missingId;
      }

      id = R.id.rl_in_ticket;
      RelativeLayout rlInTicket = rootView.findViewById(id);
      if (rlInTicket == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dengji;
      TextView tvDengji = rootView.findViewById(id);
      if (tvDengji == null) {
        break missingId;
      }

      id = R.id.tv_in_goods_order;
      TextView tvInGoodsOrder = rootView.findViewById(id);
      if (tvInGoodsOrder == null) {
        break missingId;
      }

      id = R.id.tv_in_group_order;
      TextView tvInGroupOrder = rootView.findViewById(id);
      if (tvInGroupOrder == null) {
        break missingId;
      }

      id = R.id.tv_in_lvyou_order;
      TextView tvInLvyouOrder = rootView.findViewById(id);
      if (tvInLvyouOrder == null) {
        break missingId;
      }

      id = R.id.tv_in_shangmao_order;
      TextView tvInShangmaoOrder = rootView.findViewById(id);
      if (tvInShangmaoOrder == null) {
        break missingId;
      }

      id = R.id.tv_kefu_tel;
      TextView tvKefuTel = rootView.findViewById(id);
      if (tvKefuTel == null) {
        break missingId;
      }

      id = R.id.tv_kefu_youxiang;
      TextView tvKefuYouxiang = rootView.findViewById(id);
      if (tvKefuYouxiang == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null views.
      return new FragmentMeBinding((LinearLayout) rootView, ivBianji, ivDengji, ivHeaderImg,
          ivToLogin, llInUserInfo, rlInAddr, rlInGouwuche, rlInMyshaidan, rlInSetting,
          rlInShangmaoGouwuche, rlInShoucang, rlInTicket, tvContent, tvDengji, tvInGoodsOrder,
          tvInGroupOrder, tvInLvyouOrder, tvInShangmaoOrder, tvKefuTel, tvKefuYouxiang,
          tvUserName);
    }
    // getResourceName turns the integer id into package:type/entry text. In the example above it
    // ends in id/iv_header_img, so the message names the layout element instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
