/*
 * Shows a paged, two-column grid of shops for one category, with pull-to-refresh and load-more.
 * getShops sends the page number, the category name and id from the arguments, and the "lon"/"lat"
 * preferences; success goes to initRecUi, and a failed later page rolls the page back. page is the
 * shared state: initData and onRefresh reset it to 1, and onLoadMoreRequested increments it before
 * fetching. initRecUi replaces the list on page 1, or otherwise appends and settles the load-more
 * footer. Tapping a shop opens its goods screen with the shop id and name.
 */
package com.cysarix.lihua_android.ui.fragment.shangmao;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsGoodsActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.ShopsAdapter;
import com.cysarix.lihua_android.ui.bean.LifeShopsBean;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class ShangMaoShopsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView rcv_shops_list;
    SwipeRefreshLayout swipe;

    private ShopsAdapter mShopsAdapter;
    private List<LifeShopsBean.ShopListBean> mDatas;
    /**
     * Sent as "pageNum"; it is advanced before a load-more request and stepped back if that
     * request fails.
     */
    int page = 1;


    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_shops_list = (RecyclerView) view.findViewById(R.id.rcv_shops_list);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Resetting here makes a reload start from the first page even after later pages were
        // loaded.
        page = 1;
        getShops();
    }

    private void getShops() {


        HashMap areaMap = new HashMap();
        areaMap.put("pageNum", page + "");
        areaMap.put("oneLevelName", getArguments().getString("lifeTitleName"));
        areaMap.put("productClassifyId", getArguments().getString("lifeTitleId"));
        // Coordinates are read from shared preferences as strings and default to empty when unset.
        areaMap.put("lon", ((String) SharedPreferencesUtil.getData(mContext, "lon", "")));
        areaMap.put("lat", ((String) SharedPreferencesUtil.getData(mContext, "lat", "")));

        NovateUtils.getInstance().toGet(getContext(), "/api/tradeIndex/getTradeHomeList", areaMap, new NovateUtils.setRequestReturn<LifeShopsBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
                swipe.setRefreshing(false);
                // Only a failed load-more (page above 1) undoes the increment: a failure while
                // fetching page 3 puts page back to 2, so the next attempt asks for page 3 again.
                // A failed first page leaves the adapter alone, since it may still be null.
                if (page > 1) {
                    page = page - 1;
                    mShopsAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccee(LifeShopsBean Response) {
                swipe.setRefreshing(false);
                initRecUi(Response.getShopList());
            }
        });
    }


    @Override
    public void onRefresh() {
        page = 1;
        getShops();
    }

    private void initRecUi(List<LifeShopsBean.ShopListBean> mData) {

        if (page == 1) {
            mDatas = mData;

            if (mShopsAdapter == null) {
                mShopsAdapter = new ShopsAdapter();
                rcv_shops_list.setLayoutManager(new GridLayoutManager(mContext, 2));
                rcv_shops_list.setAdapter(mShopsAdapter);

                // The load-more listener is bound once, on the first page, and
                // disableLoadMoreIfNotFullPage turns the footer off when that first page does not
                // fill the screen.
                mShopsAdapter.setOnLoadMoreListener(this, rcv_shops_list);
                mShopsAdapter.disableLoadMoreIfNotFullPage();
                rcv_shops_list.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));
                mShopsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The item is taken from the adapter rather than from mDatas, so it
                        // matches what the grid shows.
                        LifeShopsBean.ShopListBean shopListBean = (LifeShopsBean.ShopListBean) adapter.getItem(position);
                        Intent intent = new Intent(mContext, ShangMaoShopsGoodsActivity.class);
                        intent.putExtra("shopId", shopListBean.getId());
                        intent.putExtra("shopName", shopListBean.getShopName());

                        startActivity(intent);
                    }
                });
            }
            mShopsAdapter.setNewData(mDatas);

            return;
        }
        // Later pages extend mDatas, the list passed to setNewData, before the redraw: 10 items on
        // page 1 plus 10 on page 2 gives 20.
        mDatas.addAll(mData);

        mShopsAdapter.notifyDataSetChanged();


        // a full page (more than 9 items) means more may follow
        if (mData.size() > 9) {

            mShopsAdapter.loadMoreComplete();
        } else {

            mShopsAdapter.loadMoreEnd();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request, so the callbacks see the page being fetched,
        // and onError undoes this on failure.
        page = page + 1;
        mShopsAdapter.setEnableLoadMore(true);
        getShops();
    }
}
