/*
 * Binds the views of the activity_shop_goods_info_nocar layout: seven children looked up by id,
 * plus the root exposed again as rl. It follows the same inflate-then-bind path as the other
 * bindings. bind checks each lookup in order, throws with the first missing id, and otherwise
 * builds the instance through the private constructor. The ids it uses share names with those
 * bound by ActivityShopGoodsInfoBinding, but each binding checks its own layout only.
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

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

/**
 * The root must be a RelativeLayout; bind casts to that type for both rootView and rl.
 */
public final class ActivityShopGoodsInfoNocarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout llGoShare;

  /**
   * Filled by casting the root in bind, so it is the same object getRoot returns, not a separate
   * child view.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances exist only after bind has found every view; the positional arguments
   * must keep the field order.
   */
  private ActivityShopGoodsInfoNocarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout goBack,
      @NonNull LinearLayout llGoShare, @NonNull RelativeLayout rl, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.coordinatorLayout = coordinatorLayout;
    this.goBack = goBack;
    this.llGoShare = llGoShare;
    this.rl = rl;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopGoodsInfoNocarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopGoodsInfoNocarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that the returned view is the inflated root that bind
    // expects, not the parent. The parent argument only supplies layout params.
    View root = inflater.inflate(R.layout.activity_shop_goods_info_nocar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopGoodsInfoNocarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break leaves id naming the lookup that failed, which the code after the block reports.
    // The order of blocks decides which id is named when several are missing.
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

      id = R.id.goBack;
      LinearLayout goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.ll_go_share;
      LinearLayout llGoShare = rootView.findViewById(id);
      if (llGoShare == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the five lookups above.
      // tablayout and viewpager are then never checked, and the message carries no resource name.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Success path: all seven lookups found their views, and the root is cast once more for the
      // rootView slot.
      return new ActivityShopGoodsInfoNocarBinding((RelativeLayout) rootView, appbarLayout, banner,
          coordinatorLayout, goBack, llGoShare, rl, tablayout, viewpager);
    }
    // The resource name, in package:id/name form, is looked up through the root's Resources, so
    // the message names the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
