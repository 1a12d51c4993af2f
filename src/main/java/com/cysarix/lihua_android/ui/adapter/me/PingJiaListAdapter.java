/*
 * Lists the products of an order that can be reviewed, each with its name and picture and a button
 * whose taps reach the host through the child-click listener.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

public class PingJiaListAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ProductListBean, BaseViewHolder> {

    public PingJiaListAdapter() {
        super(R.layout.item_rcv_daipingjia_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ProductListBean item) {
        helper.setText(R.id.tv_goods_name,item.getProductName());
        ImageLoaderUtils.loadCache_2(mContext,item.getProductPicUrl(),helper.<ImageView>getView(R.id.iv_goods_img),0);

        // The host's child-click listener receives this button's view id and the row position.
        helper.addOnClickListener(R.id.tv_but_1);

    }
}
