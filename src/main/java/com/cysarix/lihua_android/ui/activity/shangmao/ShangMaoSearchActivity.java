/*
 * Runs a paged product search for the text typed into the search box, sent when the keyboard's
 * Enter key goes down. Results from the search endpoint go through initUiData: the first response
 * creates the adapter and the list, and later responses either replace the list (page 1) or append
 * to it (load-more pages). The page field is shared by the Enter handler, onLoadMoreRequested and
 * the error callback: it is reset to 1, stepped forward, or stepped back. Tapping a result opens
 * the goods detail screen with that item's goods and shop ids.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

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
import com.cysarix.lihua_android.ui.adapter.shangmao.ShangMaoSearchListAdapter;
import com.cysarix.lihua_android.ui.bean.ShangMaoSearchBean;

import java.util.HashMap;
import java.util.List;

public class ShangMaoSearchActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    EditText et_search;
    RecyclerView rcv_search_list;
    ShangMaoSearchListAdapter mShangMaoSearchListAdapter;
    /**
     * Rows shown in the list and read by position in the item click handler, so it has to stay in
     * step with what the adapter displays.
     */
    List<ShangMaoSearchBean.ListBean> mAllData;
    /**
     * One-based page number sent as pageNo; a page is treated as full at 10 rows.
     */
    int page = 1;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {


        findViewById(R.id.doBack).setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        rcv_search_list = (RecyclerView) findViewById(R.id.rcv_search_list);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An editor action that arrives without a KeyEvent is not handled and returns
                // false, so no search runs for it.
                if (event != null) {

                    // Only the key-down half of Enter triggers a search, so one press sends a
                    // single request instead of one for down and one for up.
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                            && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // 新的搜索从第一页开始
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            default:
                break;

        }
    }


    /**
     * Posts pageNo (as a string) and productName; the response goes to initUiData on success, and
     * page is rolled back on failure.
     */
    public void getLvYouData(String s) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", "" + page);
        params.put("productName", s);
        NovateUtils.getInstance()
                .Post(mContext, "/api/tradeIndex/search", params, new NovateUtils.setRequestReturn<ShangMaoSearchBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                        // When a load-more page fails, the page number goes back one and the
                        // footer is marked failed, so a retry asks for the same page again. A
                        // failed first page only shows the toast.
                        if (page > 1) {
                            --page;
                            mShangMaoSearchListAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccee(ShangMaoSearchBean shangMaoSearchBean) {
                        initUiData(shangMaoSearchBean);
                    }

                });
    }

    /**
     * The first response builds the adapter and its click handler. Every later response goes
     * through the else branch, which uses the current page value to decide whether to replace or
     * append.
     */
    public void initUiData(ShangMaoSearchBean shangMaoSearchBean) {
        if (null == mShangMaoSearchListAdapter) {
            mShangMaoSearchListAdapter = new ShangMaoSearchListAdapter();
            mAllData = shangMaoSearchBean.getList();
            mShangMaoSearchListAdapter.setNewData(mAllData);
            rcv_search_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_search_list.setAdapter(mShangMaoSearchListAdapter);
            // Load-more is attached only when the first page is full: 10 rows means more may
            // follow, while 7 rows means everything has already arrived.
            if (null != mAllData && mAllData.size() > 9) {
                mShangMaoSearchListAdapter.setOnLoadMoreListener(this, rcv_search_list);
            }
            mShangMaoSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                    intent.putExtra("goodsId", mAllData.get(position).getGoodsId());
                    intent.putExtra("shopId", mAllData.get(position).getLifeShopId());
                    startActivity(intent);

                }
            });
        } else {

            // A new search (page reset to 1) clears the old rows before the new ones are added.
            // Load-more is attached again when this page is full.
            if (page == 1) {
                mAllData.clear();
                if (null != shangMaoSearchBean.getList() && shangMaoSearchBean.getList().size() > 9) {
                    mShangMaoSearchListAdapter.setOnLoadMoreListener(this, rcv_search_list);
                }
            }
            // No rows, or fewer than 10 rows, ends load-more. For example, a page 3 that returns 4
            // rows shows the end footer. A full page of 10 only completes the current load so that
            // another can start.
            if (null == shangMaoSearchBean.getList() || shangMaoSearchBean.getList().size() == 0) {
                mShangMaoSearchListAdapter.loadMoreEnd();
            } else if (shangMaoSearchBean.getList().size() < 10) {
                mShangMaoSearchListAdapter.loadMoreEnd();
            } else {
                mShangMaoSearchListAdapter.loadMoreComplete();
            }
            if (null != shangMaoSearchBean.getList()) {
                mAllData.addAll(shangMaoSearchBean.getList());
            }
            mShangMaoSearchListAdapter.notifyDataSetChanged();


        }
    }

    @Override
    public void onLoadMoreRequested() {
        mShangMaoSearchListAdapter.setEnableLoadMore(true);
        ++page;
        getLvYouData(et_search.getText().toString());
    }
}
