package com.cysarix.lihua_android.ui.adapter.life;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GoodsListEntityBean;

/**
 * Specs of a goods in the spec popup of the shop's goods list: the spec name, framed in blue
 * when it is the selected one. The screen changes the selection on an item click.
 */
public class GoodsGuiGeAdapter extends BaseQuickAdapter<GoodsListEntityBean.DataBean.DataListBean.GoodsListBean.PriceListBean, BaseViewHolder> {

    public GoodsGuiGeAdapter() {
        super(R.layout.item_goods_guige);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntityBean.DataBean.DataListBean.GoodsListBean.PriceListBean item) {
        helper.setText(R.id.tv_name, item.getSpecName());
        helper.getView(R.id.tv_name).setBackgroundResource(item.isSelected() ? R.drawable.bg_button_biankuang_lan : R.drawable.bg_button_biankuang_hui);
    }
}
