/*
 * Shows the dishes or shops of one category as scrollable tabs, one ShopsFragment per
 * sub-category. findViews saves the incoming category id in SpStorage under "title"/"lifeTitleId"
 * and clears "lifeTitleName". initData then requests the sub-categories for that id. The success
 * callback builds the fragments and tabs, attaches them to the ViewPager and labels them. From
 * then on, tab selection writes the chosen name to "lifeTitleName", with an empty string for "全部".
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.bean.ProductsTitlesBean;
import com.cysarix.lihua_android.ui.fragment.life.ShopsFragment;
import com.cysarix.lihua_android.utils.SpStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述:    菜品查询的
 */
public class ShopsListActivity extends BaseActivity implements View.OnClickListener {
    TabLayout tablayout;
    ViewPager viewpager;
    // 分类列表框
    private List<ProductsTitlesBean.ClassifysBean> mTitleDatas;
    /**
     * Filled only inside the success callback, one fragment per returned sub-category, and never
     * cleared.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced in findViews by the "titleId" extra and later sent as productClassifyId.
     */
    private String titleId = "";
    RelativeLayout rl_goSearch;


    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary);
        findViewById(R.id.doBack).setOnClickListener(this);
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);

        // 获取传入的分类id
        titleId = getIntent().getStringExtra("titleId");
        SpStorage.setStringValue(this, "title", "lifeTitleId", titleId);
        // Resets the stored name, so a value written on an earlier visit is not carried into this
        // one before a tab is chosen.
        SpStorage.setStringValue(this, "title", "lifeTitleName", "");

    }

    @Override
    protected void initData() {
        getTitlesData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.doBack) {
            finish();
        }
    }

    /**
     * 描述:获取标题的数据
     */
    public void getTitlesData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productClassifyId", titleId);
        NovateUtils.getInstance().toGet(this, "/api/lifeIndex/getFoodClassify", map,
                new NovateUtils.setRequestReturn<ProductsTitlesBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(ProductsTitlesBean beans) {
                        // mTitleDatas is set here, and the tab listener below indexes into it by
                        // tab position.
                        mTitleDatas = beans.getClassify();
                        //添加tab选项卡
                        for (int i = 0; i < mTitleDatas.size(); i++) {
                            // Every page is a ShopsFragment handed its own category name in its
                            // arguments; "全部" passes an empty name instead of its label.
                            ShopsFragment shopsFragment = new ShopsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("lifeTitleName", mTitleDatas.get(i).getName().equals("全部") ? "" : mTitleDatas.get(i).getName());
                            shopsFragment.setArguments(bundle);
                            fragments.add(shopsFragment);
                            tablayout.addTab(tablayout.newTab());
                        }

                        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
                        // A limit equal to the category count keeps every page alive once created.
                        // With 5 categories the limit is 5, so swiping back and forth does not
                        // destroy pages.
                        viewpager.setOffscreenPageLimit(mTitleDatas.size());
                        tablayout.setupWithViewPager(viewpager);
                        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        //设置tab上显示的文本信息
                        for (int i = 0; i < mTitleDatas.size(); i++) {
                            // Labels are applied after setupWithViewPager, because that call
                            // rebuilds the tabs from the adapter and would drop text set earlier.
                            tablayout.getTabAt(i).setText(mTitleDatas.get(i).getName());
                        }

                        // Adding the listener does not fire it for the tab already selected. The
                        // stored name therefore stays empty, as set in findViews, until the user
                        // picks a tab.
                        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // Tab position is used as the list index, which holds because
                                // exactly one tab was created per entry, in list order.
                                if (mTitleDatas.get(tab.getPosition()).getName().equals("全部")) {
                                    SpStorage.setStringValue(mContext, "title", "lifeTitleName", "");
                                } else {
                                    SpStorage.setStringValue(mContext, "title", "lifeTitleName", mTitleDatas.get(tab.getPosition()).getName());
                                }

                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {
                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {
                            }
                        });
                    }
                });
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shops_list;
    }
}
