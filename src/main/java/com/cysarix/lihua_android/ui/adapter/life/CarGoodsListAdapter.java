package com.cysarix.lihua_android.ui.adapter.life;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GouWuCheGoodsBean;

/**
 * Rows of the shop's cart popup: goods name, spec, price and the count between minus and plus.
 * The screen handles taps on iv_add and iv_jian.
 */
public class CarGoodsListAdapter extends BaseQuickAdapter<GouWuCheGoodsBean.ListBean, BaseViewHolder> {

    public CarGoodsListAdapter() {
        super(R.layout.item_car_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GouWuCheGoodsBean.ListBean item) {
        helper.setText(R.id.tv_goods_name, item.getProductName());
        helper.setText(R.id.tv_guige, item.getProductSpec());
        helper.setText(R.id.tv_xian_jia, "¥" + item.getPresentPrice());
        helper.setText(R.id.tv_yixuan_num, "" + item.getProductNumber());
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_jian);
    }
}
