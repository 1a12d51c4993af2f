/*
 * Shows a paged two-column grid of shops for one category, with pull-to-refresh and load-more. The
 * page counter ties the steps together: onRefresh resets it to 1, onLoadMoreRequested increments
 * it, and a failed later page rolls it back. getShops builds the request from the fragment
 * argument and stored preferences. initRecUi replaces the list on page 1, appends otherwise, and
 * decides whether more pages may follow. Tapping a shop opens one of two goods screens, chosen by
 * shop type.
 */
package com.cysarix.lihua_android.ui.fragment.life;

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
import com.cysarix.lihua_android.ui.activity.life.NoCarShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopsGoodsActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.ShopsAdapter;
import com.cysarix.lihua_android.ui.bean.LifeShopsBean;
import com.cysarix.lihua_android.utils.SpStorage;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

/**
 * The fragment is its own refresh and load-more listener, so both gestures go through the shared
 * page counter and getShops.
 */
public class ShopsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    RecyclerView rcv_shops_list;
    SwipeRefreshLayout swipe;

    /**
     * This is a 1-based page number sent as "pageNum".
     */
    int page = 1;
    private List<LifeShopsBean.ShopListBean> mDatas;
    private ShopsAdapter mShopsAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_shops_list = view.findViewById(R.id.rcv_shops_list);
        swipe = view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getShops();
    }

    private void getShops() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", page + "");
        // The category name is this page's own argument and the id is read from the stored "title"
        // values. Longitude and latitude fall back to "" when no location is saved.
        params.put("oneLevelName", getArguments().getString("lifeTitleName"));
        params.put("productClassifyId", SpStorage.getStringValue(mContext,"title","lifeTitleId"));
        params.put("lon", (String) SharedPreferencesUtil.getData(mContext, "lon", ""));
        params.put("lat", (String) SharedPreferencesUtil.getData(mContext, "lat", ""));

        NovateUtils.getInstance().toGet(getContext(), "/api/lifeIndex/getFoodHomeList", params, new NovateUtils.setRequestReturn<LifeShopsBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
                // If a later page fails, the page is rolled back so the next load-more asks for it
                // again. For example, page 3 fails, page returns to 2, and the next load-more
                // requests 3 again. Page 1 failures skip this because the adapter may not exist
                // yet.
                if (page > 1) {
                    page--;
                    mShopsAdapter.loadMoreFail();
                }
                // The refresh spinner is stopped on both failure and success, so a pull gesture
                // never leaves it spinning.
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(LifeShopsBean response) {
                swipe.setRefreshing(false);
                initRecUi(response.getShopList());
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes initRecUi replace the list instead of appending to it.
        page = 1;
        getShops();
    }

    private void initRecUi(List<LifeShopsBean.ShopListBean> list) {
        if (page == 1) {
            mDatas = list;
            // The adapter, layout, load-more hook, spacing and click listener are set up only
            // once, on the first page-1 response. Later refreshes only swap the data.
            if (mShopsAdapter == null) {
                mShopsAdapter = new ShopsAdapter();
                rcv_shops_list.setLayoutManager(new GridLayoutManager(mContext, 2));
                rcv_shops_list.setAdapter(mShopsAdapter);
                mShopsAdapter.setOnLoadMoreListener(this, rcv_shops_list);
                mShopsAdapter.disableLoadMoreIfNotFullPage();
                rcv_shops_list.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));
                mShopsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent;
                        LifeShopsBean.ShopListBean mShopListBean =(LifeShopsBean.ShopListBean) adapter.getItem(position);
                        // A shopType of "1" opens NoCarShopsGoodsActivity, and any other value
                        // opens ShopsGoodsActivity. getShopType() must not return null for this
                        // check.
                        if(mShopListBean.getShopType().equals("1")) {
                            intent = new Intent(mContext, NoCarShopsGoodsActivity.class);
                        }else{
                            intent = new Intent(mContext, ShopsGoodsActivity.class);
                        }
                        // Both screens receive the same two extras, the shop id and the shop name.
                        intent.putExtra("shopId", mShopListBean.getId());
                        intent.putExtra("shopName",mShopListBean.getShopName());
                        startActivity(intent);
                    }
                });
            }
            mShopsAdapter.setNewData(mDatas);
        } else {
            mDatas.addAll(list);
            mShopsAdapter.notifyDataSetChanged();
            // More than 10 rows counts as a full page. For example, 11 rows call loadMoreComplete
            // and keep load-more active, while 10 or fewer call loadMoreEnd to signal no more
            // data.
            if (list.size() > 10)
                mShopsAdapter.loadMoreComplete();
            else
                mShopsAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        //上拉加载
        page = page+1;
        // Load-more is switched on again before the request so the adapter keeps reporting its
        // loading state while the next page is fetched.
        mShopsAdapter.setEnableLoadMore(true);
        getShops();
    }
}
