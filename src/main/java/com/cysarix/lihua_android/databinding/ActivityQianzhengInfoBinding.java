/*
 * Wraps the activity_qianzheng_info layout, whose root is a RelativeLayout. It exposes an
 * AppBarLayout, a Banner, a CoordinatorLayout, a TabLayout, a ViewPager, a Button, three
 * LinearLayout rows, a RelativeLayout, nine TextViews and one untyped View as fields. Inflate
 * creates the tree and delegates to bind. Bind resolves each child by id, then passes them all, in
 * declaration order, to the private constructor. The field rl is not a child lookup; it is the
 * root itself, so it and getRoot() refer to the same object.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class ActivityQianzhengInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button butYuyue;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Declared as plain View, so bind does no cast and the layout may use any view type for id e.
   */
  @NonNull
  public final View e;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout goShare;

  @NonNull
  public final LinearLayout goTel;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvBanliTiem;

  @NonNull
  public final TextView tvChanpinCode;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvIsMianshi;

  @NonNull
  public final TextView tvIsZhiwen;

  @NonNull
  public final TextView tvRujingNum;

  @NonNull
  public final TextView tvTingliuDays;

  @NonNull
  public final TextView tvYouxiaoqi;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ActivityQianzhengInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull RelativeLayout bottom,
      @NonNull Button butYuyue, @NonNull CoordinatorLayout coordinatorLayout, @NonNull View e,
      @NonNull LinearLayout goBack, @NonNull LinearLayout goShare, @NonNull LinearLayout goTel,
      @NonNull RelativeLayout rl, @NonNull TabLayout tablayout, @NonNull TextView tvActTitle,
      @NonNull TextView tvBanliTiem, @NonNull TextView tvChanpinCode,
      @NonNull TextView tvInfoTitle, @NonNull TextView tvIsMianshi, @NonNull TextView tvIsZhiwen,
      @NonNull TextView tvRujingNum, @NonNull TextView tvTingliuDays, @NonNull TextView tvYouxiaoqi,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bottom = bottom;
    this.butYuyue = butYuyue;
    this.coordinatorLayout = coordinatorLayout;
    this.e = e;
    this.goBack = goBack;
    this.goShare = goShare;
    this.goTel = goTel;
    this.rl = rl;
    this.tablayout = tablayout;
    this.tvActTitle = tvActTitle;
    this.tvBanliTiem = tvBanliTiem;
    this.tvChanpinCode = tvChanpinCode;
    this.tvInfoTitle = tvInfoTitle;
    this.tvIsMianshi = tvIsMianshi;
    this.tvIsZhiwen = tvIsZhiwen;
    this.tvRujingNum = tvRujingNum;
    this.tvTingliuDays = tvTingliuDays;
    this.tvYouxiaoqi = tvYouxiaoqi;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQianzhengInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQianzhengInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout's own RelativeLayout root, which the cast in
    // bind relies on.
    View root = inflater.inflate(R.layout.activity_qianzheng_info, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQianzhengInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      // Banner is a third-party widget type; if the view under R.id.banner is of another class,
      // this cast throws ClassCastException.
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_yuyue;
      Button butYuyue = (Button) rootView.findViewById(id);
      if (butYuyue == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.e;
      // No cast is needed because the field type is View; only the null check can fail here.
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.goBack;
      LinearLayout goBack = (LinearLayout) rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.go_share;
      LinearLayout goShare = (LinearLayout) rootView.findViewById(id);
      if (goShare == null) {
        break missingId;
      }

      id = R.id.go_tel;
      LinearLayout goTel = (LinearLayout) rootView.findViewById(id);
      if (goTel == null) {
        break missingId;
      }

      // The root is cast without any lookup, so id is not reassigned at this step; if the root is
      // not a RelativeLayout this throws ClassCastException, not the missing-view exception.
      RelativeLayout rl = (RelativeLayout) rootView;

      // From this step on, a failure reports tablayout or a later id; for example, if only
      // viewpager is absent, every earlier lookup passes and the message names viewpager.
      id = R.id.tablayout;
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = (TextView) rootView.findViewById(id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_banli_tiem;
      TextView tvBanliTiem = (TextView) rootView.findViewById(id);
      if (tvBanliTiem == null) {
        break missingId;
      }

      id = R.id.tv_chanpin_code;
      TextView tvChanpinCode = (TextView) rootView.findViewById(id);
      if (tvChanpinCode == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = (TextView) rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_mianshi;
      TextView tvIsMianshi = (TextView) rootView.findViewById(id);
      if (tvIsMianshi == null) {
        break missingId;
      }

      id = R.id.tv_is_zhiwen;
      TextView tvIsZhiwen = (TextView) rootView.findViewById(id);
      if (tvIsZhiwen == null) {
        break missingId;
      }

      id = R.id.tv_rujing_num;
      TextView tvRujingNum = (TextView) rootView.findViewById(id);
      if (tvRujingNum == null) {
        break missingId;
      }

      id = R.id.tv_tingliu_days;
      TextView tvTingliuDays = (TextView) rootView.findViewById(id);
      if (tvTingliuDays == null) {
        break missingId;
      }

      id = R.id.tv_youxiaoqi;
      TextView tvYouxiaoqi = (TextView) rootView.findViewById(id);
      if (tvYouxiaoqi == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly, because many
      // parameters share the TextView type and a swap would still compile.
      return new ActivityQianzhengInfoBinding((RelativeLayout) rootView, appbarLayout, banner,
          bottom, butYuyue, coordinatorLayout, e, goBack, goShare, goTel, rl, tablayout, tvActTitle,
          tvBanliTiem, tvChanpinCode, tvInfoTitle, tvIsMianshi, tvIsZhiwen, tvRujingNum,
          tvTingliuDays, tvYouxiaoqi, viewpager);
    }
    // The numeric id recorded at the failing step becomes a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
