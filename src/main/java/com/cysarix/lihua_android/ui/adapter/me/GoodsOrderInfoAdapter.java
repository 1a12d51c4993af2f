/*
 * Binds each product of an order to a row showing its name, spec, price, quantity and picture.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GoodsOrderInfoBean;

public class GoodsOrderInfoAdapter extends BaseQuickAdapter<GoodsOrderInfoBean.ProductListBean, BaseViewHolder> {

    public GoodsOrderInfoAdapter() {
        super(R.layout.item_down_order_goods_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsOrderInfoBean.ProductListBean item) {
        helper.setText(R.id.tv_goods_name,item.getProductName());
        helper.setText(R.id.tv_guige,item.getProductSpec());
        // The price string is shown as received after a ￥ sign, and the quantity follows an x, as
        // in x2.
        helper.setText(R.id.tv_jiage,"￥"+item.getStrPresentPrice());
        helper.setText(R.id.tv_goods_num,"x"+item.getProductNumber());
        ImageLoaderUtils.loadCache_2(mContext,item.getProductPicUrl(),helper.<ImageView>getView(R.id.iv_goods_img),0);
    }
}
