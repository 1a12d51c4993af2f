/*
 * Loads a custom designer's details by the intent id and builds the screen from the reply. The
 * reply fills the type and name text, a flow of tag labels, an image banner and two tabs. The tabs
 * are two DingZhiShiJieShaoFragment instances that share the detail url and differ only in the
 * isCase flag. The booking button sends the designer id taken from the reply. Request errors only
 * show a toast.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.bean.DingZhiShiInfoBean;
import com.cysarix.lihua_android.ui.fragment.home.DingZhiShiJieShaoFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 定制详情
 */
public class DingZhiInfoActivity extends BaseActivity implements View.OnClickListener {

    TabLayout tablayout;
    ViewPager viewpager;
    Banner banner;
    FlowLayout flowLayout;
    TextView but_yuyue, tv_name, tv_dingzhishi;
    /**
     * Set from the reply in initUiData. Until the request succeeds it is null, and the booking
     * button passes that null on.
     */
    private String designerId;
    /**
     * Gives the number of tabs and their labels: index 0 is the designer introduction, index 1 the
     * cases.
     */
    private String[] titles = {"定制师介绍", "定制案例"};
    /**
     * Fragments are appended on each successful load and handed to the pager adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // A translucent status bar lets the layout draw beneath the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.goBack).setOnClickListener(this);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        banner = (Banner) findViewById(R.id.banner);
        flowLayout = (FlowLayout) findViewById(R.id.flowLayout);
        but_yuyue = (TextView) findViewById(R.id.but_yuyue);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_dingzhishi = (TextView) findViewById(R.id.tv_dingzhishi);
        but_yuyue.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        getDingZhiShiData();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_dingzhi_info;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goBack:
                finish();
                break;

            case R.id.but_yuyue:
                Intent intent = new Intent(this, YuDingDingZhiShiActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", designerId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 定制师数据
     */
    public void getDingZhiShiData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        // GET request for the designer. A successful reply goes straight to initUiData, which
        // builds the rest of the screen.
        NovateUtils.getInstance().toGet(this, "/api/customDesigner/getDesignerDetail", map, new NovateUtils.setRequestReturn<DingZhiShiInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(DingZhiInfoActivity.this, throwable.getMessage());
            }

            @Override
            public void onSuccee(DingZhiShiInfoBean response) {
                initUiData(response);
            }
        });
    }

    private void initUiData(DingZhiShiInfoBean response) {
        tv_dingzhishi.setText(response.getType() );
        tv_name.setText(response.getName());
        designerId = response.getId();
        // Tags are skipped when the list is null or empty. Otherwise each tag becomes a small
        // label added to the flow layout.
        if (response.getTagNameList() != null && response.getTagNameList().size() > 0) {
            for (int i = 0; i < response.getTagNameList().size(); i++) {
                TextView textView = new TextView(this);
                // The padding values are pixels. The text size of 9 below is in sp, the unit
                // setTextSize(float) uses.
                textView.setPadding(18, 5, 18, 5);
                textView.setText(response.getTagNameList().get(i));
                textView.setTextColor(getResources().getColor(R.color.mainColor));
                textView.setBackgroundResource(R.drawable.bg_text_biaoqian);
                textView.setTextSize(9);
                flowLayout.addView(textView);
            }
        }
        //处理轮播图
        if (response.getDetailPicSrcList() != null && response.getDetailPicSrcList().size() > 0) {
            // The banner is only set up when the reply holds at least one image.
            handelBannerInfo(response.getDetailPicSrcList());
        }

        //tab
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }
        Bundle bundle = new Bundle();
        Bundle bundle0 = new Bundle();
        // The fragment added first, labelled titles[0], loads the page with isCase=1, and the
        // second loads it with isCase=0. For example, detail url "/d" and id "7" give
        // "/d?id=7&isCase=1" and "/d?id=7&isCase=0".
        bundle.putString("url", response.getDetailUrl() + "?id=" + response.getId() + "&isCase=1");
        bundle0.putString("url", response.getDetailUrl() + "?id=" + response.getId() + "&isCase=0");
        DingZhiShiJieShaoFragment jieshao = new DingZhiShiJieShaoFragment();
        DingZhiShiJieShaoFragment anli = new DingZhiShiJieShaoFragment();
        jieshao.setArguments(bundle);
        anli.setArguments(bundle0);
        fragments.add(jieshao);
        fragments.add(anli);
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        // A limit equal to the fragment count keeps both pages alive, so switching tabs does not
        // rebuild them.
        viewpager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < titles.length; i++) {
            // Labels are set after setupWithViewPager, so they are the text the linked tabs
            // finally show. getTabAt(i) expects at least two tabs to exist.
            tablayout.getTabAt(i).setText(titles[i]);
        }
        tablayout.setTabMode(TabLayout.MODE_FIXED);

    }


    /**
     * banner数据
     *
     * @param banners
     */
    private void handelBannerInfo(final List<String> banners) {
        // Slides change every 4000 ms.
        banner.setDelayTime(4000);
        banner.setImages(banners);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String s = (String) path;
                // The banner's images are the reply's string paths, so the cast to String holds.
                // R.mipmap.zhanweitu_2 is passed to the loader as the placeholder image.
                ImageLoaderUtils.loadCache_2(mContext, s, imageView,R.mipmap.zhanweitu_2);
            }
        });
        //开始启动
        banner.start();

    }

}
