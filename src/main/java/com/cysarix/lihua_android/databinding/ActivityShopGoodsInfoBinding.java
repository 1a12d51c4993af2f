/*
 * Binds the views of the activity_shop_goods_info layout to typed public fields: thirty-four
 * children looked up by id, plus the root itself exposed a second time as rl. Both inflate methods
 * inflate the layout and then delegate to bind. bind looks the children up in a fixed order, stops
 * at the first one missing, and otherwise passes every view to the private constructor, whose
 * positional parameters follow the same order as the fields. getRoot returns the RelativeLayout
 * root. Apart from these view references, the instance keeps no state.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

/**
 * The required root type is RelativeLayout here. It is fixed by the casts in bind, not by the
 * generic ViewBinding interface.
 */
public final class ActivityShopGoodsInfoBinding implements ViewBinding {
  /**
   * Holds the same object as the public field rl, because bind passes the root in for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries this id and callers get
   * only the View API without a cast of their own.
   */
  @NonNull
  public final View e;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout ivInKefu;

  @NonNull
  public final LinearLayout llGoShare;

  @NonNull
  public final LinearLayout llInShop;

  @NonNull
  public final LinearLayout llOpenGouwuche;

  @NonNull
  public final LinearLayout llToXuanGuige;

  @NonNull
  public final LinearLayout llTuanAllUi;

  @NonNull
  public final LinearLayout llTuanUi0;

  @NonNull
  public final LinearLayout llTuanUi1;

  @NonNull
  public final LinearLayout llTuanUi2;

  @NonNull
  public final LinearLayout llTuanUi3;

