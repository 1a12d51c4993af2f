/*
 * Shows the detail page of a travel product with rooms and lets the user pick a departure date,
 * collect the product, chat, share, read reviews and start an order. findViews reads productId and
 * an optional startDateId from the intent and attaches a group-buy fragment. initData then posts
 * the detail request, and each successful response runs initUiData, which fills prices, the
 * coupon, group price tiers, dates, tags, rooms, tabs and the banner. Tapping a date stores its id
 * and fetches the detail again, so initUiData runs many times over the same views. The order
 * button opens direct ordering or room selection, and it adds group extras only while the groupBuy
 * flag is set by the group-buy callback.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.StringUtil;
import com.evletor.library.utils.ToastUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.shaidan.LvYouPinJiaListActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.LvYouDateXuanZeAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.YouLunFangXingAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBeanWrap;
import com.cysarix.lihua_android.ui.fragment.groupbuying.GroupBuyInfoInDetailFragment;
import com.cysarix.lihua_android.ui.fragment.home.ChanPingTeSeFragment;
import com.cysarix.lihua_android.ui.fragment.home.QianZhengFragment;
import com.cysarix.lihua_android.ui.fragment.home.XianLuFragment;
import com.cysarix.lihua_android.ui.fragment.home.XuZhiFragment;
import com.cysarix.lihua_android.utils.SpStorage;
import com.cysarix.lihua_android.widget.ShareDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A single onClick handles every view given this listener and dispatches by view id; the group-buy
 * callback also clicks the order button from code.
 */
public class YouLunInfoAvtivity extends BaseActivity implements View.OnClickListener {
    AppBarLayout appbar_layout;
    RecyclerView rcv_lvyou_date;
    TabLayout tablayout;
    ViewPager viewpager;
    Banner banner;
    FlowLayout flowLayout;
    LinearLayout goBack, go_tel, ll_go_share, ll_youhuiquan, ll_tuan_all_ui;
    Button but_yuyue;
    TextView tv_shoucang, tv_zixun, tv_couponType2, tv_info_title, tv_yuanjia, tv_xianjia, tv_ertongjia, tv_city, tv_jiezhishijian, tv_xiangqu_count, tv_pingjia_count, tv_is_jiaotong, tv_chanpin_code, tv_end_city, tv_yuweibiao, tv_info, tv_couponType;
    LinearLayout ll_tuan_ui_1, ll_tuan_ui_0, ll_tuan_ui_2, ll_tuan_ui_3;
    TextView tv_tuan_pic_0, tv_tuan_pic_1, tv_tuan_pic_2, tv_tuan_pic_3;
    /**
     * Created on the first response that has departure dates and reused on every later refresh, so
     * its item listener is set once while refetches only swap the data.
     */
    LvYouDateXuanZeAdapter mLvYouDateXuanZeAdapter;
    LinearLayout ll_youlun_ui;
    RecyclerView rcv_youlun_fangxing;
    /**
     * Created once like the date adapter; later refreshes only hand it the new room list.
     */
    YouLunFangXingAdapter mYouLunFangXingAdapter;

    FmViewPagerAdapter mFmViewPagerAdapter;

    /**
     * Null until the first detail response with code 200 arrives, and replaced by every later one;
     * the chat, share and order branches do nothing while it is null.
     */
    LvYouInfoBean lvYouInfoBean;
    /**
     * Departure date id: it starts as the intent extra, is set to the first listed date when a
     * response comes back while it is empty, and changes when a date cell is tapped; both order
     * paths refuse to continue while it is blank.
     */
    String startDateId;
    String productId;

    GroupBuyInfoInDetailFragment groupBuyInfoFragment;

    /**
     * True while the product is shown as not collected; saveCollect sends type "1" in that state
     * and "2" otherwise, and both initUiData and a successful collect request keep it matched to
     * the icon.
     */
    boolean isIn = true;

    /**
     * Read by the order button: only a tap from the group-buy callback orders as a group.
     */
    boolean groupBuy = false;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_youlun_info;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // A translucent status bar lets the layout draw underneath the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.changStatusIconCollor(this, true);

