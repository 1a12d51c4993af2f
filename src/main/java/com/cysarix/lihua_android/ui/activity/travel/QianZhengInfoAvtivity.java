/*
 * Shows the details of one visa and lets the user go on to book it. The id comes in as the
 * "travelVisaId" intent extra. findViews binds the views and click handlers, then initData posts
 * that id to /api/travel/findVisaDetail. On success the response is stored in qianZhengInfoBean
 * and initUiData fills the header text views, builds three QianZhengInfoZiLiaoFragment pages in a
 * ViewPager linked to the TabLayout, and starts the banner. The booking button passes the id and
 * the shown country name to YuDingQianZhengActivity.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.bean.QianZhengInfoBean;
import com.cysarix.lihua_android.ui.fragment.home.QianZhengInfoZiLiaoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QianZhengInfoAvtivity extends BaseActivity implements View.OnClickListener {
    TabLayout tablayout;
    ViewPager viewpager;
    Banner banner;
    LinearLayout goBack;
    LinearLayout go_share;
    LinearLayout go_tel;
    Button but_yuyue;

    TextView tv_act_title;
    AppBarLayout appbar_layout;
    TextView tv_info_title;
    TextView tv_rujing_num;
    TextView tv_tingliu_days;
    TextView tv_youxiaoqi;
    TextView tv_is_mianshi;
    TextView tv_is_zhiwen;
    TextView tv_banli_tiem;
    /**
     * Read once in findViews; it is handed to every tab fragment and to the booking screen.
     */
    String travelVisaId;
    FmViewPagerAdapter mFmViewPagerAdapter;
    /**
     * Null until the detail request succeeds; initUiData reads it, so initUiData must only run
     * after that success.
     */
    QianZhengInfoBean qianZhengInfoBean;
    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Lets the layout draw under the status bar; the next call sets the status bar icons to
        // suit a light background.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.changStatusIconCollor(QianZhengInfoAvtivity.this, true);
        travelVisaId = getIntent().getStringExtra("travelVisaId");
        appbar_layout = (AppBarLayout) findViewById(R.id.appbar_layout);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        banner = (Banner) findViewById(R.id.banner);
        goBack = (LinearLayout)  findViewById(R.id.goBack);
        go_share = (LinearLayout)  findViewById(R.id.go_share);
        go_tel = (LinearLayout)  findViewById(R.id.go_tel);
        but_yuyue = (Button)  findViewById(R.id.but_yuyue);
        tv_act_title = (TextView)  findViewById(R.id.tv_act_title);
        tv_info_title = (TextView)  findViewById(R.id.tv_info_title);
        tv_rujing_num = (TextView)  findViewById(R.id.tv_rujing_num);
        tv_tingliu_days = (TextView)  findViewById(R.id.tv_tingliu_days);
        tv_youxiaoqi = (TextView)  findViewById(R.id.tv_youxiaoqi);
        tv_is_mianshi = (TextView)  findViewById(R.id.tv_is_mianshi);
        tv_is_zhiwen = (TextView)  findViewById(R.id.tv_is_zhiwen);
        tv_banli_tiem = (TextView)  findViewById(R.id.tv_banli_tiem);

        // initView has no body, so only the view lookups above and the listeners below take effect
        // here.
        initView();
        goBack.setOnClickListener(this);
        but_yuyue.setOnClickListener(this);
        go_share.setOnClickListener(this);
        go_tel.setOnClickListener(this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_qianzheng_info;
    }

    @Override
    protected void initData() {

        getInfoData();
    }

    public void initView(){


    }

    @Override
    public void onClick(View v) {
        // Only the booking case uses this.
        Intent i;
        switch (v.getId()){

            case R.id.goBack:

                finish();
                break;
            case R.id.go_share:

                // The share and phone buttons both show the same toast and start nothing.
                ToastUtils.Toast(QianZhengInfoAvtivity.this,"暂未开放...敬请期待");
                break;
            case R.id.go_tel:

                ToastUtils.Toast(QianZhengInfoAvtivity.this,"暂未开放...敬请期待");
                break;
            case R.id.but_yuyue:

                 i = new Intent(mContext,YuDingQianZhengActivity.class);
                 i.putExtra("travelVisaId",travelVisaId);
                // The country name is taken from the title view's current text, so it matches the
                // server value only after initUiData has run; before that it is whatever the
                // layout holds.
                i.putExtra("cName",tv_act_title.getText().toString());
                 startActivity(i);
                break;


            default:
                break;
        }
    }

    public void getInfoData() {

        HashMap<String, Object> paramMap = new HashMap<>();
        // Reads the extra again instead of using travelVisaId, but it is the same value.
        paramMap.put("travelVisaId", getIntent().getStringExtra("travelVisaId"));

        NovateUtils.getInstance().Post(QianZhengInfoAvtivity.this, "/api/travel/findVisaDetail", paramMap, new NovateUtils.setRequestReturn<QianZhengInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                // On failure only a toast is shown; no tabs, pages or banner are created, so the
                // screen keeps its layout defaults.
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(QianZhengInfoBean response) {

                qianZhengInfoBean = response;
                RLog.e("测试","详情  测试一下下");
                initUiData();
            }


        });
    }

    public void initUiData(){

        // Counts get a unit appended by string concatenation; for example a stay of 30 days shows
        // "30天", and a null getter result would show "null" followed by the unit.
        tv_act_title.setText(qianZhengInfoBean.getVisa().getCountryName());

        tv_info_title.setText(qianZhengInfoBean.getVisa().getTitle());
        tv_rujing_num.setText(qianZhengInfoBean.getVisa().getEntryNumber()+"次");
        tv_tingliu_days.setText(qianZhengInfoBean.getVisa().getStayDays() +"天");
        tv_youxiaoqi.setText(qianZhengInfoBean.getVisa().getTermOfValidity() +"年");
        tv_is_mianshi.setText(qianZhengInfoBean.getVisa().getWhetherInterview());
        tv_is_zhiwen.setText(qianZhengInfoBean.getVisa().getWhetherEnterFingerprint());
        tv_banli_tiem.setText(qianZhengInfoBean.getVisa().getProcessingTime());



        String[] tabTitles = new String[]{"受理范围","所需材料","注意事项"};
        ArrayList<Fragment> fmlist = new ArrayList<Fragment>();
        // Clearing first keeps repeated calls from piling up tabs; one blank tab is then added per
        // title.
        tablayout.removeAllTabs();
        for (int i = 0; i < tabTitles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }

        // The three fragments differ only in their "type" argument, "1", "2" and "3", in the same
        // order as tabTitles, so tab i shows type i+1.
        QianZhengInfoZiLiaoFragment mZuiJingZuiYouFragment = new QianZhengInfoZiLiaoFragment();
        Bundle arguments = new Bundle();
        arguments.putString("travelVisaId", travelVisaId);
        arguments.putString("type", "1");
        mZuiJingZuiYouFragment.setArguments(arguments);
        fmlist.add(mZuiJingZuiYouFragment);
        QianZhengInfoZiLiaoFragment mMZuiJingXunYouFragment = new QianZhengInfoZiLiaoFragment();
        Bundle arguments_2 = new Bundle();
        arguments_2.putString("travelVisaId", travelVisaId);
        arguments_2.putString("type", "2");
        mMZuiJingXunYouFragment.setArguments(arguments_2);
        fmlist.add(mMZuiJingXunYouFragment);
        QianZhengInfoZiLiaoFragment mMZuiJingQuNiuYueFragment = new QianZhengInfoZiLiaoFragment();
        Bundle arguments_3 = new Bundle();
        arguments_3.putString("travelVisaId", travelVisaId);
        arguments_3.putString("type", "3");
        mMZuiJingQuNiuYueFragment.setArguments(arguments_3);
        fmlist.add(mMZuiJingQuNiuYueFragment);

        //创建ViewPager适配器
        mFmViewPagerAdapter = new FmViewPagerAdapter(fmlist, getSupportFragmentManager());
        viewpager.setAdapter(mFmViewPagerAdapter);
        //TabLayout加载viewpager
        tablayout.setupWithViewPager(viewpager);
        // A limit of 3 with only 3 pages keeps all the fragments alive when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(fmlist.size());
        // Titles are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter. getTabAt(i) relies on the adapter reporting at least three pages.
        for (int i = 0; i < tabTitles.length; i++) {
            tablayout.getTabAt(i).setText(tabTitles[i]);
        }
        tablayout.setTabMode(TabLayout.MODE_FIXED);

       // The banner is only configured when a picture list exists; an empty list is still passed
       // through.
       if(qianZhengInfoBean.getVisa().getPicUrlList() != null){

           handelBannerInfo(qianZhengInfoBean.getVisa().getPicUrlList());
       }



    }

    /**
     * Pages turn every 4000 ms. start() comes last, after the images and the loader are in place.
     */
    private void handelBannerInfo(List<String> mBannerImgUrls) {
        //设置图片加载器
        banner.setDelayTime(4000);
        banner.setImages(mBannerImgUrls);
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because the banner was given a List<String>; each URL loads
                // through the cache helper with a placeholder image.
                String url = (String) path;
                ImageLoaderUtils.loadCache_2(mContext, url, imageView, R.mipmap.zhanweitu_2);
            }
        });
        banner.start();
    }

}
