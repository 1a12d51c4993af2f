package com.cysarix.lihua_android.ui.adapter.life;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LifeHomeBean;

/**
 * Shops on the life-mall home, two to a row: the shop's home picture and its name.
 */
public class LifeShopAdapter extends BaseQuickAdapter<LifeHomeBean.ShopListBean, BaseViewHolder> {

    public LifeShopAdapter() {
        super(R.layout.item_rcv_life_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeHomeBean.ShopListBean item) {
        helper.setText(R.id.tv_name, item.getShopName());
        ImageLoaderUtils.loadImg(mContext, item.getShopHomeUrl(), helper.<ImageView>getView(R.id.img));
    }
}