        // productId goes into every request and is forwarded to every screen opened from here; a
        // missing extra leaves it null.
        productId = getIntent().getStringExtra("productId");
        startDateId = getIntent().getStringExtra("startDateId");
        // Stored in the "title" preference file under "titleId" when the caller names a category;
        // without the extra the stored category (the list this product was opened from) stays.
        if (getIntent().hasExtra("titleId")) {
            SpStorage.setStringValue(this, "title", "titleId", getIntent().getStringExtra("titleId"));
        }

        // The review row has no field; it only gets this listener, and a tap opens the review list
        // for this product.
        findViewById(R.id.rl_in_pinlun).setOnClickListener(this);
        appbar_layout = (AppBarLayout) findViewById(R.id.appbar_layout);
        rcv_lvyou_date = (RecyclerView) findViewById(R.id.rcv_lvyou_date);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        banner = (Banner) findViewById(R.id.banner);
        flowLayout = (FlowLayout) findViewById(R.id.flowLayout);

        ll_youhuiquan = (LinearLayout) findViewById(R.id.ll_youhuiquan);
        goBack = (LinearLayout) findViewById(R.id.goBack);
        ll_go_share = (LinearLayout) findViewById(R.id.ll_go_share);
        go_tel = (LinearLayout) findViewById(R.id.go_tel);
        but_yuyue = (Button) findViewById(R.id.but_yuyue);
        tv_shoucang = (TextView) findViewById(R.id.tv_shoucang);
        tv_zixun = (TextView) findViewById(R.id.tv_zixun);
        tv_couponType2 = (TextView) findViewById(R.id.tv_couponType2);


        tv_info_title = (TextView) findViewById(R.id.tv_info_title);
        tv_yuanjia = (TextView) findViewById(R.id.tv_yuanjia);
        tv_xianjia = (TextView) findViewById(R.id.tv_xianjia);
        tv_ertongjia = (TextView) findViewById(R.id.tv_ertongjia);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_jiezhishijian = (TextView) findViewById(R.id.tv_jiezhishijian);
        tv_xiangqu_count = (TextView) findViewById(R.id.tv_xiangqu_count);
        tv_pingjia_count = (TextView) findViewById(R.id.tv_pingjia_count);
        tv_is_jiaotong = (TextView) findViewById(R.id.tv_is_jiaotong);
        ll_youlun_ui = (LinearLayout) findViewById(R.id.ll_youlun_ui);
        tv_chanpin_code = (TextView) findViewById(R.id.tv_chanpin_code);
        tv_end_city = (TextView) findViewById(R.id.tv_end_city);
        tv_yuweibiao = (TextView) findViewById(R.id.tv_yuweibiao);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_couponType = (TextView) findViewById(R.id.tv_couponType);

        ll_tuan_all_ui =  findViewById(R.id.ll_tuan_all_ui);
        ll_tuan_ui_0 =  findViewById(R.id.ll_tuan_ui_0);
        ll_tuan_ui_1 =  findViewById(R.id.ll_tuan_ui_1);
        ll_tuan_ui_2 =  findViewById(R.id.ll_tuan_ui_2);
        ll_tuan_ui_3 =  findViewById(R.id.ll_tuan_ui_3);

        tv_tuan_pic_0 =  findViewById(R.id.tv_tuan_pic_0);
        tv_tuan_pic_1 =  findViewById(R.id.tv_tuan_pic_1);
        tv_tuan_pic_2 =  findViewById(R.id.tv_tuan_pic_2);
        tv_tuan_pic_3 =  findViewById(R.id.tv_tuan_pic_3);

        rcv_youlun_fangxing = (RecyclerView) findViewById(R.id.rcv_youlun_fangxing);

        //原价添加中划线
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        initView();

        //set listener
        goBack.setOnClickListener(this);
        tv_shoucang.setOnClickListener(this);
        tv_zixun.setOnClickListener(this);
        but_yuyue.setOnClickListener(this);
        ll_go_share.setOnClickListener(this);
        go_tel.setOnClickListener(this);

