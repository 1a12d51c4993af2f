package com.cysarix.lihua_android.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;

import java.util.List;

/**
 * Pages of the main screen, one fragment each, in list order. The pager's visible hints reach the
 * fragments, so a BaseFragment loads its data when its page is shown.
 */
public class FragAdapter extends FmViewPagerAdapter {

    public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fragments, fm);
    }
}
