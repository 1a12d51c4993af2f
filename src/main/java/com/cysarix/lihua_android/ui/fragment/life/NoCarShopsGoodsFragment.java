/*
 * Shows a shop's goods as a list of categories with sub-categories and a list of the goods in the
 * chosen sub-category. initData POSTs the shopId argument unless a response with code "0" is
 * already held. The response is kept in mGoodsBean and drives initOneTypeUi, which picks a
 * sub-category, and initGoodsListUi, which fills the goods list. mOneTypeIndex and mTwoTypeIndex
 * keep the selection across reloads, and tapping a good opens NoCarShopGoodsInfoAvtivity.
 */
package com.cysarix.lihua_android.ui.fragment.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.life.NoCarShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.life.GoodsOneTypeAdapter;
import com.cysarix.lihua_android.ui.adapter.life.NoCarGoodsListAdapter;
import com.cysarix.lihua_android.ui.bean.GoodsListEntityBean;

import java.util.HashMap;

public class NoCarShopsGoodsFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView rcv_one_type, rcv_goods_list;
    GoodsOneTypeAdapter mGoodsOneTypeAdapter;
    NoCarGoodsListAdapter mGoodsListAdapter;
    GoodsListEntityBean mGoodsBean;
    /**
     * Positions of the selected category and sub-category within mGoodsBean.getData();
     * mShopGoodsIndex holds the last tapped goods row.
     */
    int mOneTypeIndex = 0, mTwoTypeIndex = 0,mShopGoodsIndex = 0;
    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_goods_nocar;
    }
    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_one_type = view.findViewById(R.id.rcv_one_type);
        rcv_goods_list = view.findViewById(R.id.rcv_goods_list);
    }

    @Override
    protected void initData() {
            // If this instance already holds a response with code "0", it is reused. A failed or
            // missing response causes a new request.
            if (mGoodsBean == null||!mGoodsBean.getCode().equals("0")) {
                getShopGoodsList();
        }
    }

    /**
     * 加载商铺内的分类和商品
     */
    public void getShopGoodsList() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getArguments().getString("shopId"));
        // A failure only shows a toast, and mGoodsBean keeps its previous value.
        NovateUtils.getInstance().Post(mContext, "/api/lifeShop/getShopGoodsList", map, new NovateUtils.setRequestReturn<GoodsListEntityBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(GoodsListEntityBean response) {
                RLog.e("goods", String.valueOf(response.getData()));
                mGoodsBean = response;
                initOneTypeUi();
            }
        });
    }

    private void initOneTypeUi() {
        // The adapter and its sub-category callback are created once; later responses only replace
        // the data.
        if (mGoodsOneTypeAdapter == null) {
            mGoodsOneTypeAdapter = new GoodsOneTypeAdapter();
            rcv_one_type.setAdapter(mGoodsOneTypeAdapter);
            rcv_one_type.setLayoutManager(new LinearLayoutManager(mContext));
            mGoodsOneTypeAdapter.setNewData(mGoodsBean.getData());
            // Tapping a sub-category reports both indexes, which reloads the goods list and moves
            // the highlight.
            mGoodsOneTypeAdapter.setmOnTwoTypeItemClick(new GoodsOneTypeAdapter.OnTwoTypeItemClick() {
                @Override
                public void onTwoTypeItemClick(int oneTypeIndex, int twoTypeIndex) {
                    initGoodsListUi(oneTypeIndex, twoTypeIndex);
                }
            });
        } else {
            mGoodsOneTypeAdapter.setNewData(mGoodsBean.getData());
        }
        if (mGoodsBean.getData() != null && mGoodsBean.getData().size() > 0) {
            // If the stored indexes no longer fit the new data, the selection goes back to (0,0).
            // For example, with (2,1) stored and only 2 categories returned, 2 >= 2 resets both;
            // the second check runs only when the category index is valid.
            if (mOneTypeIndex >= mGoodsBean.getData().size()
                    || mTwoTypeIndex >= mGoodsBean.getData().get(mOneTypeIndex).getDataList().size()) {
                mOneTypeIndex = 0;
                mTwoTypeIndex = 0;
            }
            // If the first category has no sub-categories, the goods list is not filled.
            if (mTwoTypeIndex < mGoodsBean.getData().get(mOneTypeIndex).getDataList().size()) {
                initGoodsListUi(mOneTypeIndex, mTwoTypeIndex);
            }
        }
    }

    private void initGoodsListUi(int oneTypeIndex, int twoTypeIndex) {
        // The selection indexes are stored here before the list is filled.
        setItemBgColor(oneTypeIndex, twoTypeIndex);
        if (mGoodsListAdapter == null) {
            mGoodsListAdapter = new NoCarGoodsListAdapter();
            rcv_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_goods_list.setAdapter(mGoodsListAdapter);
            // Both branches show the goods of the chosen sub-category; only the first call creates
            // the adapter and the layout manager.
            mGoodsListAdapter.setNewData(mGoodsBean.getData().get(oneTypeIndex).getDataList().get(twoTypeIndex).getGoodsList());
        } else {
            mGoodsListAdapter.setNewData(mGoodsBean.getData().get(oneTypeIndex).getDataList().get(twoTypeIndex).getGoodsList());
        }
        // The listener is replaced on each call and reads the goods from the adapter's current
        // data, so it matches the sub-category being shown.
        mGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mShopGoodsIndex=position;
                Intent intent = new Intent(mContext, NoCarShopGoodsInfoAvtivity.class);
                intent.putExtra("goodsId", ((GoodsListEntityBean.DataBean.DataListBean.GoodsListBean)adapter.getData().get(position)).getId());
                intent.putExtra("shopId", getArguments().getString("shopId"));
                intent.putExtra("goodsImg", ((GoodsListEntityBean.DataBean.DataListBean.GoodsListBean)adapter.getData().get(position)).getGoodsPicUrl());
                startActivity(intent);
            }
        });
    }

    private void setItemBgColor(int oneTypeIndex, int twoTypeIndex) {
        mOneTypeIndex = oneTypeIndex;
        mTwoTypeIndex = twoTypeIndex;
        // The flag is cleared on every sub-category of every category before one is set, so
        // exactly one item is highlighted; the category adapter is then redrawn.
        for (int x = 0; x < mGoodsBean.getData().size(); x++) {
            for (int y = 0; y < mGoodsBean.getData().get(x).getDataList().size(); y++) {
                mGoodsBean.getData().get(x).getDataList().get(y).setItemBGColor(false);
            }
        }
        mGoodsBean.getData().get(oneTypeIndex).getDataList().get(twoTypeIndex).setItemBGColor(true);
        mGoodsOneTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {}
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