        // After a configuration change the fragment manager recreates the fragment it had added to
        // group_buy_info, so that instance is reused; adding a new one would place a second
        // fragment in the same container.
        Fragment restored = this.getSupportFragmentManager().findFragmentById(R.id.group_buy_info);
        boolean isRestored = restored instanceof GroupBuyInfoInDetailFragment;
        groupBuyInfoFragment = isRestored ? (GroupBuyInfoInDetailFragment) restored : new GroupBuyInfoInDetailFragment();
        // Arguments can only be set on a fresh instance before it is added, so a restored fragment
        // keeps the arguments it already had.
        if (!isRestored)
            groupBuyInfoFragment.setArguments(GroupBuyInfoInDetailFragment.Companion.buildArg(this.productId));
        // performClick runs onClick synchronously, so groupBuy is true only while that one call
        // runs. It is reset right after the call, so later manual taps order without group
        // extras.
        groupBuyInfoFragment.setGroupBuyCallBack((productGroupInfo, groupUser) -> {
            groupBuy = true;
            // The callback's productGroupInfo and groupUser arguments go unused; the order branch
            // reads getProductGroupInfo and getSelectedGroup back from the fragment. This click
            // still passes the double-click guard in onClick, so it is dropped if the button was
            // tapped a moment before.
            but_yuyue.performClick();
            groupBuy = false;
            return null;
        });
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, in which
        // case the add may not survive a later restore.
        if (!isRestored)
            this.getSupportFragmentManager()
                .beginTransaction().add(R.id.group_buy_info, groupBuyInfoFragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        // Runs the first fetch; date taps run later fetches through the same method.
        getInfoData();
    }


