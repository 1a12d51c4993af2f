/*
 * Searches products by name with a paged POST request and lists the results in a RecyclerView that
 * can load more pages. Pressing Enter in the search box resets page to 1 and calls getLvYouData,
 * whose success callback passes the response to initUiData. Scrolling to the end of the list calls
 * onLoadMoreRequested, which increments page and repeats the request with the current search text.
 * The first response creates the adapter, and later responses either clear mAllData (page 1) or
 * add to it. A page with fewer than ten items is treated as the last one.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.life.LifeSearchListAdapter;
import com.cysarix.lihua_android.ui.bean.ShangMaoSearchBean;

import java.util.HashMap;
import java.util.List;

public class LifeSearchActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener{
    EditText                     et_search;

    RecyclerView                 rcv_search_list;
    /**
     * 1-based page number sent as pageNo. A new search resets it to 1, load-more increments it,
     * and a failed load-more decrements it again so that a retry asks for the same page.
     */
    int                          page = 1;

    List<ShangMaoSearchBean.ListBean> mAllData;
    LifeSearchListAdapter mLifeSearchListAdapter;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        findViewById(R.id.doBack).setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        rcv_search_list = (RecyclerView) findViewById(R.id.rcv_search_list);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search runs only when a key event is present, so an editor action delivered
                // with a null event returns false and starts nothing.
                if (event != null) {
                    // Matching only ACTION_DOWN makes one Enter press start one search instead of
                    // a second one on key release.
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 按下回车键时开始新的搜索
                        page = 1;
                        getLvYouData(et_search.getText().toString());
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
        }
    }

    public void getLvYouData(String content) {
        HashMap<String, Object> map = new HashMap<>();
        // The page is sent as a string, so page 3 becomes "3".
        map.put("pageNo", "" + page);
        map.put("productName", content);
        NovateUtils.getInstance().Post(mContext, "/api/lifeIndex/search", map, new NovateUtils.setRequestReturn<ShangMaoSearchBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
                // Only a load-more failure (page > 1) rolls the counter back and marks the
                // adapter's footer as failed. A failed first search leaves both untouched, since
                // the adapter may not exist yet.
                if (page > 1) {
                    page--;
                    mLifeSearchListAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccee(ShangMaoSearchBean response) {
                initUiData(response);
            }
        });
    }

    public void initUiData(final ShangMaoSearchBean response)
    {
        if(mLifeSearchListAdapter== null)
        {
            mLifeSearchListAdapter = new LifeSearchListAdapter();
            mAllData = response.getList();
            //设置布局
            mLifeSearchListAdapter.setNewData(mAllData);
            rcv_search_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_search_list.setAdapter(mLifeSearchListAdapter);
            // Ten or more results suggests another page, so 10 items turns load-more on and 9
            // items does not.
            if(mAllData != null && mAllData.size()>9)
            {
                mLifeSearchListAdapter.setOnLoadMoreListener(this, rcv_search_list);
            }

            mLifeSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                    // position indexes mAllData, which holds the rows the adapter shows.
                    intent.putExtra("goodsId", mAllData.get(position).getGoodsId());
                    intent.putExtra("shopId", mAllData.get(position).getLifeShopId());
                    startActivity(intent);
                }
            });
        }else
        {
            // Page 1 here means a new search on an adapter that already exists. Old rows are
            // dropped, and the load-more listener is attached again when the page is full.
            if(page==1)
            {
                mAllData.clear();
                if(response.getList() != null && response.getList().size()>9)
                {
                    //表示可能有数据
                    mLifeSearchListAdapter.setOnLoadMoreListener(this, rcv_search_list);
                }
            }
            // With fewer than ten results paging ends: 7 items calls loadMoreEnd, while 10 items
            // calls loadMoreComplete so that another page can be asked for.
            if(response.getList()== null || response.getList().size() ==0 ||(response.getList().size()<10))
            {
                //表示没有更多了
                mLifeSearchListAdapter.loadMoreEnd();
            }else
            {
                //表示可能有数据
                mLifeSearchListAdapter.loadMoreComplete();
            }
            //表示已经有数据了
            if(response.getList() != null)
            {
                mAllData.addAll(response.getList());
            }
            // Rows were changed on mAllData directly, so the adapter is told to redraw the whole
            // list.
            mLifeSearchListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        mLifeSearchListAdapter.setEnableLoadMore(true);
        // The page is raised before the request is sent. onError lowers it again if the request
        // fails.
        page++;
        getLvYouData(et_search.getText().toString());
    }
}
