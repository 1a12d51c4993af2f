/*
 * Binds the activity_dingzhi_info layout to seventeen typed fields, among them an AppBarLayout,
 * CoordinatorLayout, Banner, FlowLayout, TabLayout and ViewPager. bind looks up sixteen of them by
 * id in a fixed order and stops at the first absent one with a NullPointerException naming it. The
 * remaining field, rl, is the root view itself and so needs no lookup. inflate builds the tree
 * unattached, adds it to the parent only when asked, and then calls bind.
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

import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class ActivityDingzhiInfoBinding implements ViewBinding {
  /**
   * Same object as the rl field, since bind passes the root for both.
   */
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
   * Typed as plain View, so any view type carrying the id e satisfies the lookup.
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

  /**
   * Not found by id: bind assigns the root view here, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvDingzhishi;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvZixun;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the field order; rootView and rl receive the same view from bind.
   */
  private ActivityDingzhiInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull RelativeLayout bottom,
      @NonNull Button butYuyue, @NonNull CoordinatorLayout coordinatorLayout, @NonNull View e,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout goBack, @NonNull LinearLayout goShare,
      @NonNull LinearLayout goTel, @NonNull RelativeLayout rl, @NonNull TabLayout tablayout,
      @NonNull TextView tvDingzhishi, @NonNull TextView tvName, @NonNull TextView tvShoucang,
      @NonNull TextView tvZixun, @NonNull ViewPager viewpager) {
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
    this.rl = rl;
    this.tablayout = tablayout;
    this.tvDingzhishi = tvDingzhishi;
    this.tvName = tvName;
    this.tvShoucang = tvShoucang;
    this.tvZixun = tvZixun;
    this.viewpager = viewpager;
  }

  /**
   * Returns rootView, which is also the rl field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDingzhiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDingzhiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the return value the layout root, which bind needs
    // as its search root.
    View root = inflater.inflate(R.layout.activity_dingzhi_info, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDingzhiInfoBinding bind(@NonNull View rootView) {
    // Always holds the id of the latest lookup; the label below lets any failed check jump
    // straight past the constructor to the throw.
    int id;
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

      // The root is cast rather than searched for, so no null check applies; a root that is not a
      // RelativeLayout throws ClassCastException here, before tablayout is looked up.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_dingzhishi;
      TextView tvDingzhishi = rootView.findViewById(id);
      if (tvDingzhishi == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      // Last check: if only viewpager is absent, id holds R.id.viewpager when the break reaches
      // the throw.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root appears twice: once as rootView and once as rl.
      return new ActivityDingzhiInfoBinding((RelativeLayout) rootView, appbarLayout, banner, bottom,
          butYuyue, coordinatorLayout, e, flowLayout, goBack, goShare, goTel, rl, tablayout,
          tvDingzhishi, tvName, tvShoucang, tvZixun, viewpager);
    }
    // Runs only after a break, resolving id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
