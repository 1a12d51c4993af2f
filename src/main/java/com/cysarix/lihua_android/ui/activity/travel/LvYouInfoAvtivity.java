/*
 * Shows the detail page of one travel product whose id arrives in the "productId" intent extra.
 * findViews binds the views and click handlers. initData sets up the departure-date grid and then
 * requests the product detail. Only when that request succeeds does initUiData fill the header
 * texts, tag chips, date list, four tab fragments and image banner from the stored LvYouInfoBean.
 * The date adapter is created in initData before the request is sent, so it exists when the
 * response is applied, and the banner auto-plays until onDestroy stops it.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.LvYouDateXuanZeAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;
import com.cysarix.lihua_android.ui.fragment.home.ChanPingTeSeFragment;
import com.cysarix.lihua_android.ui.fragment.home.QianZhengFragment;
import com.cysarix.lihua_android.ui.fragment.home.XianLuFragment;
import com.cysarix.lihua_android.ui.fragment.home.XuZhiFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LvYouInfoAvtivity extends BaseActivity implements View.OnClickListener {


    AppBarLayout appbar_layout;
    RecyclerView rcv_lvyou_date;
    TabLayout tablayout;
    ViewPager viewpager;
    Banner banner;
    FlowLayout flowLayout;
    LinearLayout goBack, go_share;
    LinearLayout go_tel;
    Button but_yuyue;

    TextView tv_shoucang, tv_zixun, tv_info_title, tv_yuanjia, tv_xianjia,
            tv_ertongjia, tv_city, tv_jiezhishijian, tv_xiangqu_count, tv_pingjia_count;

    /**
     * Tab labels in the same order as the fragments added in initUiData; the title loop pairs
     * titles[i] with the i-th page, so both must keep four entries in this order.
     */
    private String[] titles = {"线路行程", "预定须知", "费用说明", "注意事项"};
    /**
     * Filled by initUiData after a successful detail response; it backs the ViewPager adapter and
     * sets the offscreen page limit.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Read from the intent in findViews, sent with the detail request and passed on to three of
     * the tab fragments.
     */
    String productId;
    LvYouDateXuanZeAdapter mLvYouDateXuanZeAdapter;

    /**
     * Stays null until the detail request succeeds; initUiData reads it without a null check, so
     * it must only run after onSuccee has stored the response.
     */
    LvYouInfoBean lvYouInfoBean;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_lvyou_info_2;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        Window window = getWindow();
        // Asks the window for a translucent status bar, so the layout can extend beneath it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.changStatusIconCollor(this, true);

        productId = getIntent().getStringExtra("productId");

        appbar_layout = (AppBarLayout) findViewById(R.id.appbar_layout);
        rcv_lvyou_date = (RecyclerView) findViewById(R.id.rcv_lvyou_date);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        banner = (Banner) findViewById(R.id.banner);
        flowLayout = (FlowLayout) findViewById(R.id.flowLayout);
        goBack = (LinearLayout) findViewById(R.id.goBack);
        go_share = (LinearLayout) findViewById(R.id.go_share);
        go_tel = (LinearLayout) findViewById(R.id.go_tel);
        but_yuyue = (Button) findViewById(R.id.but_yuyue);
        tv_shoucang = (TextView) findViewById(R.id.tv_shoucang);
        tv_zixun = (TextView) findViewById(R.id.tv_zixun);
        tv_info_title = (TextView) findViewById(R.id.tv_info_title);
        tv_yuanjia = (TextView) findViewById(R.id.tv_yuanjia);
        tv_xianjia = (TextView) findViewById(R.id.tv_xianjia);
        tv_ertongjia = (TextView) findViewById(R.id.tv_ertongjia);
        tv_city = (TextView) findViewById(R.id.tv_city);
        tv_jiezhishijian = (TextView) findViewById(R.id.tv_jiezhishijian);
        tv_xiangqu_count = (TextView) findViewById(R.id.tv_xiangqu_count);
        tv_pingjia_count = (TextView) findViewById(R.id.tv_pingjia_count);

        // Strikes through the original price so it reads as the old price beside the current price
        // in tv_xianjia.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线

        initView();
        goBack.setOnClickListener(this);
        tv_shoucang.setOnClickListener(this);
        tv_zixun.setOnClickListener(this);
        but_yuyue.setOnClickListener(this);
        go_share.setOnClickListener(this);
        go_tel.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        mLvYouDateXuanZeAdapter = new LvYouDateXuanZeAdapter();
        // Lays out the departure dates four per row.
        rcv_lvyou_date.setLayoutManager(new GridLayoutManager(LvYouInfoAvtivity.this, 4));
        rcv_lvyou_date.setAdapter(mLvYouDateXuanZeAdapter);
        // Acts as a single-choice toggle: every selected item is cleared, and the tapped item is
        // selected only if it was not selected already. With A selected and B tapped, A becomes
        // unselected and B selected. Tapping A while it is selected leaves nothing selected.
        mLvYouDateXuanZeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    LvYouInfoBean.LevelDatesBean bean = (LvYouInfoBean.LevelDatesBean) adapter.getData().get(i);
                    if (bean.isSelection()) {
                        bean.setSelection(false);
                    } else {
                        if (i == position) {
                            bean.setSelection(true);
                        }
                    }
                    // Refreshes the whole grid so that the changed selection flags are redrawn.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Sent only after the adapter exists, because the success path hands the departure dates
        // to mLvYouDateXuanZeAdapter.
        getInfoData();
    }

    @Override
    public void onClick(View view) {
        // Only goBack does real work; every other handled view shows the same "not yet available"
        // toast.
        switch (view.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.tv_shoucang:
                ToastUtils.Toast(LvYouInfoAvtivity.this, "暂未开放...敬请期待");
                break;
            case R.id.tv_zixun:
                ToastUtils.Toast(LvYouInfoAvtivity.this, "暂未开放...敬请期待");
                break;
            case R.id.but_yuyue:
                ToastUtils.Toast(LvYouInfoAvtivity.this, "暂未开放...敬请期待");
                break;
            case R.id.go_share:
                ToastUtils.Toast(LvYouInfoAvtivity.this, "暂未开放...敬请期待");
                break;
            case R.id.go_tel:
                ToastUtils.Toast(LvYouInfoAvtivity.this, "暂未开放...敬请期待");
                break;
            default:
                break;
        }
    }

    /**
     * 获取详情信息
     */
    public void getInfoData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // This is a GET request with productId as its only parameter. On failure, only a toast
        // with the error message appears and the page stays unfilled. On success, the bean is
        // stored before initUiData reads it.
        NovateUtils.getInstance().toGet(this, "/interface/app/product/detail",
                map, new NovateUtils.setRequestReturn<LvYouInfoBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(LvYouInfoAvtivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccee(LvYouInfoBean response) {
                        lvYouInfoBean = response;
                        RLog.e("测试", "详情  测试一下下" + response);
                        initUiData();
                    }
                });
    }

    public void initUiData() {
        tv_info_title.setText(lvYouInfoBean.getTitle());
        tv_yuanjia.setText("¥" + lvYouInfoBean.getOriginalPrice());
        tv_xianjia.setText("¥" + lvYouInfoBean.getPresentPrice());
        tv_ertongjia.setText("儿童价  :¥" + lvYouInfoBean.getChildPrice() + "/人");
        tv_city.setText(lvYouInfoBean.getLeaveCity());
        tv_xiangqu_count.setText(lvYouInfoBean.getPopularity());
        tv_pingjia_count.setText(lvYouInfoBean.getCommentCount());
        tv_jiezhishijian.setText(lvYouInfoBean.getSignEndTime() + " " + lvYouInfoBean.getSignEndTimeWeekDay());
        // Replaces the grid's items with the product's departure dates; taps on them then toggle
        // their selection flags.
        mLvYouDateXuanZeAdapter.setNewData(lvYouInfoBean.getLevelDates());//出发日期选择

        List<String> tags = lvYouInfoBean.getTags();
        // Adds one styled TextView chip per tag to the flow layout; a null or empty tag list adds
        // nothing. setPadding takes pixels, and setTextSize(float) takes sp.
        if (tags != null && lvYouInfoBean.getTags().size() > 0) {
            for (int i = 0; i < lvYouInfoBean.getTags().size(); i++) {
                TextView tv = new TextView(LvYouInfoAvtivity.this);
                tv.setPadding(18, 5, 18, 5);
                tv.setText(lvYouInfoBean.getTags().get(i));
                tv.setTextColor(getResources().getColor(R.color.mainColor));
                tv.setBackgroundResource(R.drawable.bg_text_biaoqian);
                tv.setTextSize(9);
                flowLayout.addView(tv);
            }
        }

        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }

        //初始化线路行程fragment

        XianLuFragment xianLuFragment = new XianLuFragment();
        Bundle bundle = new Bundle();
        // The lines list is stored as a Serializable, so its runtime class must implement
        // Serializable or this cast throws ClassCastException.
        bundle.putSerializable("data",(Serializable)lvYouInfoBean.getLines());
        xianLuFragment.setArguments(bundle);
        fragments.add(xianLuFragment);

        //预定须知
        ChanPingTeSeFragment chanPingTeSeFragment = new ChanPingTeSeFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("productId", productId);
        // Each of the other three fragments gets productId plus its own key holding a type number,
        // 1 to 3, in tab order.
        bundle2.putString("otherTypes_1", "1");
        chanPingTeSeFragment.setArguments(bundle2);
        fragments.add(chanPingTeSeFragment);

        //费用说明
        QianZhengFragment qianZhengFragment = new QianZhengFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("productId", productId);
        bundle3.putString("otherTypes_2", "2");
        qianZhengFragment.setArguments(bundle3);
        fragments.add(qianZhengFragment);

        //注意事项
        XuZhiFragment xuZhiFragment = new XuZhiFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putString("productId", productId);
        bundle4.putString("otherTypes_3", "3");
        xuZhiFragment.setArguments(bundle4);
        fragments.add(xuZhiFragment);

        // setupWithViewPager rebuilds the tabs from the adapter, one per fragment, so the titles
        // are applied after it; getTabAt(i) needs at least four pages here.
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        // A limit equal to the page count (4) keeps every tab fragment alive rather than
        // recreating pages as the user swipes away and back.
        viewpager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < titles.length; i++) {
            tablayout.getTabAt(i).setText(titles[i]);
        }

        // Fixed mode spreads the four tabs across the full width instead of scrolling them.
        tablayout.setTabMode(TabLayout.MODE_FIXED);


        // The banner is configured and started only when the product has a picture list.
        if (lvYouInfoBean.getDetailPicSrcs() != null) {
            handelBannerInfo(lvYouInfoBean.getDetailPicSrcs());
        }
    }

    private void handelBannerInfo(List<String> list) {
        //设置图片集合
        banner.setDelayTime(4000);
        banner.setImages(list);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because setImages received the List<String> from
                // getDetailPicSrcs; the mipmap resource is passed to the loader along with the
                // URL.
                String pathStr = (String) path;
                ImageLoaderUtils.loadCache_2(mContext, pathStr, imageView, R.mipmap.zhanweitu_2);
            }
        });
        //开始轮播
        banner.start();
    }

    public void initView() {
    }

    @Override
    protected void onDestroy() {
        // Stops the auto-play timer before the activity is torn down, so the banner does not keep
        // cycling slides for a finished page.
        if (banner != null) {
            banner.stopAutoPlay();
        }
        super.onDestroy();
    }
}
