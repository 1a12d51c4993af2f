/*
 * Binds each product of a listed order to a nested row with its name, price and picture.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

public class LvYouOrderGoodsAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ProductListBean, BaseViewHolder> {

    public LvYouOrderGoodsAdapter() {
        super(R.layout.item_down_order_lvyou_goods_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean.ProductListBean item) {
        helper.setText(R.id.tv_goods_name, item.getProductName());

        // 实付 means amount paid; the unit price follows the ￥ sign as received.
        helper.setText(R.id.tv_jiage, "实付:￥" + item.getUnitPrice());
        ImageLoaderUtils.loadCache_2(mContext, item.getProductPicUrl(), helper.<ImageView>getView(R.id.iv_goods_img), 0);


    }


}
