/*
 * Gives typed, final references to the views of the activity_youlun_info layout, so callers can
 * use fields instead of searching by id. Both inflate overloads build the view tree and pass its
 * top view to bind. bind looks up each expected id under that view in a fixed order and hands all
 * the results to the private constructor. If a lookup returns null, bind stops there and throws
 * with the resource name of that id, so a binding object exists only when every field could be
 * filled. The top view must be a RelativeLayout, because bind casts it to that type.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

/**
 * Implements ViewBinding so that generic code can reach the top view through getRoot. Instances
 * are created only in bind, which both inflate overloads call after inflating.
 */
public final class ActivityYoulunInfoBinding implements ViewBinding {
  /**
   * The top view given to bind, kept apart from the public fields and returned by getRoot. The
   * same object is also stored in rl.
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

  @NonNull
  public final View e;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout goTel;

  @NonNull
  public final FrameLayout groupBuyInfo;

  @NonNull
  public final LinearLayout llGoShare;

  @NonNull
  public final LinearLayout llTuanAllUi;

  /**
   * One of four numbered containers, 0 to 3, each required and looked up by its own id. Adding
   * another one needs a new id in the layout, a field, a constructor parameter, an argument in the
   * constructor call and a lookup block in bind.
   */
  @NonNull
  public final LinearLayout llTuanUi0;

  @NonNull
  public final LinearLayout llTuanUi1;

  @NonNull
  public final LinearLayout llTuanUi2;

  @NonNull
  public final LinearLayout llTuanUi3;

  @NonNull
  public final LinearLayout llYouhuiquan;

  @NonNull
  public final RecyclerView rcvLvyouDate;

  /**
   * Not found by id: bind stores the top view itself here, so rl and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlInPinlun;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvChanpinCode;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCouponType;

  @NonNull
  public final TextView tvCouponType2;

  @NonNull
  public final TextView tvEndCity;

  @NonNull
  public final TextView tvErtongjia;

  @NonNull
  public final TextView tvInfo;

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

  /**
   * First of four numbered text views, 0 to 3, each looked up separately. bind checks them in
   * order 0, 1, 2, 3, so the lowest missing one is the one reported.
   */
  @NonNull
  public final TextView tvTuanPic0;

  @NonNull
  public final TextView tvTuanPic1;

  @NonNull
  public final TextView tvTuanPic2;

  @NonNull
  public final TextView tvTuanPic3;

  @NonNull
  public final TextView tvXiangquCount;

  @NonNull
  public final TextView tvXianjia;

  @NonNull
  public final TextView tvYuanjia;

  @NonNull
  public final TextView tvYuweibiao;

