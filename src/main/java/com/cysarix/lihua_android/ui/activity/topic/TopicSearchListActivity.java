/*
 * Searches topics by keyword and shows the results as a two-column grid that loads in pages. The
 * keyboard search action and the load-more gesture both set the shared page counter and then call
 * search. search posts the trimmed keyword, the page number and a page size of ten. The reply
 * either replaces the adapter data on page one or is appended to it. Tapping a result opens the
 * topic details screen with that topic's id and title.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.ui.bean.TopicDes;
import com.cysarix.lihua_android.ui.bean.TopicDesDto;
import com.cysarix.lihua_android.ui.fragment.topic.TopicListAdapter;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;

/**
 * Describe: 话题搜索列表
 */
public class TopicSearchListActivity extends WBaseActivity {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * 1-based page counter shared by the listeners and search. It is raised before a load-more
     * request and lowered again in onError, so a failed page is requested again the next time.
     */
    private int page = 1;
    private EditText edtSearch;
    private TopicListAdapter myAdaper;

    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_topic_search);
    }

    @Override
    protected void initView() {
        edtSearch = findViewById(R.id.edtSearch);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter starts with no data; only the replies handled in search fill it.
        myAdaper = new TopicListAdapter(this, null);
        myAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which holds the TopicDes items
                // of the latest search plus any pages appended to it.
                TopicDes topicActivityListBean = (TopicDes) myAdaper.getData().get(position);
                Intent intent = new Intent(TopicSearchListActivity.this, TopicDetailsActivity.class);
                intent.putExtra("id", topicActivityListBean.getId());
                intent.putExtra("content", topicActivityListBean.getTopicTitle());
                // Opens the details screen with request code 1, passing the topic id and its title
                // as the "content" extra.
                startActivityForResult(intent, 1);
            }
        });
        recyclerView.setAdapter(myAdaper);
        recyclerView.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(8f)));


    }

    @Override
    protected void initClick() {
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The loading dialog appears only for keyboard searches. Both request
                    // callbacks close it, so a load-more reply closing a dialog that is not shown
                    // is expected.
                    showLoadingDialog();
                    // a new search always starts from the first page
                    page = 1;
                    search();
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the key still runs.
                return false;
            }
        });

        // With refresh disabled, pulling down does not fire the refresh listener below. Load-more
        // is therefore the only gesture that triggers search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                search();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. For example, after page 1 has loaded, a
                // load-more asks for pageNo 2.
                page++;
                search();
            }
        });

    }

    @Override
    protected void initData() {
    }


    private void search() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keywords", edtSearch.getText().toString().trim());
        // The page number and the page size are both sent as strings.
        map.put("pageNo", page + "");
        map.put("pageSize", "10");
        NovateUtils.getInstance().Post2(this, "/interface/app/getTopicsByKeywords", map, new NovateUtils.setRequestReturn<TopicDesDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                closeLoadingDialog();
                ToastUtils.Toast(TopicSearchListActivity.this, throwable.getMessage());
                // When a load-more fails, for example on page 3, page drops back to 2 so the next
                // load-more asks for page 3 again. A failure on page 1 ends the refresh state
                // instead.
                if (page > 1) {
                    page--;
                    refreshLayout.finishLoadMore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }

            @Override
            public void onSuccee(TopicDesDto response) {
                closeLoadingDialog();
                if (page == 1) {
                    myAdaper.setNewData(response.getData());
                    refreshLayout.finishRefresh();
                } else {
                    myAdaper.addData(response.getData());
                    refreshLayout.finishLoadMore(true);
                }
                // A reply with fewer than ten items marks the last page and turns load-more off. A
                // full page of ten leaves it on, so one more request may come back empty.
                refreshLayout.setNoMoreData(response.getData().size() >= 10 ? false : true);
            }
        });
    }

}