    @Override
    public void onClick(View v) {
        // Repeat taps on the same view id within the guard's window are dropped before any branch
        // runs.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.rl_in_pinlun:
                Intent in_pinjia = new Intent(mContext, LvYouPinJiaListActivity.class);
                in_pinjia.putExtra("productId", productId);
                startActivity(in_pinjia);
                break;
            case R.id.goBack:
                finish();
                break;
            case R.id.go_tel:
                // Chat needs the service user id from the detail, so a tap is ignored until the
                // detail has loaded; productId is sent as the shop id.
                if (lvYouInfoBean == null) {
                    break;
                }
                //跳转即时聊天界面
                Intent intitlent = new Intent(mContext, ChatActivity.class);
                intitlent.putExtra("shopId", productId);
                intitlent.putExtra("serviceUserId", lvYouInfoBean.getServiceUserId());
                startActivity(intitlent);
                break;
            case R.id.ll_go_share:
                if (lvYouInfoBean != null) {
                    // The share path is relative, with the product id appended, and the product
                    // title is sent along as the share text.
                    showShareDialog("/api/app_share/shareTravel?id=" + productId, lvYouInfoBean.getTitle());
                }

                break;
            case R.id.tv_shoucang:
                saveCollect();

                break;
            case R.id.tv_zixun:
                // Same chat launch as the go_tel branch: it waits for the detail and sends the
                // same two extras.
                if (lvYouInfoBean == null) {
                    break;
                }
                //跳转即时聊天界面
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("shopId", productId);
                intent.putExtra("serviceUserId", lvYouInfoBean.getServiceUserId());
                startActivity(intent);
                break;
            case R.id.but_yuyue:
                // A blank date id stops the order with a prompt. initUiData fills it once dates
                // arrive, so this mainly happens before the first response, or when neither the
                // intent nor the response supplies a date.
                if (StringUtil.isBlank(startDateId)) {
                    ToastUtils.Toast(this, "请选择出发时间");
                    return;
                }
                if (lvYouInfoBean == null) {
                    return;
                }
                // Products without rooms order directly and products with rooms go to room
                // selection; both pass group data only when started from the group-buy callback.
                if (lvYouInfoBean.getRooms() == null || lvYouInfoBean.getRooms().size() <= 0) {
                    Intent intentXiaDan = new Intent(mContext, YouLunXiaDanActivity.class);
                    intentXiaDan.putExtra("lvYouInfoBean", lvYouInfoBean);
                    intentXiaDan.putExtra("startDateId", startDateId);
                    intentXiaDan.putExtra("productId", productId);
                    if (groupBuy) {
                        // Group extras need the fragment's group info; groupId is added only when
                        // a group is selected as well, so with no selection only the group info is
                        // sent.
                        if(groupBuyInfoFragment.getProductGroupInfo() != null) {
                            intentXiaDan.putExtra("groupBuyInfo", groupBuyInfoFragment.getProductGroupInfo()
                                    .getGroup());
                            if(groupBuyInfoFragment.getSelectedGroup() != null)
                                intentXiaDan.putExtra("groupId", groupBuyInfoFragment.getSelectedGroup()
                                        .getGroupCreate().getId());
                        }
                    }
                    startActivity(intentXiaDan);
                } else {
                    Intent intentFangxing = new Intent(mContext, FangXingXuanZeActivity.class);
                    intentFangxing.putExtra("lvYouInfoBean", lvYouInfoBean);
                    intentFangxing.putExtra("startDateId", startDateId);
                    intentFangxing.putExtra("productId", productId);

                    // Same rule for group extras as the direct order branch, written as one
                    // combined condition.
                    if(groupBuy && groupBuyInfoFragment.getProductGroupInfo() != null) {
                        intentFangxing.putExtra("groupBuyInfo", groupBuyInfoFragment.getProductGroupInfo()
                                .getGroup());
                        if(groupBuyInfoFragment.getSelectedGroup() != null)
                            intentFangxing.putExtra("groupId", groupBuyInfoFragment.getSelectedGroup()
                                    .getGroupCreate().getId());
                    }

                    startActivity(intentFangxing);
                }
                break;


        }
    }

    protected void showShareDialog(String shareUrl, String info) {


        Log.e("显示分享的弹窗", "showShareDialog: " + shareUrl + info);
        // A new dialog is built on each call and shown under an empty tag, with the URL and the
        // text as arguments.
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("info", info);
        shareDialogFragment.setArguments(bundle);

        shareDialogFragment.setCancelable(true);

        if (shareDialogFragment.isAdded()) {
            shareDialogFragment.dismiss();
        } else {
            shareDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Set once the first popularity request answers, whether it succeeds or fails, so later
     * refetches skip it; a refetch that starts before that answer posts the request again.
     */
    boolean viewProductFlag = false;

    public void getInfoData() {
        // The detail query always carries productId. The date id and the user id are added only
        // when non-empty, so a first load without a date sends just the product and, when logged
        // in, the user.
        HashMap<String,Object> queryMap = new HashMap<>();
        queryMap.put("productId", productId);
        if(! TextUtils.isEmpty(startDateId))
            queryMap.put("getOutDateId", startDateId);
        String user = LiHuaUser.getUser().getUserId();
        if(!TextUtils.isEmpty(user))
            queryMap.put("userId", user);

        NovateUtils.getInstance().Post2(this, "/interface/app/product/detail", queryMap,
                new NovateUtils.setRequestReturn<LvYouInfoBeanWrap>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(LvYouInfoBeanWrap lvYouInfoBeanResult) {
                        // Only code 200 stores the detail and redraws the page; any other code
                        // shows the server message and keeps the previous detail and UI as they
                        // were.
                        if (200 == lvYouInfoBeanResult.getCode()) {
                            RLog.e("测试", "详情  测试一下下:" + lvYouInfoBeanResult.toString());
                            lvYouInfoBean = lvYouInfoBeanResult.getData();
                            initUiData();
                        } else {
                            ToastUtils.Toast(mContext, lvYouInfoBeanResult.getMessage());
                        }
                    }
                });
        if(!viewProductFlag) {
            HashMap<String, Object> queryMap2 = new HashMap<>();
            queryMap2.put("productId", productId);
            NovateUtils.getInstance().Post2(this, "/interface/app/updateProductPopularity", queryMap2, new NovateUtils.setRequestReturn<Object>() {
                @Override
                public void onError(com.tamic.novate.Throwable e) {
                    viewProductFlag = true;
                }

                @Override
                public void onSuccee(Object returnWrap) {
                    viewProductFlag = true;
                }
            });
        }
    }

    public  void saveCollect() {
        HashMap<String,Object> queryMap = new HashMap<>();
        queryMap.put("productId", productId);
        // For example, when the product shows as not collected (isIn true) the request carries
        // type "1", and after a successful answer the next tap sends "2".
        queryMap.put("type", isIn ?"1":"2");
        NovateUtils.getInstance().Post(this, "/api/travel/saveCollect", queryMap,
                new NovateUtils.setRequestReturn<Object>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(Object lvYouInfoBeanResult) {

                        // The icon and isIn flip only after the server answers; an error only
                        // shows a toast and leaves both unchanged.
                        if (isIn) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.img_shoucang_2);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_shoucang.setCompoundDrawables(null, drawable, null, null);
                            isIn = false;
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.img_shoucang);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_shoucang.setCompoundDrawables(null, drawable, null, null);
                            isIn = true;
                        }
                    }
                });
    }

    public void initUiData() {
        // This runs after every successful fetch, so each part must cope with being set again:
        // adapters are reused, and tag views and tabs are cleared before they are rebuilt.
        tv_info_title.setText(lvYouInfoBean.getTitle());
        tv_yuanjia.setText("¥" + lvYouInfoBean.getOriginalPrice());
        tv_xianjia.setText("¥" + lvYouInfoBean.getPresentPrice());
        tv_ertongjia.setText("儿童价  :" + "¥" + lvYouInfoBean.getChildPrice() + "/人");
        tv_city.setText(lvYouInfoBean.getLeaveCity());
        tv_xiangqu_count.setText(lvYouInfoBean.getPopularity());
        tv_pingjia_count.setText(lvYouInfoBean.getCommentCount());
        tv_jiezhishijian.setText(lvYouInfoBean.getSignEndTime() + " " + lvYouInfoBean.getSignEndTimeWeekDay());
        // getIsBigTraffic must not be null because equals is called on it; "0" shows 含 and any
        // other value shows 不含.
        tv_is_jiaotong.setText(lvYouInfoBean.getIsBigTraffic().equals("0") ? "含" : "不含");
        tv_chanpin_code.setText("产品编号：" + lvYouInfoBean.getNo());
        tv_end_city.setText(lvYouInfoBean.getReturnCity());
        tv_info.setText(lvYouInfoBean.getSubheading());

        List<LvYouInfoBean.Coupons> coupons = lvYouInfoBean.getCoupons();
        // The coupon list must not be null, and only its first coupon is shown. Type 1 shows a
        // spend-and-save label, for example meet price 300 and minus price 50 give 满300元减50元; any
        // other type shows only the minus price, for example 立减50元.
        if (coupons.size() == 0) {

            ll_youhuiquan.setVisibility(View.GONE);
        } else {
            ll_youhuiquan.setVisibility(View.VISIBLE);
            if (coupons.get(0).getCouponType() == 1) {
                tv_couponType.setText("满减券");
                tv_couponType2.setText("满" + coupons.get(0).getCouponMeetPrice() + "元减" + coupons.get(0).getCouponMinusPrice() + "元");
            } else {
                tv_couponType.setText("立减券");
                tv_couponType2.setText("立减" + coupons.get(0).getCouponMinusPrice() + "元");
            }
        }

        // Icon and isIn are taken from the server's collect flag, so the next saveCollect request
        // matches what the user sees.
        if (lvYouInfoBean.isUserCollectType()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.img_shoucang_2);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_shoucang.setCompoundDrawables(null, drawable, null, null);
            isIn = false;
        } else {
            Drawable drawable = getResources().getDrawable(R.mipmap.img_shoucang);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_shoucang.setCompoundDrawables(null, drawable, null, null);
            isIn = true;
        }

        // A long press copies the whole visible text, including the 产品编号 prefix. Returning false
        // leaves the long press unconsumed, and each refresh replaces this listener.
        tv_chanpin_code.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager manager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                manager.setText(tv_chanpin_code.getText().toString().trim());
                ToastUtils.Toast(mContext, "复制文本成功");
                return false;
            }
        });

        // Group price tiers: an empty one-price hides the whole block. Otherwise tiers zero and
        // one always show, tier two shows when it is non-empty, and tier three only when tiers two
        // and three are both non-empty. INVISIBLE keeps the space of hidden tiers in the row,
        // unlike GONE.
        if(TextUtils.isEmpty(lvYouInfoBean.getOnePrice())) {
            ll_tuan_all_ui .setVisibility(View.GONE);
        }else {
            ll_tuan_all_ui .setVisibility(View.VISIBLE);

            ll_tuan_ui_0.setVisibility(View.VISIBLE);
            tv_tuan_pic_0 .setText("¥" + lvYouInfoBean.getZeroPrice());

            ll_tuan_ui_1.setVisibility(View.VISIBLE);
            tv_tuan_pic_1 .setText("¥" + lvYouInfoBean.getOnePrice());

            if (!TextUtils.isEmpty(lvYouInfoBean.getTwoPrice())) {
                ll_tuan_ui_2.setVisibility(View.VISIBLE);
                tv_tuan_pic_2 .setText("¥" + lvYouInfoBean.getTwoPrice());

                if (!TextUtils.isEmpty(lvYouInfoBean.getThreePrice())) {
                    ll_tuan_ui_3.setVisibility(View.VISIBLE);
                    tv_tuan_pic_3 .setText("¥" + lvYouInfoBean.getThreePrice());
                } else {
                    ll_tuan_ui_3.setVisibility(View.INVISIBLE);
                }
            } else {
                ll_tuan_ui_2.setVisibility(View.INVISIBLE);
                ll_tuan_ui_3.setVisibility(View.INVISIBLE);
            }
        }

        if (lvYouInfoBean.getLevelDates() != null && lvYouInfoBean.getLevelDates().size() > 0) {
            if (mLvYouDateXuanZeAdapter == null) {
                mLvYouDateXuanZeAdapter = new LvYouDateXuanZeAdapter();
                // Date cells are laid out four to a row.
                rcv_lvyou_date.setLayoutManager(new GridLayoutManager(YouLunInfoAvtivity.this, 4));
                rcv_lvyou_date.setAdapter(mLvYouDateXuanZeAdapter);
                mLvYouDateXuanZeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each item's flag is cleared before the test, so the position alone picks
                        // the tapped item. For example, tapping position 2 marks only that date,
                        // makes its leave id the new startDateId and fetches the detail again for
                        // that date.
                        int size = adapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            LvYouInfoBean.LevelDatesBean levelDatesBean = (LvYouInfoBean.LevelDatesBean) adapter.getData().get(i);
                            levelDatesBean.setSelection(false);
                            if (!levelDatesBean.isSelection() && i == position) {
                                startDateId = levelDatesBean.getLeaveId();
                                levelDatesBean.setSelection(true);
                                getInfoData();
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });

            }

            // With a date id, the matching date is marked and its sign-up limit is shown; if none
            // matches, nothing is marked and the count keeps its earlier text. For example, with
            // leave ids a, b and c and startDateId b, the second cell is marked.
            if (!TextUtils.isEmpty(startDateId)) {
                for (int i = 0; i < lvYouInfoBean.getLevelDates().size(); i++) {

                    if (startDateId.equals(lvYouInfoBean.getLevelDates().get(i).getLeaveId())) {
                        lvYouInfoBean.getLevelDates().get(i).setSelection(true);
                        tv_yuweibiao.setText(lvYouInfoBean.getLevelDates().get(i).getMaxSignNumber());
                        break;
                    }
                }
            } else {
                // With no date id, the first date is chosen, which also fills startDateId so the
                // order button can proceed.
                lvYouInfoBean.getLevelDates().get(0).setSelection(true);
                startDateId = lvYouInfoBean.getLevelDates().get(0).getLeaveId();
                tv_yuweibiao.setText(lvYouInfoBean.getLevelDates().get(0).getMaxSignNumber());
            }

            // Selection flags are set on the bean's own list before it goes to the adapter, so the
            // grid draws the chosen date.
            mLvYouDateXuanZeAdapter.setNewData(lvYouInfoBean.getLevelDates());
        }

        if (lvYouInfoBean.getTags() != null && lvYouInfoBean.getTags().size() > 0) {

            // Old tag views are removed first because this code runs again after each date change.
            flowLayout.removeAllViews();
            for (int i = 0; i < lvYouInfoBean.getTags().size(); i++) {

                TextView textView = new TextView(YouLunInfoAvtivity.this);
                textView.setPadding(18, 5, 18, 5);
                textView.setText(lvYouInfoBean.getTags().get(i));
                textView.setTextColor(getResources().getColor(R.color.mainColor));
                textView.setBackgroundResource(R.drawable.bg_text_biaoqian);
                textView.setTextSize(9);
                flowLayout.addView(textView);
            }
        }

        // With rooms, the room list is shown and tapping an item opens room selection directly,
        // without group extras; without rooms the whole section is hidden.
        if (lvYouInfoBean.getRooms() != null && lvYouInfoBean.getRooms().size() > 0) {
            ll_youlun_ui.setVisibility(View.VISIBLE);
            if (mYouLunFangXingAdapter == null) {
                mYouLunFangXingAdapter = new YouLunFangXingAdapter();
                rcv_youlun_fangxing.setLayoutManager(new LinearLayoutManager(this));
                rcv_youlun_fangxing.setAdapter(mYouLunFangXingAdapter);
                mYouLunFangXingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        // The same blank-date check as the order button, since room selection
                        // needs a departure date.
                        if (StringUtil.isBlank(startDateId)) {
                            ToastUtils.Toast(mContext, "请选择出发时间");
                            return;
                        }

                        Intent intentFangxing = new Intent(mContext, FangXingXuanZeActivity.class);
                        intentFangxing.putExtra("lvYouInfoBean", lvYouInfoBean);
                        intentFangxing.putExtra("startDateId", startDateId);
                        intentFangxing.putExtra("productId", productId);
                        startActivity(intentFangxing);
                    }
                });
            }

            mYouLunFangXingAdapter.setNewData(lvYouInfoBean.getRooms());
        } else {
            ll_youlun_ui.setVisibility(View.GONE);
        }

        // Tabs and their four fragments are rebuilt on every refresh. The fragment order must
        // match the titles, which are set after setupWithViewPager because that call refills the
        // tab strip from the adapter.
        String[] tabs = new String[]{"产品详情", "线路行程", "费用说明", "注意事项"};
        List<Fragment> list = new ArrayList<>();
        tablayout.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }
        ChanPingTeSeFragment chanPingTeSeFragment = new ChanPingTeSeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("otherTypes_1", "1");
        chanPingTeSeFragment.setArguments(bundle);

        list.add(chanPingTeSeFragment);

        XianLuFragment xianLuFragment = new XianLuFragment();
        Bundle bundle2 = new Bundle();
        // The route lines travel as a Serializable argument, so the list returned by getLines must
        // be serializable at runtime for the cast to hold.
        bundle2.putSerializable("data", (Serializable) lvYouInfoBean.getLines());
        xianLuFragment.setArguments(bundle2);
        list.add(xianLuFragment);

        QianZhengFragment qianZhengFragment = new QianZhengFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("productId", productId);
        bundle3.putString("otherTypes_2", "2");
        qianZhengFragment.setArguments(bundle3);
        list.add(qianZhengFragment);

        XuZhiFragment xuZhiFragment = new XuZhiFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("productId", productId);
        bundle4.putString("otherTypes_3", "3");
        xuZhiFragment.setArguments(bundle4);
        list.add(xuZhiFragment);

        mFmViewPagerAdapter = new FmViewPagerAdapter(list, getSupportFragmentManager());
        viewpager.setAdapter(mFmViewPagerAdapter);
        tablayout.setupWithViewPager(viewpager);

        // A limit equal to the page count keeps all four pages alive once they have been created.
        viewpager.setOffscreenPageLimit(list.size());
        for (int i = 0; i < tabs.length; i++) {
            TabLayout.Tab tab = tablayout.getTabAt(i);
            tab.setText(tabs[i]);
        }

        tablayout.setTabMode(TabLayout.MODE_FIXED);


        // The banner is set up and started only when the detail has a picture list.
        if(lvYouInfoBean.getDetailPicSrcs()!=null){
            handelBannerInfo(lvYouInfoBean.getDetailPicSrcs());
        }
    }

    private void handelBannerInfo(List<String> detailPicSrcs) {
        // Slides change every 4000 ms, and the list is handed to the banner as is.
        banner.setDelayTime(4000);
        List<String> images = detailPicSrcs;
        banner.setImages(images);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each path is a URL string taken from the detail's picture list and loaded with a
                // placeholder image.
                String url = (String) path;
                ImageLoaderUtils.loadCache_2(mContext, url, imageView, R.mipmap.zhanweitu_2);
            }
        });
        //start
        banner.start();
    }
    public void initView() {

    }
}
