package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages, one fragment each, in list order. Callers set the tab texts after
 * setupWithViewPager, so no page titles are given here.
 */
public class FmViewPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FmViewPagerAdapter(List<Fragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
