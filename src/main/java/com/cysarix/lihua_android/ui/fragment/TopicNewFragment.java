/*
 * Shows the same banner-and-tabs topic screen as TopicFragment, but each tab's page is a
 * TopicViewNewFragment created per topic class. Loading starts from onActivityCreated through
 * initData rather than on every start. Each network callback stores its data and posts to the
 * handler. The handler builds the banner (message 1) or rebuilds fragmentList and tabs (message
 * 2). The pager adapter is created on the first class response and updated in place afterwards.
 * Picking another plate in the popup updates selectPlatedId and refetches only the classes; a back
 * view forwards clicks to the activity's back handling.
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
import com.cysarix.lihua_android.ui.fragment.topic.TopicFragmentAdapter;
import com.cysarix.lihua_android.ui.fragment.topic.TopicViewNewFragment;
import com.cysarix.lihua_android.widget.TopicTypePopupWindow;
import com.cysarix.lihua_android.widget.WebBannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicNewFragment extends BaseFragment {
    private LinearLayout llType;
    private LinearLayout llSearch;
    private TextView tv_huo;
    BannerLayout recyclerBanner = null;
    private ArrayList<Banners> mBanner = new ArrayList<>();

    private TabLayout tab;
    private ViewPager pager;
    private ArrayList<TopicClass> classStrs = new ArrayList<>();
    /**
     * Holds one page per topic class, in the same order as tabs; setType rebuilds both lists
     * together so positions stay aligned.
     */
    private List<TopicViewNewFragment> fragmentList = new ArrayList<>();
    private List<String> tabs = new ArrayList<>();
    /**
     * Plate id sent as "platedId"; the popup builds it from an int id, so id 7 becomes "7".
     */
    private String selectPlatedId="1";
    /**
     * myAdapter is null until the first class response; later responses reuse it through
     * updateFragmentList.
     */
    private TopicFragmentAdapter myAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling initData here starts the class and banner requests once the activity exists, not
        // on each onStart.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    private void getbanner() {
        Map<String, Object> map = new HashMap<>();
        // Banners are always requested for plate "1", regardless of selectPlatedId.
        map.put("platedId", "1");
        NovateUtils.getInstance().Post2(mContext, "/interface/app/getTopicBanners", map, new NovateUtils.setRequestReturn<BannersDto>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(BannersDto response) {
                // The banner is built later, when the handler processes message 1.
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
        // A fresh adapter replaces whatever banner content was shown before.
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

    private void getType() {
        // classStrs stays empty until the callback replaces it with the response list.
        classStrs.clear();
        HashMap<String, Object> map = new HashMap<>();
        map.put("platedId", selectPlatedId);
        NovateUtils.getInstance().Post2(mContext, "/interface/app/getTopicClassfy", map, new NovateUtils.setRequestReturn<TopicClassDto>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(TopicClassDto response) {
                classStrs = response.getData();
                handler.sendEmptyMessage(2);
            }
        });
    }


    private void setType() {
        // fragmentList and tabs are both cleared here, so each response starts from nothing.
        fragmentList.clear();
        tabs.clear();
        tab.setTabMode(TabLayout.MODE_SCROLLABLE);
        tab.removeAllTabs();
        pager.removeAllViews();
        for (int i = 0; i < classStrs.size(); i++) {
            // Each page gets its position, its class name and its class id, so page i matches tab
            // i.
            fragmentList.add(TopicViewNewFragment.newInstance(i,classStrs.get(i).getTwoLevelName(),classStrs.get(i).getId()));
            tabs.add(classStrs.get(i).getTwoLevelName());
            tab.addTab(tab.newTab().setText(classStrs.get(i).getTwoLevelName()));
        }
        Log.e("@@", "" + tabs.size());
        // Only the first response creates the adapter and links the tabs to the pager. Later ones,
        // after a plate change, update the existing adapter, so setupWithViewPager runs once.
        if(myAdapter==null){
            myAdapter = new TopicFragmentAdapter(getChildFragmentManager(), tabs, fragmentList);
            pager.setAdapter(myAdapter);
            tab.setupWithViewPager(pager);
        }else{
            // The rebuilt lists are passed to the existing adapter instead of creating a new one.
            myAdapter.updateFragmentList(fragmentList,tabs);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_topic_new;
    }

    @Override
    protected void initData() {
        // The lists are emptied before the requests so no earlier classes or titles carry over.
        classStrs.clear();
        tabs.clear();
        getType();
        getbanner();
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
                        // A refetch happens only when the chosen label differs from the one shown,
                        // so picking the current plate again does nothing.
                        if (!type.equals(tv_huo.getText().toString())) {
                            classStrs.clear();
                            tabs.clear();
                            tv_huo.setText(type);
                            // The int id from the popup becomes the string plate id that getType
                            // sends.
                            selectPlatedId=""+id;
                            getType();
                        }
                    }
                }).showAsDropDown(llType);
            }
        });
        // This is the initial label that changeType compares against; choosing the popup entry
        // with exactly this text counts as no change.
        tv_huo.setText("旅游");
        // Clicking the back view calls the hosting activity's onBackPressed.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().onBackPressed());
    }
}
