package com.cysarix.lihua_android.ui.adapter.life;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShopGoodsInfoBean;

/**
 * Specs of a goods in the spec popup on the goods detail screen: the spec name, framed in blue
 * when it is the selected one. The screen changes the selection on an item click.
 */
public class GoodsInfoGuiGeAdapter extends BaseQuickAdapter<ShopGoodsInfoBean.PriceListBean, BaseViewHolder> {

    public GoodsInfoGuiGeAdapter() {
        super(R.layout.item_goods_guige);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsInfoBean.PriceListBean item) {
        helper.setText(R.id.tv_name, item.getSpecName());
        helper.getView(R.id.tv_name).setBackgroundResource(item.isSelected() ? R.drawable.bg_button_biankuang_lan : R.drawable.bg_button_biankuang_hui);
    }
}
