/*
 * Feeds a view pager with one topic-list fragment per tab. The page count and the titles come from
 * tabs. Each page's fragment is built from the tab name and the id of the TopicClass at the same
 * position, so the two lists must line up index for index.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;

import com.cysarix.lihua_android.ui.bean.TopicClass;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends FragmentPagerAdapter {


    List<String> tabs;
    ArrayList<TopicClass> topicClasses;

    public TopicAdapter(FragmentManager fm, List<String> tabs,ArrayList<TopicClass> topicClasses) {
        super(fm);
        this.tabs = tabs;
        this.topicClasses = topicClasses;
    }
    /**
     * Leaves both lists unset, so setTabs and setTopicClasses must supply them before the pager
     * calls getCount or getItem.
     */
    public TopicAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Log.e("!!", "getItem: " + tabs.size());
        Log.e("!!", "topicClasses: "+ tabs.size() );
        // Position indexes both lists, so topicClasses needs at least as many entries as tabs.
        return TopicViewNewFragment.newInstance(position, tabs.get(position),topicClasses.get(position).getId() );
    }

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }

    public void setTabs(List<String> tabs){
        this.tabs = tabs;
    }
    public void setTopicClasses(ArrayList<TopicClass> topicClasses){
        this.topicClasses = topicClasses;
    }
}