  @NonNull
  public final TextView tvZixun;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Called only from bind, and it stores every argument as given. There are twenty-one TextView
   * parameters next to each other, so swapping two arguments would still compile but would bind
   * the wrong views. The order here must match the argument order in bind.
   */
  private ActivityYoulunInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull RelativeLayout bottom,
      @NonNull Button butYuyue, @NonNull CoordinatorLayout coordinatorLayout, @NonNull View e,
      @NonNull FlowLayout flowLayout, @NonNull LinearLayout goBack, @NonNull LinearLayout goTel,
      @NonNull FrameLayout groupBuyInfo, @NonNull LinearLayout llGoShare,
      @NonNull LinearLayout llTuanAllUi, @NonNull LinearLayout llTuanUi0,
      @NonNull LinearLayout llTuanUi1, @NonNull LinearLayout llTuanUi2,
      @NonNull LinearLayout llTuanUi3, @NonNull LinearLayout llYouhuiquan,
      @NonNull RecyclerView rcvLvyouDate, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlInPinlun, @NonNull TabLayout tablayout,
      @NonNull TextView tvChanpinCode, @NonNull TextView tvCity, @NonNull TextView tvCouponType,
      @NonNull TextView tvCouponType2, @NonNull TextView tvEndCity, @NonNull TextView tvErtongjia,
      @NonNull TextView tvInfo, @NonNull TextView tvInfoTitle, @NonNull TextView tvIsJiaotong,
      @NonNull TextView tvJiezhishijian, @NonNull TextView tvPingjiaCount,
      @NonNull TextView tvShoucang, @NonNull TextView tvTuanPic0, @NonNull TextView tvTuanPic1,
      @NonNull TextView tvTuanPic2, @NonNull TextView tvTuanPic3, @NonNull TextView tvXiangquCount,
      @NonNull TextView tvXianjia, @NonNull TextView tvYuanjia, @NonNull TextView tvYuweibiao,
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
    this.goTel = goTel;
    this.groupBuyInfo = groupBuyInfo;
    this.llGoShare = llGoShare;
    this.llTuanAllUi = llTuanAllUi;
    this.llTuanUi0 = llTuanUi0;
    this.llTuanUi1 = llTuanUi1;
    this.llTuanUi2 = llTuanUi2;
    this.llTuanUi3 = llTuanUi3;
    this.llYouhuiquan = llYouhuiquan;
    this.rcvLvyouDate = rcvLvyouDate;
    this.rl = rl;
    this.rlInPinlun = rlInPinlun;
    this.tablayout = tablayout;
    this.tvChanpinCode = tvChanpinCode;
    this.tvCity = tvCity;
    this.tvCouponType = tvCouponType;
    this.tvCouponType2 = tvCouponType2;
    this.tvEndCity = tvEndCity;
    this.tvErtongjia = tvErtongjia;
    this.tvInfo = tvInfo;
    this.tvInfoTitle = tvInfoTitle;
    this.tvIsJiaotong = tvIsJiaotong;
    this.tvJiezhishijian = tvJiezhishijian;
    this.tvPingjiaCount = tvPingjiaCount;
    this.tvShoucang = tvShoucang;
    this.tvTuanPic0 = tvTuanPic0;
    this.tvTuanPic1 = tvTuanPic1;
    this.tvTuanPic2 = tvTuanPic2;
    this.tvTuanPic3 = tvTuanPic3;
    this.tvXiangquCount = tvXiangquCount;
    this.tvXianjia = tvXianjia;
    this.tvYuanjia = tvYuanjia;
    this.tvYuweibiao = tvYuweibiao;
    this.tvZixun = tvZixun;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout. The value is the object bind received,
   * so callers get the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoulunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToParent false. The null parent is therefore never
    // passed to addView, and the top view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoulunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own top view rather than parent. A
    // non-null parent is still used to create suitable layout params for that view. Attaching is
    // done by hand below so that bind always receives the inflated top view.
    View root = inflater.inflate(R.layout.activity_youlun_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding. If a required view is missing, the exception is thrown
    // after the tree has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityYoulunInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Each step first stores the id it is about to search for and then breaks out of this labelled
    // block on null. Reaching the return at the end means every lookup succeeded. For example, if
    // tv_city is absent, the lookups up to tv_chanpin_code succeed, id still holds R.id.tv_city at
    // the break, and the exception names tv_city.
    missingId: {
      // findViewById searches the whole subtree under rootView, including rootView itself. Only
      // the first missing id in this order is reported, even when several are absent.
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

      id = R.id.go_tel;
      LinearLayout goTel = rootView.findViewById(id);
      if (goTel == null) {
        break missingId;
      }

      id = R.id.group_buy_info;
      FrameLayout groupBuyInfo = rootView.findViewById(id);
      if (groupBuyInfo == null) {
        break missingId;
      }

      id = R.id.ll_go_share;
      LinearLayout llGoShare = rootView.findViewById(id);
      if (llGoShare == null) {
        break missingId;
      }

      id = R.id.ll_tuan_all_ui;
      LinearLayout llTuanAllUi = rootView.findViewById(id);
      if (llTuanAllUi == null) {
        break missingId;
      }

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

      id = R.id.ll_youhuiquan;
      LinearLayout llYouhuiquan = rootView.findViewById(id);
      if (llYouhuiquan == null) {
        break missingId;
      }

      id = R.id.rcv_lvyou_date;
      RecyclerView rcvLvyouDate = rootView.findViewById(id);
      if (rcvLvyouDate == null) {
        break missingId;
      }

      // No lookup happens here and id is not updated. The top view itself becomes rl, and the cast
      // throws ClassCastException, not the NullPointerException below, if the layout's top view is
      // not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_in_pinlun;
      RelativeLayout rlInPinlun = rootView.findViewById(id);
      if (rlInPinlun == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_chanpin_code;
      TextView tvChanpinCode = rootView.findViewById(id);
      if (tvChanpinCode == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_couponType;
      TextView tvCouponType = rootView.findViewById(id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_couponType2;
      TextView tvCouponType2 = rootView.findViewById(id);
      if (tvCouponType2 == null) {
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

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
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

      id = R.id.tv_yuweibiao;
      TextView tvYuweibiao = rootView.findViewById(id);
      if (tvYuweibiao == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      // Last required lookup. Its success is what lets control fall through to the constructor
      // call instead of the throw below.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as rl. The second cast cannot fail here,
      // since the same cast already succeeded before the rl_in_pinlun lookup.
      return new ActivityYoulunInfoBinding((RelativeLayout) rootView, appbarLayout, banner, bottom,
          butYuyue, coordinatorLayout, e, flowLayout, goBack, goTel, groupBuyInfo, llGoShare,
          llTuanAllUi, llTuanUi0, llTuanUi1, llTuanUi2, llTuanUi3, llYouhuiquan, rcvLvyouDate, rl,
          rlInPinlun, tablayout, tvChanpinCode, tvCity, tvCouponType, tvCouponType2, tvEndCity,
          tvErtongjia, tvInfo, tvInfoTitle, tvIsJiaotong, tvJiezhishijian, tvPingjiaCount,
          tvShoucang, tvTuanPic0, tvTuanPic1, tvTuanPic2, tvTuanPic3, tvXiangquCount, tvXianjia,
          tvYuanjia, tvYuweibiao, tvZixun, viewpager);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    // getResourceName turns that int into its full name in the package:type/entry form, for
    // example com.cysarix.lihua_android:id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries that resource name.
    // No partly filled binding object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
