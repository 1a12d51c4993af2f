/*
 * Lists the products of one order, passed in as the serializable extra "data", and lets each
 * product be reviewed. findViews reads the order and evaluationType from the intent before
 * initData runs, and then setShopsRcvData shows the product list. A row's review button opens
 * EvaluateActivity with the order's number and shop id plus that row's product fields.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.me.PingJiaListAdapter;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

import java.util.List;

public class PingJiaListActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rcv_goods_list;
    private PingJiaListAdapter mListAdapter;
    private OrderListBean.DataBean bean;
    private List<OrderListBean.DataBean.ProductListBean> mDatas;
    /**
     * Review type, passed on unchanged to EvaluateActivity; it is null if the launching intent did
     * not set it.
     */
    private String evaluationType;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        rcv_goods_list = findViewById(R.id.rcv_goods_list);
        // Read in findViews because initData uses mDatas right afterwards. A missing "data" extra
        // leaves bean null, and the getProductList call then throws.
        bean = (OrderListBean.DataBean) getIntent().getSerializableExtra("data");
        evaluationType = getIntent().getStringExtra("evaluationType");
        mDatas = bean.getProductList();
    }

    @Override
    protected void initData() {
        setShopsRcvData();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_pingjia_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
        }
    }

    private void setShopsRcvData() {
        // The adapter, layout manager and child-click listener are set up only on the first call.
        if (mListAdapter == null) {
            mListAdapter = new PingJiaListAdapter();
            rcv_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_goods_list.setAdapter(mListAdapter);
            mListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the tv_but_1 child is handled. position indexes mDatas, which is the
                    // same list given to the adapter, so row and product match.
                    switch (view.getId()) {
                        case R.id.tv_but_1:
                            //评价
                            Intent intent = new Intent(mContext, EvaluateActivity.class);
                            intent.putExtra("orderNo", bean.getOrderNo());
                            intent.putExtra("shopId", bean.getShopId());
                            intent.putExtra("productId", mDatas.get(position).getProductId());
                            intent.putExtra("productName", mDatas.get(position).getProductName());
                            intent.putExtra("productPic", mDatas.get(position).getProductPicUrl());
                            intent.putExtra("specName",
                                    mDatas.get(position).getProductSpec());
                            intent.putExtra("evaluationType", evaluationType);
                            startActivity(intent);
                            break;
                    }
                }
            });
        }
        mListAdapter.setNewData(mDatas);
    }


}
