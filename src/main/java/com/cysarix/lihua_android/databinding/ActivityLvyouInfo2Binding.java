/*
 * Gives typed access to the views of the activity_lvyou_info_2 layout: a RelativeLayout root
 * holding design-library containers (AppBarLayout, CoordinatorLayout, TabLayout), a ViewPager, a
 * RecyclerView, a Banner, a FlowLayout, buttons, LinearLayouts and a row of TextViews. The inflate
 * overloads create the layout and pass its root to bind. bind resolves twenty-five children by id
 * in a fixed order, takes rl from the root itself, and calls the private constructor only when
 * every lookup succeeds. The first absent child ends the search with a NullPointerException naming
 * its resource, so a returned binding has no null field.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class ActivityLvyouInfo2Binding implements ViewBinding {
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
   * Typed as plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View e;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout goShare;

  @NonNull
  public final LinearLayout goTel;

  @NonNull
  public final RecyclerView rcvLvyouDate;

  /**
   * The same object as rootView: bind casts the root into rl rather than searching by id, so this
   * field cannot differ from getRoot.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvErtongjia;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvIsJiaotong;

  @NonNull
  public final TextView tvJiezhishijian;

  @NonNull
  public final TextView tvPingjiaCount;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvXiangquCount;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final TextView tvZixun;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so instances only come from bind, after all twenty-six views have been checked or
   * taken from the root.
   */
  private ActivityLvyouInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull RelativeLayout bottom,
      @NonNull Button butYuyue, @NonNull CoordinatorLayout coordinatorLayout, @NonNull View e,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout goBack, @NonNull LinearLayout goShare,
      @NonNull LinearLayout goTel, @NonNull RecyclerView rcvLvyouDate, @NonNull RelativeLayout rl,
      @NonNull TabLayout tablayout, @NonNull TextView tvCity, @NonNull TextView tvEndCity,
      @NonNull TextView tvErtongjia, @NonNull TextView tvInfoTitle, @NonNull TextView tvIsJiaotong,
      @NonNull TextView tvJiezhishijian, @NonNull TextView tvPingjiaCount,
      @NonNull TextView tvShoucang, @NonNull TextView tvXiangquCount, @NonNull TextView tvXianjia,
      @NonNull TextView tvYuanjia, @NonNull TextView tvZixun, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.bottom = bottom;
    this.butYuyue = butYuyue;
    this.coordinatorLayout = coordinatorLayout;
    this.e = e;
    this.flowLayout = flowLayout;
    this.goBack = goBack;
    this.goShare = goShare;
    this.goTel = goTel;
    this.rcvLvyouDate = rcvLvyouDate;
    this.rl = rl;
    this.tablayout = tablayout;
    this.tvCity = tvCity;
    this.tvEndCity = tvEndCity;
    this.tvErtongjia = tvErtongjia;
    this.tvInfoTitle = tvInfoTitle;
    this.tvIsJiaotong = tvIsJiaotong;
    this.tvJiezhishijian = tvJiezhishijian;
    this.tvPingjiaCount = tvPingjiaCount;
    this.tvShoucang = tvShoucang;
    this.tvXiangquCount = tvXiangquCount;
    this.tvXianjia = tvXianjia;
    this.tvYuanjia = tvYuanjia;
    this.tvZixun = tvZixun;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvyouInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvyouInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply only layout params; the explicit addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lvyou_info_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvyouInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is ever
      // reported per call even if several are absent.
      id = R.id.appbar_layout;
      // findViewById casts to the declared type; a view under this id of another class, such as a
      // plain LinearLayout, throws ClassCastException instead of reaching the missing-view path.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_yuyue;
      Button butYuyue = rootView.findViewById(id);
      if (butYuyue == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.e;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      // FlowLayout comes from the com.nex3z.flowlayout library, so the layout must use that exact
      // class or a subclass for this id.
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.goBack;
      LinearLayout goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.go_share;
      LinearLayout goShare = rootView.findViewById(id);
      if (goShare == null) {
        break missingId;
      }

      id = R.id.go_tel;
      LinearLayout goTel = rootView.findViewById(id);
      if (goTel == null) {
        break missingId;
      }

      id = R.id.rcv_lvyou_date;
      RecyclerView rcvLvyouDate = rootView.findViewById(id);
      if (rcvLvyouDate == null) {
        break missingId;
      }

      // rl skips the id lookup and reuses the root, so id still holds rcv_lvyou_date here; a root
      // that is not a RelativeLayout throws ClassCastException at this cast rather than the
      // missing-view message.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_end_city;
      TextView tvEndCity = rootView.findViewById(id);
      if (tvEndCity == null) {
        break missingId;
      }

      id = R.id.tv_ertongjia;
      TextView tvErtongjia = rootView.findViewById(id);
      if (tvErtongjia == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView tvInfoTitle = rootView.findViewById(id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_is_jiaotong;
      TextView tvIsJiaotong = rootView.findViewById(id);
      if (tvIsJiaotong == null) {
        break missingId;
      }

      id = R.id.tv_jiezhishijian;
      TextView tvJiezhishijian = rootView.findViewById(id);
      if (tvJiezhishijian == null) {
        break missingId;
      }

      id = R.id.tv_pingjia_count;
      TextView tvPingjiaCount = rootView.findViewById(id);
      if (tvPingjiaCount == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_xiangqu_count;
      TextView tvXiangquCount = rootView.findViewById(id);
      if (tvXiangquCount == null) {
        break missingId;
      }

      id = R.id.tv_xianjia;
      TextView tvXianjia = rootView.findViewById(id);
      if (tvXianjia == null) {
        break missingId;
      }

      id = R.id.tv_yuanjia;
      TextView tvYuanjia = rootView.findViewById(id);
      if (tvYuanjia == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root was already cast for rl, so this cast succeeds whenever execution gets here, and
      // rl and rootView end up as the same view.
      return new ActivityLvyouInfo2Binding((RelativeLayout) rootView, appbarLayout, banner, bottom,
          butYuyue, coordinatorLayout, e, flowLayout, goBack, goShare, goTel, rcvLvyouDate, rl,
          tablayout, tvCity, tvEndCity, tvErtongjia, tvInfoTitle, tvIsJiaotong, tvJiezhishijian,
          tvPingjiaCount, tvShoucang, tvXiangquCount, tvXianjia, tvYuanjia, tvZixun, viewpager);
    }
    // id names the first failing lookup, e.g. a layout lacking tablayout produces a name of the
    // form package:id/tablayout, and the later TextViews and viewpager are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
