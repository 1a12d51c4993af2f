/*
 * Lists shops by category, with one scrollable tab per category returned for the parent id passed
 * in as titleId. initData only starts a GET request, so the pager stays empty until the response
 * arrives. On success, each category gets its own ShangMaoShopsFragment, built with the parent id
 * and the category name, and the tab texts are filled in from the same list. On failure the only
 * result is a toast.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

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
import com.cysarix.lihua_android.ui.fragment.shangmao.ShangMaoShopsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShangMaoShopsListActivity extends BaseActivity implements View.OnClickListener {


    TabLayout tablayout;
    ViewPager viewpager;
    private List<ProductsTitlesBean.ClassifysBean> mTitleDatas;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    RelativeLayout rl_goSearch;
    /**
     * Parent category id, replaced by the intent's titleId extra in findViews and sent as
     * productClassifyId. It is also passed to every tab's fragment.
     */
    private String titleId = "";

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shops_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary);
        findViewById(R.id.doBack).setOnClickListener(this);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        titleId = getIntent().getStringExtra("titleId");

    }

    @Override
    protected void initData() {
        getTitlesData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Category names and fragments are built from the same mTitleDatas list, so tab i and page i
     * always match.
     */
    public void getTitlesData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productClassifyId", titleId);
        NovateUtils.getInstance()
                .toGet(this, "/api/tradeIndex/getTradeClassify", params, new NovateUtils.setRequestReturn<ProductsTitlesBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(ProductsTitlesBean productsTitlesBean) {
                        mTitleDatas = productsTitlesBean.getClassify();
                        for (int i = 0; i < mTitleDatas.size(); i++) {
                            tablayout.addTab(tablayout.newTab());
                        }
                        for (int i = 0; i < mTitleDatas.size(); i++) {
                            ShangMaoShopsFragment shopsFragment = new ShangMaoShopsFragment();
                            // Each fragment gets its own Bundle, because lifeTitleName differs
                            // from tab to tab while lifeTitleId is the same for all of them.
                            Bundle bundle = new Bundle();
                            bundle.putString("lifeTitleId", titleId);
                            // The category labelled "全部" passes an empty lifeTitleName instead of
                            // its label. Its tab text still shows the label. getName() must not be
                            // null here.
                            if (mTitleDatas.get(i).getName().equals("全部")) {


                                bundle.putString("lifeTitleName", "");
                            } else {
                                bundle.putString("lifeTitleName", mTitleDatas.get(i).getName());
                            }

                            //传递对象或List，Activity通过getIntent方法获得Bundle对象，Fragment通过getArguments方法获得（Bundle对象不为空）
                            shopsFragment.setArguments(bundle);
                            fragments.add(shopsFragment);
                        }
                        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
                        // The offscreen limit equals the tab count, so no category fragment is
                        // destroyed and refetched while paging.
                        viewpager.setOffscreenPageLimit(mTitleDatas.size());
                        tablayout.setupWithViewPager(viewpager);
                        // Scrollable mode is used because the number of tabs comes from the server
                        // and may not fit across the screen.
                        tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                        // Tab text is set after setupWithViewPager, because that call recreates
                        // the tabs from the adapter.
                        for (int i = 0; i < mTitleDatas.size(); i++) {
                            tablayout.getTabAt(i).setText(mTitleDatas.get(i).getName());
                        }
                    }


                });
    }
}
