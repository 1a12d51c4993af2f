/*
 * Hosts the user's own posts in three tabs, 旅游, 生活 and 贸易, each a MyShaiDanListFragment told its
 * category through an evaluationType argument of "1", "2" or "3" in tab order. All setup happens
 * in findViews, and initData does nothing.
 */
package com.cysarix.lihua_android.ui.activity.shaidan;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.fragment.shaidan.MyShaiDanListFragment;

import java.util.ArrayList;

/**
 * 我的晒单
 */
public class MyShaiDanActivity extends BaseActivity {

    TabLayout tablayout;//这是分类的tablayout
    ViewPager viewpager;//这是下边的viewpager
    /**
     * Tab titles, in the same order as the fragments and their evaluationType values.
     */
    private String[] titles = {"旅游","生活","贸易"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private TextView tv_title;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        viewpager = (ViewPager) findViewById(R.id.viewpager);
        tv_title  = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("我的晒单");
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }
        MyShaiDanListFragment mMyMe1Fragment1 = new MyShaiDanListFragment();
        MyShaiDanListFragment mMyMe1Fragment2 = new MyShaiDanListFragment();
        MyShaiDanListFragment mMyMe1Fragment3 = new MyShaiDanListFragment();

        // Each fragment gets its own Bundle, so the three evaluationType values stay distinct.
        Bundle bundle = new Bundle();
        bundle.putString("evaluationType","1");
        mMyMe1Fragment1.setArguments(bundle);
        Bundle bundle2 = new Bundle();
        bundle2.putString("evaluationType","2");
        mMyMe1Fragment2.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putString("evaluationType","3");
        mMyMe1Fragment3.setArguments(bundle3);

        fragments.add(mMyMe1Fragment1);
        fragments.add(mMyMe1Fragment2);
        fragments.add(mMyMe1Fragment3);
        FmViewPagerAdapter fragmentPageAdapter = new FmViewPagerAdapter(fragments, getSupportFragmentManager());
        //使用适配器将ViewPager与Fragment绑定在一起
        viewpager.setAdapter(fragmentPageAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are applied after
        // it; text set before this call would be replaced.
        tablayout.setupWithViewPager(viewpager);
        // An offscreen limit equal to the fragment count, here 3, keeps all three pages loaded
        // while switching tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        //将三个标题传进去
        for (int i = 0; i < titles.length; i++) {
            tablayout.getTabAt(i).setText(titles[i]);
        }
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Index 1 opens the screen on the second tab, 生活.
        viewpager.setCurrentItem(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_my_shai_dan;
    }
}
