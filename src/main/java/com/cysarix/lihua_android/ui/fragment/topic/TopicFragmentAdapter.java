package com.cysarix.lihua_android.ui.fragment.topic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per topic class, titled by its tab text. The lists are copied, since the caller clears
 * and refills its own; updateFragmentList swaps in the pages of a newly chosen plate.
 */
public class TopicFragmentAdapter extends FragmentStatePagerAdapter {

    private List<String> tabs = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public TopicFragmentAdapter(FragmentManager fm, List<String> tabs, List<? extends Fragment> fragments) {
        super(fm);
        this.tabs.addAll(tabs);
        this.fragments.addAll(fragments);
    }

    public void updateFragmentList(List<? extends Fragment> fragments, List<String> tabs) {
        this.fragments = new ArrayList<>(fragments);
        this.tabs = new ArrayList<>(tabs);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /** Every page is rebuilt on a change, so the new plate's fragments replace the old ones. */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
