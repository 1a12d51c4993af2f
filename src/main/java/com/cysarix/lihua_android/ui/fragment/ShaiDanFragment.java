/*
 * A tabbed shaidan screen. Each of the three tabs holds a ShaiDanListFragment, and its
 * "evaluationType" argument is "1", "2" or "3" in the same order as titles. All three pages stay
 * alive, and the pager opens on the middle tab. An image button opens IssueActivity.
 */
package com.cysarix.lihua_android.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.shaidan.IssueActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.fragment.shaidan.ShaiDanListFragment;

import java.util.ArrayList;

/**
 * 晒单
 */

public class ShaiDanFragment extends BaseFragment {


    TabLayout tablayout;
    ViewPager viewpager;

    private String[] titles = {"旅游", "生活", "贸易"};
    private ArrayList<Fragment> fragments =  new ArrayList<>();
    private ImageView mImageView;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shaidan;
    }

    @Override
    protected void findViews(View view, final Bundle savedInstanceState) {
        tablayout = (TabLayout) view.findViewById(R.id.tablayout);
        viewpager = (ViewPager) view.findViewById(R.id.viewpager);
        mImageView = (ImageView) view.findViewById(R.id.mImageView);


        // These blank tabs are replaced when setupWithViewPager rebuilds the tabs from the
        // adapter, which is why the titles are set only after that call.
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }

        ShaiDanListFragment fragment1 = new ShaiDanListFragment();
        ShaiDanListFragment f2 = new ShaiDanListFragment();
        ShaiDanListFragment f3 = new ShaiDanListFragment();

        Bundle bundle  = new Bundle();
        // Each argument follows the tab order in titles: "1" goes to the first tab, "2" to the
        // second and "3" to the third.
        bundle.putString("evaluationType","1");
        fragment1.setArguments(bundle);

        Bundle bundle2  = new Bundle();
        bundle2.putString("evaluationType","2");
        f2.setArguments(bundle2);

        Bundle bundle3  = new Bundle();
        bundle3.putString("evaluationType","3");
        f3.setArguments(bundle3);
        fragments.add(fragment1);
        fragments.add(f2);
        fragments.add(f3);
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getChildFragmentManager()));

        tablayout.setupWithViewPager(viewpager);
        // A limit equal to the page count (3) keeps every list fragment alive while tabs are
        // switched.
        viewpager.setOffscreenPageLimit(fragments.size());

        // Runs after setupWithViewPager so the text lands on the tabs that are actually shown;
        // getTabAt relies on the adapter giving one tab per title.
        for (int i = 0; i < titles.length; i++) {
            tablayout.getTabAt(i).setText(titles[i]);
        }
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Index 1 opens the pager on the second title.
        viewpager.setCurrentItem(1);
    }

    @Override
    protected void initData() {
        StatusBarUtil.setStatusBarColor(getActivity(), R.color.white);
        StatusBarUtil.changStatusIconCollor(getActivity(), true);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),IssueActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
