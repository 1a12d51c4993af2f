/*
 * Shows a topic screen with an auto-playing banner and a scrollable tab strip tied to a ViewPager,
 * with one tab per topic class that the server returns for the selected plate. Each network
 * callback stores its result in a field and posts a message to the handler, and the handler builds
 * the banner or the tabs. Every onStart refetches the classes for plateId and also the banners.
 * Choosing a different plate in the type popup changes plateId and refetches only the classes. The
 * strings and tabs lists are shared by the fetch, the popup and setType, so callers clear them
 * before each request.
 */
package com.cysarix.lihua_android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.banner.BannerLayout;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.topic.TopicSearchListActivity;
import com.cysarix.lihua_android.ui.bean.Banners;
import com.cysarix.lihua_android.ui.bean.BannersDto;
import com.cysarix.lihua_android.ui.bean.TopicClass;
import com.cysarix.lihua_android.ui.bean.TopicClassDto;
import com.cysarix.lihua_android.ui.fragment.topic.TopicAdapter;
import com.cysarix.lihua_android.widget.TopicTypePopupWindow;
import com.cysarix.lihua_android.widget.WebBannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicFragment extends BaseFragment {
    private LinearLayout llType;
    private LinearLayout llSearch;
    private TextView tv_huo;
    BannerLayout recyclerBanner = null;
    private ArrayList<Banners> mBanner = new ArrayList<>();

    private TabLayout tab;
    private ViewPager pager;
    /**
     * Topic classes from the latest getTopicClassfy response; the callback replaces the whole list
     * reference rather than filling it in place.
     */
    private ArrayList<TopicClass> strings = new ArrayList<>();
    /**
     * Tab titles in the same order as strings; setType only appends to this list, so it must be
     * cleared before each fetch or titles from the previous plate stay in front.
     */
    private List<String> tabs = new ArrayList<>();

    private TopicAdapter myAdapter;
    /**
     * Sent as "platedId" when fetching classes; the popup builds it from an int id, so id 3
     * becomes "3".
     */
    private String plateId = "1";

    @Override
    protected void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Every onStart clears both lists and requests the plate last picked in the popup (plate
        // "1" at first), so the tabs are rebuilt each time the fragment starts.
        strings.clear();
        tabs.clear();
        getType(plateId);
        getbanner();
    }

    @Override
    public void onResume() {
        super.onResume();

        // myAdapter stays null until the first class response has been handled in setType, so the
        // first resume usually has nothing to refresh.
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void getbanner() {
        Map<String, Object> map = new HashMap<>();
        // Banners are always requested for plate "1", whatever plate is selected.
        map.put("platedId", "1");
        NovateUtils.getInstance().Post2(mContext, "/interface/app/getTopicBanners", map, new NovateUtils.setRequestReturn<BannersDto>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(BannersDto response) {
                // The banner is not built here; message 1 defers setBanner to the handler.
                mBanner = response.getData();
                handler.sendEmptyMessage(1);
            }
        });
    }

    // 1: banner data loaded, 2: topic classes loaded
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message codes other than 1 and 2 are ignored.
            switch (msg.what) {
                case 1:
                    setBanner();
                    break;
                case 2:
                    setType();
                    break;
            }
        }
    };

    private void setBanner() {
        // A new adapter is created on every banner response, so a second onStart replaces the
        // banner contents instead of adding to them.
        WebBannerAdapter adapter = new WebBannerAdapter(getActivity(), mBanner);
        adapter.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

        recyclerBanner.setAdapter(adapter);
        recyclerBanner.setShowIndicator(false);
        recyclerBanner.setplaying(true);
    }

    private void getType(String type) {
        // strings stays empty while the request is pending, because onSuccee later swaps in the
        // response list.
        strings.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("platedId", type);
        NovateUtils.getInstance().Post2(mContext, "/interface/app/getTopicClassfy", map, new NovateUtils.setRequestReturn<TopicClassDto>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(TopicClassDto response) {
                strings = response.getData();
                handler.sendEmptyMessage(2);
            }
        });
    }


    private void setType() {
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Old tabs and pager views are dropped before the loop rebuilds them from the new strings.
        tab.removeAllTabs();
        pager.removeAllViews();
        for (int i = 0; i < strings.size(); i++) {
            tabs.add(strings.get(i).getTwoLevelName());
            tab.addTab(tab.newTab().setText(strings.get(i).getTwoLevelName()));
        }
        Log.e("@@", "" + tabs.size());
        // A new adapter is built on each response; it receives the tabs and strings lists that
        // were just filled.
        myAdapter = new TopicAdapter(getChildFragmentManager(), tabs, strings);
        pager.setAdapter(myAdapter);
        // setupWithViewPager fills the tab strip from the adapter's page titles.
        tab.setupWithViewPager(pager);

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_topic_new;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        llType = (LinearLayout) view.findViewById(R.id.llType);
        llSearch = (LinearLayout) view.findViewById(R.id.llSearch);
        tv_huo = (TextView) view.findViewById(R.id.tv_huo);
        pager = (ViewPager) view.findViewById(R.id.pager);
        tab = (TabLayout) view.findViewById(R.id.tab);
        recyclerBanner = view.findViewById(R.id.recycler);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TopicSearchListActivity.class));
            }
        });

        llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TopicTypePopupWindow(getActivity(), new TopicTypePopupWindow.OnCheckTypeListener() {
                    @Override
                    public void changeType(int id, String type) {
                        // A plate is refetched only when the chosen label differs from the one
                        // shown, so picking the current plate again does nothing.
                        if (!type.equals(tv_huo.getText().toString())) {
                            strings.clear();
                            tabs.clear();
                            tv_huo.setText(type);
                            plateId = "" + id;
                            getType(plateId);
                        }
                    }
                }).showAsDropDown(llType);
            }
        });
        // This is the initial label that changeType compares against; choosing the popup entry
        // with exactly this text counts as no change.
        tv_huo.setText("旅游");
    }
}