  /**
   * Not looked up by id: bind fills it by casting the root, so rl == getRoot() always holds for
   * instances built by bind.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlIsShowPopuWeizhi;

  @NonNull
  public final RelativeLayout rlLlll;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvAddCar;

  @NonNull
  public final TextView tvChuchandi;

  @NonNull
  public final TextView tvGoodsSelectedNum;

  @NonNull
  public final TextView tvGuige;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvKuaidi;

  @NonNull
  public final TextView tvQujiesun;

  @NonNull
  public final TextView tvTuanPic0;

  @NonNull
  public final TextView tvTuanPic1;

  @NonNull
  public final TextView tvTuanPic2;

  @NonNull
  public final TextView tvTuanPic3;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvYishou;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final TextView tvZongjia;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Thirty-six positional parameters, several runs of which share a type, such as the four
   * llTuanUi and four tvTuanPic views. Swapping two same-typed arguments here or at the call in
   * bind still compiles but binds the wrong views, so the argument order must match the field
   * order exactly.
   */
  private ActivityShopGoodsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View e,
      @NonNull LinearLayout goBack, @NonNull LinearLayout ivInKefu,
      @NonNull LinearLayout llGoShare, @NonNull LinearLayout llInShop,
      @NonNull LinearLayout llOpenGouwuche, @NonNull LinearLayout llToXuanGuige,
      @NonNull LinearLayout llTuanAllUi, @NonNull LinearLayout llTuanUi0,
      @NonNull LinearLayout llTuanUi1, @NonNull LinearLayout llTuanUi2,
      @NonNull LinearLayout llTuanUi3, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlIsShowPopuWeizhi, @NonNull RelativeLayout rlLlll,
      @NonNull TabLayout tablayout, @NonNull TextView tvAddCar, @NonNull TextView tvChuchandi,
      @NonNull TextView tvGoodsSelectedNum, @NonNull TextView tvGuige,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvKuaidi, @NonNull TextView tvQujiesun,
      @NonNull TextView tvTuanPic0, @NonNull TextView tvTuanPic1, @NonNull TextView tvTuanPic2,
      @NonNull TextView tvTuanPic3, @NonNull TextView tvXianjia, @NonNull TextView tvYishou,
      @NonNull TextView tvYuanjia, @NonNull TextView tvZongjia, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.e = e;
    this.goBack = goBack;
    this.ivInKefu = ivInKefu;
    this.llGoShare = llGoShare;
    this.llInShop = llInShop;
    this.llOpenGouwuche = llOpenGouwuche;
    this.llToXuanGuige = llToXuanGuige;
    this.llTuanAllUi = llTuanAllUi;
    this.llTuanUi0 = llTuanUi0;
    this.llTuanUi1 = llTuanUi1;
    this.llTuanUi2 = llTuanUi2;
    this.llTuanUi3 = llTuanUi3;
    this.rl = rl;
    this.rlIsShowPopuWeizhi = rlIsShowPopuWeizhi;
    this.rlLlll = rlLlll;
    this.tablayout = tablayout;
    this.tvAddCar = tvAddCar;
    this.tvChuchandi = tvChuchandi;
    this.tvGoodsSelectedNum = tvGoodsSelectedNum;
    this.tvGuige = tvGuige;
    this.tvInfoTitle = tvInfoTitle;
    this.tvKuaidi = tvKuaidi;
    this.tvQujiesun = tvQujiesun;
    this.tvTuanPic0 = tvTuanPic0;
    this.tvTuanPic1 = tvTuanPic1;
    this.tvTuanPic2 = tvTuanPic2;
    this.tvTuanPic3 = tvTuanPic3;
    this.tvXianjia = tvXianjia;
    this.tvYishou = tvYishou;
    this.tvYuanjia = tvYuanjia;
    this.tvZongjia = tvZongjia;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root, the same reference as rl.
    return rootView;
  }

  @NonNull
  public static ActivityShopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated RelativeLayout itself; with
    // true it would return the parent, and the casts in bind would act on that instead. The
    // parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_shop_goods_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches addView on null, so callers must pass a
      // parent whenever they ask for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the first
    // missing view. The order of the blocks below therefore decides which id a broken layout
    // reports: with both tv_guige and viewpager absent, only tv_guige is named.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      // Because the target type is View, this lookup fails only when the id is absent, never
      // because of the widget class.
      id = R.id.e;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.goBack;
      LinearLayout goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.iv_in_kefu;
      LinearLayout ivInKefu = rootView.findViewById(id);
      if (ivInKefu == null) {
        break missingId;
      }

      id = R.id.ll_go_share;
      LinearLayout llGoShare = rootView.findViewById(id);
      if (llGoShare == null) {
        break missingId;
      }

      id = R.id.ll_in_shop;
      LinearLayout llInShop = rootView.findViewById(id);
      if (llInShop == null) {
        break missingId;
      }

      id = R.id.ll_open_gouwuche;
      LinearLayout llOpenGouwuche = rootView.findViewById(id);
      if (llOpenGouwuche == null) {
        break missingId;
      }

      id = R.id.ll_to_xuan_guige;
      LinearLayout llToXuanGuige = rootView.findViewById(id);
      if (llToXuanGuige == null) {
        break missingId;
      }

      id = R.id.ll_tuan_all_ui;
      LinearLayout llTuanAllUi = rootView.findViewById(id);
      if (llTuanAllUi == null) {
        break missingId;
      }

      // The four llTuanUi lookups are separate blocks with distinct ids, so a layout that defines
      // only some of them fails at the first index missing. For example, with ll_tuan_ui_2 absent,
      // the message names ll_tuan_ui_2, and ll_tuan_ui_3 is never checked.
      id = R.id.ll_tuan_ui_0;
      LinearLayout llTuanUi0 = rootView.findViewById(id);
      if (llTuanUi0 == null) {
        break missingId;
      }

      id = R.id.ll_tuan_ui_1;
      LinearLayout llTuanUi1 = rootView.findViewById(id);
      if (llTuanUi1 == null) {
        break missingId;
      }

      id = R.id.ll_tuan_ui_2;
      LinearLayout llTuanUi2 = rootView.findViewById(id);
      if (llTuanUi2 == null) {
        break missingId;
      }

      id = R.id.ll_tuan_ui_3;
      LinearLayout llTuanUi3 = rootView.findViewById(id);
      if (llTuanUi3 == null) {
        break missingId;
      }

      // Casts the root instead of searching for it, and sets no id. A root that is not a
      // RelativeLayout throws ClassCastException here, after the fifteen lookups above, before the
      // nineteen below run, and without the missing-id message.
      RelativeLayout rl = (RelativeLayout) rootView;

      // id is reassigned right after the cast, so the earlier value R.id.ll_tuan_ui_3 never
      // reaches the error path because of rl.
      id = R.id.rl_is_show_popu_weizhi;
      RelativeLayout rlIsShowPopuWeizhi = rootView.findViewById(id);
      if (rlIsShowPopuWeizhi == null) {
        break missingId;
      }

      id = R.id.rl_llll;
      RelativeLayout rlLlll = rootView.findViewById(id);
      if (rlLlll == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_add_car;
      TextView tvAddCar = rootView.findViewById(id);
      if (tvAddCar == null) {
        break missingId;
      }

      id = R.id.tv_chuchandi;
      TextView tvChuchandi = rootView.findViewById(id);
      if (tvChuchandi == null) {
        break missingId;
      }

      id = R.id.tv_goods_selected_num;
      TextView tvGoodsSelectedNum = rootView.findViewById(id);
      if (tvGoodsSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_guige;
      TextView tvGuige = rootView.findViewById(id);
      if (tvGuige == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi;
      TextView tvKuaidi = rootView.findViewById(id);
      if (tvKuaidi == null) {
        break missingId;
      }

      id = R.id.tv_qujiesun;
      TextView tvQujiesun = rootView.findViewById(id);
      if (tvQujiesun == null) {
        break missingId;
      }

      id = R.id.tv_tuan_pic_0;
      TextView tvTuanPic0 = rootView.findViewById(id);
      if (tvTuanPic0 == null) {
        break missingId;
      }

      id = R.id.tv_tuan_pic_1;
      TextView tvTuanPic1 = rootView.findViewById(id);
      if (tvTuanPic1 == null) {
        break missingId;
      }

      id = R.id.tv_tuan_pic_2;
      TextView tvTuanPic2 = rootView.findViewById(id);
      if (tvTuanPic2 == null) {
        break missingId;
      }

      id = R.id.tv_tuan_pic_3;
      TextView tvTuanPic3 = rootView.findViewById(id);
      if (tvTuanPic3 == null) {
        break missingId;
      }

      id = R.id.tv_xianjia;
      TextView tvXianjia = rootView.findViewById(id);
      if (tvXianjia == null) {
        break missingId;
      }

      id = R.id.tv_yishou;
      TextView tvYishou = rootView.findViewById(id);
      if (tvYishou == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = rootView.findViewById(id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_zongjia;
      TextView tvZongjia = rootView.findViewById(id);
      if (tvZongjia == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups returned non-null. The first argument repeats
      // the cast done for rl, so both constructor slots receive the same root object.
      return new ActivityShopGoodsInfoBinding((RelativeLayout) rootView, appbarLayout, banner,
          coordinatorLayout, e, goBack, ivInKefu, llGoShare, llInShop, llOpenGouwuche,
          llToXuanGuige, llTuanAllUi, llTuanUi0, llTuanUi1, llTuanUi2, llTuanUi3, rl,
          rlIsShowPopuWeizhi, rlLlll, tablayout, tvAddCar, tvChuchandi, tvGoodsSelectedNum,
          tvGuige, tvInfoTitle, tvKuaidi, tvQujiesun, tvTuanPic0, tvTuanPic1, tvTuanPic2,
          tvTuanPic3, tvXianjia, tvYishou, tvYuanjia, tvZongjia, viewpager);
    }
    // Converts the numeric id held at the break into its package:id/name resource name and throws
    // an unchecked NullPointerException. A partly bound instance is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
