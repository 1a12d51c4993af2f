/*
 * Searches travel products by name and pages through the results. Pressing Enter in the search box
 * resets page to 1 and calls getLvYouData. That method posts the stored category id, the page and
 * the text to /api/travel/selectProducts and hands the response to initLvYouUiData. The first
 * response creates the adapter; later page-1 responses replace the list and later pages append to
 * it. Scrolling to the end calls onLoadMoreRequested, which raises page and repeats the request
 * with the current text.
 */
package com.cysarix.lihua_android.ui.activity.travel;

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
import com.cysarix.lihua_android.ui.adapter.lvyou.GuoNeiYouFragmentRceAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouAllDataBean;
import com.cysarix.lihua_android.utils.SpStorage;

import java.util.HashMap;
import java.util.List;

public class TravelSearchActivity extends BaseActivity implements View.OnClickListener , BaseQuickAdapter.RequestLoadMoreListener{

    EditText et_search;
    RecyclerView rcv_search_list;
    /**
     * 1-based page number, shared by all calls: a new search resets it, load-more raises it, and a
     * failed later page lowers it again.
     */
    int page = 1;
    /**
     * The same list object the adapter shows; later responses change it in place and then notify
     * the adapter.
     */
    List<LvYouAllDataBean.ProductsBean> mLvYouAllData;
    GuoNeiYouFragmentRceAdapter mGuoNeiYouFragmentRceAdapter;
    @Override
    protected void findViews(Bundle savedInstanceState) {

        findViewById(R.id.doBack).setOnClickListener(this);
        et_search = (EditText) findViewById(R.id.et_search);
        rcv_search_list = (RecyclerView) findViewById(R.id.rcv_search_list);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only an Enter key-down event starts a search. An editor action that arrives with
                // a null event, or any other key, returns false and searches nothing.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    page = 1;
                    getLvYouData(et_search.getText().toString());
                    return true;
                }
                return false;
            }
        });



    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.doBack:
                finish();
                break;
            default:
                break;
        }
    }


    public void getLvYouData(String searchName) {


        HashMap<String, Object> paramMap = new HashMap<>();
        // The category id is read from SpStorage under the "title" / "titleId" keys.
        paramMap.put("productClassifyId",SpStorage.getStringValue(mContext,"title", "titleId"));//产品分类ID
        paramMap.put("currentPage",""+page);//第几页
        paramMap.put("searchName",searchName);//名称搜索条件
        NovateUtils.getInstance().Post(mContext, "/api/travel/selectProducts", paramMap, new NovateUtils.setRequestReturn<LvYouAllDataBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
                // When a later page fails, page goes back by one so the next load-more asks for
                // the same page again, and the adapter shows its failed state. A failure on page 1
                // only shows the toast.
                if (page > 1) {
                    page--;
                    mGuoNeiYouFragmentRceAdapter.loadMoreFail();
                }

            }


            @Override
            public void onSuccee(LvYouAllDataBean response) {
                initLvYouUiData(response);
            }
        });
    }


    public void initLvYouUiData(LvYouAllDataBean response) {

        // The first response creates the adapter and click handling. The load-more listener
        // is attached on a page-1 response with more than 9 items.
        if(mGuoNeiYouFragmentRceAdapter == null){

            mGuoNeiYouFragmentRceAdapter = new GuoNeiYouFragmentRceAdapter();

            // The adapter keeps this list, so the else branch below changes the data through
            // mLvYouAllData.
            mLvYouAllData = response.getProducts();

            mGuoNeiYouFragmentRceAdapter.setNewData(mLvYouAllData);
            rcv_search_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_search_list.setAdapter(mGuoNeiYouFragmentRceAdapter);
            // More than 9 items means at least 10, the same bound as the end check below. For
            // example, 10 results enable load-more and 6 do not.
            if (response.getProducts() != null && response.getProducts().size() > 9) {
                mGuoNeiYouFragmentRceAdapter.setOnLoadMoreListener(this, rcv_search_list);
            }
            mGuoNeiYouFragmentRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent i = new Intent(mContext, YouLunInfoAvtivity.class);
                    i.putExtra("productId", ((LvYouAllDataBean.ProductsBean)adapter.getItem(position)).getId());
                    startActivity(i);
                }
            });

        }else {
            if (page == 1) {
                // A new search drops the old results before the new page is added; load-more is
                // enabled again only when the first page is full.
                mLvYouAllData.clear();
                if (response.getProducts() != null && response.getProducts().size() > 9) {
                    mGuoNeiYouFragmentRceAdapter.setOnLoadMoreListener(this, rcv_search_list);
                }
            }
            // Fewer than 10 items, or none, ends paging. For example, 4 items on page 3 mark the
            // end, while exactly 10 report that more may follow.
            if (response.getProducts() ==null || response.getProducts().size() == 0 || response.getProducts().size() < 10) {
                mGuoNeiYouFragmentRceAdapter.loadMoreEnd();
            } else {
                mGuoNeiYouFragmentRceAdapter.loadMoreComplete();//还有更多数据
            }

            if (response.getProducts() != null) {
                mLvYouAllData.addAll(response.getProducts());
            }
            mGuoNeiYouFragmentRceAdapter.notifyDataSetChanged();
        }



    }



    @Override
    public void onLoadMoreRequested() {
        // Load-more is enabled and page raised before the request, so the request asks for the
        // next page; for example, after page 1 it asks for page 2.
        mGuoNeiYouFragmentRceAdapter.setEnableLoadMore(true);
        page++;

        getLvYouData(et_search.getText().toString());
    }
}
