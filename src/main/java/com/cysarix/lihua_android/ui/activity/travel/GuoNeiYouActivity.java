/*
 * Shows a scrollable tab strip with one page fragment for each travel category the server returns
 * for the titleId passed in the intent. findViews reads titleId, wires the search and back buttons
 * and saves titleId to SpStorage under "title"/"titleId". initData then calls getTitlesData. Its
 * success callback builds the fragments, binds them to the ViewPager, labels the tabs and selects
 * the tab whose id equals titleId. After that, each tab selection writes the new category id back
 * to the same storage key.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.bean.ProductsTitlesBean;
import com.cysarix.lihua_android.ui.fragment.home.GuoNeiYouFargment;
import com.cysarix.lihua_android.ui.fragment.home.JiPiaoFargment;
import com.cysarix.lihua_android.ui.fragment.home.JiaTingDingZhiFargment;
import com.cysarix.lihua_android.ui.fragment.home.QianZhengFargment;
import com.cysarix.lihua_android.ui.fragment.home.SiRenDingZhiFargment;
import com.cysarix.lihua_android.utils.SpStorage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuoNeiYouActivity extends BaseActivity {

    RelativeLayout rl_goSearch;
    LinearLayout doBack;
    TabLayout tablayout;
    ViewPager viewpager;

    /**
     * Filled in the same order as mTitleDatas, so tab position i always maps to mTitleDatas entry
     * i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String titleId = "";
    private List<ProductsTitlesBean.ClassifysBean> mTitleDatas;

    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarColor(GuoNeiYouActivity.this, R.color.colorPrimary);
        titleId = getIntent().getStringExtra("titleId");
        rl_goSearch = (RelativeLayout) findViewById(R.id.rl_goSearch);
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        doBack = (LinearLayout) findViewById(R.id.doBack);
        rl_goSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(GuoNeiYouActivity.this, TravelSearchActivity.class);
                startActivity(new Intent(GuoNeiYouActivity.this, TravelSearchActivity.class));
            }
        });
        doBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Saved before the tabs exist, so the stored id is already the starting category while the
        // page list loads.
        SpStorage.setStringValue(this, "title", "titleId", titleId);
    }

    @Override
    protected void initData() {
        getTitlesData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_guoneiyou;
    }

    public void getTitlesData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("productClassifyId", titleId);
        NovateUtils.getInstance().toGet(GuoNeiYouActivity.this, "/api/travel/index/classifys", params, new NovateUtils.setRequestReturn<ProductsTitlesBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(GuoNeiYouActivity.this, e.getMessage());
            }

            @Override
            public void onSuccee(ProductsTitlesBean o) {
                mTitleDatas = o.getClassifys();
                // Picks the fragment class by category id: "3" gets SiRenDingZhiFargment with
                // customType "2", "4" gets JiaTingDingZhiFargment with customType "1", "12" gets
                // JiPiaoFargment, "11" gets QianZhengFargment, and any other id gets
                // GuoNeiYouFargment.
                for (int i = 0; i < mTitleDatas.size(); i++) {
                    if (mTitleDatas.get(i).getId().equals("3")) {
                        SiRenDingZhiFargment mSiRenDingZhiFargment = new SiRenDingZhiFargment();
                        Bundle bundle = new Bundle();
                        bundle.putString("customType", "2");
                        mSiRenDingZhiFargment.setArguments(bundle);
                        fragments.add(mSiRenDingZhiFargment);
                    } else if (mTitleDatas.get(i).getId().equals("4")) {
                        JiaTingDingZhiFargment mJiaTingDingZhiFargment = new JiaTingDingZhiFargment();
                        Bundle bundle = new Bundle();
                        bundle.putString("customType", "1");
                        mJiaTingDingZhiFargment.setArguments(bundle);
                        fragments.add(mJiaTingDingZhiFargment);
                    } else if (mTitleDatas.get(i).getId().equals("12")) {
                        JiPiaoFargment mJiPiaoFargment = new JiPiaoFargment();
                        fragments.add(mJiPiaoFargment);
                    } else if (mTitleDatas.get(i).getId().equals("11")) {
                        QianZhengFargment mQianZhengFargment = new QianZhengFargment();
                        fragments.add(mQianZhengFargment);
                    } else {
                        GuoNeiYouFargment mGuoNeiYouFargment = new GuoNeiYouFargment();
                        fragments.add(mGuoNeiYouFargment);
                    }

                    // These blank tabs are replaced when setupWithViewPager rebuilds the tab list
                    // from the adapter below.
                    tablayout.addTab(tablayout.newTab());
                }
                viewpager.setAdapter(new FmViewPagerAdapter(fragments, GuoNeiYouActivity.this.getSupportFragmentManager()));
                // Setting the limit to the page count keeps every fragment alive while the user
                // moves between tabs.
                viewpager.setOffscreenPageLimit(mTitleDatas.size());
                tablayout.setupWithViewPager(viewpager);
                //设置可以滚动
                tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                // Labels are set after setupWithViewPager because that call recreates the tabs. If
                // no id matches titleId, the first tab stays selected.
                for (int i = 0; i < mTitleDatas.size(); i++) {
                    tablayout.getTabAt(i).setText(mTitleDatas.get(i).getTwoLevelName());
                    if (mTitleDatas.get(i).getId().equals(titleId)) {
                        tablayout.getTabAt(i).select();
                    }
                }
                // Registered after the initial select(), so choosing the starting tab does not
                // fire this listener; titleId was already stored in findViews.
                tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Looks up the id by tab position, which relies on fragments, tabs and
                        // mTitleDatas sharing one order.
                        titleId = mTitleDatas.get(tab.getPosition()).getId();
                        SpStorage.setStringValue(GuoNeiYouActivity.this, "title", "titleId", titleId);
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
}
