/*
 * Shows one topic category as a two-column grid inside a SmartRefreshLayout, loading pages of ten
 * topics from /interface/app/getTopics. Pull-down and load-more both go through getJSON. Only page
 * tells the callbacks which case they are handling: page 1 replaces the adapter's data and higher
 * pages append to it. TopicListAdapter renders the cells, and tapping one opens
 * TopicDetailsNewActivity with the topic's id and title. newInstance supplies the category id
 * through the arguments bundle.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.topic.TopicDetailsNewActivity;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.ui.bean.TopicDesDto;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TopicViewNewFragment extends Fragment {

    private RecyclerView mListView;
    private TopicListAdapter myAdaper;
    private SmartRefreshLayout refreshLayout;
    private ArrayList<TopicDes> list = new ArrayList<>();
    private int page = 1;
    private int refresh = 0;//刷新
    private boolean isWU = false;//是否完了。
    String topicClasses = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_view_new, container, false);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        mListView = (RecyclerView) view.findViewById(R.id.mListView);


        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 makes the success callback replace the grid's data instead of
                // appending.
                page = 1;
                getJSON();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; onError undoes it so a failed page is requested
                // again.
                page++;
                getJSON();
            }
        });

        mListView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        myAdaper = new TopicListAdapter(getContext(), list);
        myAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data, which setNewData replaces on page
                // 1.
                TopicDes topicDes = myAdaper.getData().get(position);
                Intent intent = new Intent(getActivity(), TopicDetailsNewActivity.class);
                intent.putExtra("id", topicDes.getId());
                intent.putExtra("content", topicDes.getTopicTitle());
                startActivityForResult(intent, 1);
            }
        });
        mListView.setAdapter(myAdaper);

        //设置 Item 间距
        mListView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(8)));
        // The category id must be in the arguments before the first request. page is reset to 1 so
        // this load fills the grid from scratch.
        topicClasses = getArguments().getString("topicClasses");
        Log.e("TopicViewFragment", "newInstance: " + topicClasses );
        page = 1;
        getJSON();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public static TopicViewNewFragment newInstance(int index, String name, String topicClasses){
        TopicViewNewFragment fragment = new TopicViewNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("name", name);
        bundle.putString("topicClasses", topicClasses);
        Log.e("TopicViewFragment", "newInstance: " + name);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void getJSON() {
        Map<String, String> map = new HashMap<>();
        map.put("classfyId",topicClasses);
        map.put("pageNo", "" + page);
        map.put("pageSize", "10");
        NovateUtils.getInstance().Post2(getActivity(), "/interface/app/getTopics", map, new NovateUtils.setRequestReturn<TopicDesDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getActivity(), e.getMessage());
                // A failure on a later page rolls page back and ends load-more as failed; on page
                // 1 it ends the refresh as failed. Example: page 2 fails and page becomes 1.
                if (page > 1){
                    page--;
                    refreshLayout.finishLoadMore(false);
                }else {
                    refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onSuccee(TopicDesDto response) {
                if (response.getData().size() < 10) {
                    isWU = true;
                }
                // Page 1 replaces every cell, which covers both the first load and a pull-down.
                if (page == 1) {
                    myAdaper.setNewData(response.getData());
                    refreshLayout.finishRefresh();
                } else {
                    myAdaper.addData(response.getData());
                    refreshLayout.finishLoadMore(true);
                }
                // A page under ten items tells the layout there is no more data; for example, 4
                // items turns load-more off. A full page of ten turns it back on, which is what
                // clears the flag after a pull-down.
                refreshLayout.setNoMoreData(response.getData().size() >= 10 ? false : true);
            }
        });
    }

}
