/*
 * Shows one topic category as a pull-to-refresh ListView, fetching pages of ten topics from
 * /interface/app/getTopics. onCreateView reads the category from its arguments and calls getJSON.
 * The request callback appends results to list and posts message 1 to handler. The handler then
 * either switches the layout view or calls loadData, which redraws the adapter and closes the pull
 * indicator. The refresh field records which gesture started the request, so the matching
 * indicator is closed. isWU stops further load-more requests once a short page arrives. Tapping a
 * row opens TopicDetailsActivity for that topic.
 */
package com.cysarix.lihua_android.ui.fragment.topic;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.topic.TopicDetailsActivity;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.ui.bean.TopicDesDto;
import com.cysarix.lihua_android.utils.DisplayUtil;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.BaseRefreshListener;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TopicViewFragment extends Fragment {

    private ListView mListView;
    private PullToRefreshLayout mPullToRefreshLayout;
    private MyAdaper<TopicDes> myAdaper;
    private ArrayList<TopicDes> list = new ArrayList<>();
    /**
     * This is the next page to request, starting at 1. Load-more increments it, a failed load-more
     * steps it back, and a pull-down resets it.
     */
    private int page = 1;
    /**
     * The value is 0 for the initial load, 1 for pull-down and 2 for load-more. The callbacks and
     * loadData use it to decide which indicator to finish.
     */
    private int refresh = 0;//刷新
    /**
     * Set when a page returns fewer than ten items; upView clears it again.
     */
    private boolean isWU = false;//是否完了。
    String topicClasses = "";
    /**
     * The handler is created with the fragment on its thread, so the list and layout updates
     * triggered from the request callback run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // An empty list after a fetch skips loadData. Only the pull-down indicator is
                // finished here before the layout is switched.
                if (list.size() == 0) {
                    if (refresh == 1) {
                        mPullToRefreshLayout.finishRefresh();
                    }
                    mPullToRefreshLayout.showView(2);
                } else {
                    loadData();
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_view, container, false);
        mListView = (ListView) view.findViewById(R.id.mListView);
        mPullToRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.activity_list);


        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
        mListView.setDividerHeight(DisplayUtil.dp2Px(getActivity(), 4));
        myAdaper = new MyAdaper<TopicDes>(list, R.layout.item_topic) {
            @Override
            public void bindView(ViewHolder holder, TopicDes obj, int position) {
                holder.setText(R.id.tv_content, obj.getTopicTitle());
                holder.initInfoImages(R.id.gv_images, obj.getTopicImgs());
                holder.setText(R.id.tv_du, obj.getTopicReply());//回复数
                holder.setText(R.id.tv_pinglun, obj.getTopicPraise());//点赞数
                holder.setText(R.id.tv_huo, obj.getTopicHot());//人气值
                holder.setText(R.id.tv_time, obj.getCreateTime());//时间
            }
        };
        mListView.setAdapter(myAdaper);

        // The arguments must come from newInstance; the category id is read before getJSON so the
        // first request carries it.
        topicClasses = getArguments().getString("topicClasses");
        Log.e("TopicViewFragment", "newInstance: " + topicClasses );
        getJSON();

        initClick();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Stores index, name and topicClasses in the arguments bundle; this fragment reads back only
     * topicClasses.
     */
    public static TopicViewFragment newInstance(int index, String name, String topicClasses){
        TopicViewFragment fragment = new TopicViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("name", name);
        bundle.putString("topicClasses", topicClasses);
        Log.e("TopicViewFragment", "newInstance: " + name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests the current page with a page size of ten for this category. The results arrive in
     * onSuccee or onError.
     */
    private void getJSON() {
        Map<String, String> map = new HashMap<>();
        map.put("classfyId",topicClasses);
        map.put("pageNo", "" + page);
        map.put("pageSize", "10");
        NovateUtils.getInstance().Post2(getActivity(), "/interface/app/getTopics", map, new NovateUtils.setRequestReturn<TopicDesDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getActivity(), e.getMessage());
                // A failed pull-down only closes its indicator. A failed load-more also steps page
                // back so the next attempt asks for the same page. Example: page 3 fails, page
                // returns to 2, and the next load-more requests 3 again.
                if (refresh == 1) {
                    mPullToRefreshLayout.finishRefresh();
                } else if (refresh == 2) {
                    page--;
                    mPullToRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccee(TopicDesDto response) {
                // A page with fewer than ten items marks the end. Example: 7 items sets isWU, so
                // later load-more gestures show a message instead of requesting.
                if (response.getData().size() < 10) {
                    isWU = true;
                }
                // Results are always appended, so a pull-down depends on upView having cleared
                // list first.
                list.addAll(response.getData());
                handler.sendEmptyMessage(1);
            }
        });
    }

    private void initClick() {
        //点击
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(getActivity(), TopicDetailsActivity.class);
                // Position i indexes list directly, so list must hold the rows the adapter is
                // showing.
                intent.putExtra("id", list.get(i).getId());
                intent.putExtra("content", list.get(i).getTopicTitle());
                startActivityForResult(intent, 1);
            }
        });
        //刷新
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                upView();
            }

            @Override
            public void loadMore() {
                //1没有更多
                //2加载更多
                if (isWU) {
                    // At the end of the data a toast is shown and no request is made.
                    ToastUtils.Toast(getActivity(), getResources().getString(R.string.kongMsg));
                    mPullToRefreshLayout.showView(4);
                } else {
                    refresh = 2;
                    page++;
                    getJSON();
                }
            }
        });
    }

    /**
     * Resets paging before fetching: page goes back to 1, the list is emptied and redrawn at once,
     * and the end flag is cleared. Setting refresh to 1 makes the callbacks close the pull-down
     * indicator.
     */
    private void upView() {
        refresh = 1;
        page = 1;
        list.clear();
        myAdaper.notifyDataSetChanged();
        isWU = false;
        getJSON();
    }

    //显示数据
    private void loadData() {
        myAdaper.notifyDataSetChanged();
        // Closes whichever indicator started the fetch; the initial load, with refresh 0, closes
        // neither.
        if (refresh == 1) {
            mPullToRefreshLayout.finishRefresh();
        } else if (refresh == 2) {
            mPullToRefreshLayout.finishLoadMore();
        }
        mPullToRefreshLayout.showView(0);
    }

}
