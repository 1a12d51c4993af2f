/*
 * Binds the products of one order into rows of the item_down_order_goods_list layout, one
 * OrderListBean.DataBean.ProductListBean per row. The adapter keeps no state of its own, and the
 * rows come from whatever list the caller gives BaseQuickAdapter.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

public class ShopsGoodsOrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ProductListBean, BaseViewHolder> {
    public ShopsGoodsOrderGoodsAdapter() {
        super(R.layout.item_down_order_goods_list);
    }

    /**
     * BaseQuickAdapter calls this each time a row is bound. The price uses the full-width ￥ sign,
     * unlike the ¥ in the mall adapters, and the quantity gets an x prefix, so a count of 3 reads
     * x3.
     */
    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ProductListBean item) {
        // 商品名称
        helper.setText(R.id.tv_goods_name, item.getProductName());
        // 商品规格
        helper.setText(R.id.tv_guige, item.getProductSpec());
        // 商品价格
        helper.setText(R.id.tv_jiage, "￥" + item.getUnitPrice());
        // 商品数量
        helper.setText(R.id.tv_goods_num, "x" + item.getProductNumber());
        // 商品图像
        ImageLoaderUtils.loadCache_2(mContext, item.getProductPicUrl(), ((ImageView) helper.getView(R.id.iv_goods_img)), 0);

    }
}
