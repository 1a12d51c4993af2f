package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LifeShopsBean;

/**
 * 和周边门店 适配器
 */


public class ShopsAdapter extends BaseQuickAdapter<LifeShopsBean.ShopListBean, BaseViewHolder> {
    /**
     * Binds nearby shop rows with name, address, distance and the shop's home image.
     */
    public ShopsAdapter() {
        super(R.layout.item_rcv_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeShopsBean.ShopListBean item) {

        helper.setText(R.id.tv_name, item.getShopName());//门店名称
        helper.setText(R.id.tv_addr, item.getAddress());//地址
        // Distance is printed as given with a km suffix, e.g. 1.5 gives "距我1.5km"; no rounding or
        // unit conversion happens here.
        helper.setText(R.id.tv_juli, "距我" + item.getDistance() + "km");
        // The image loads through loadImg, with no placeholder argument.
        ImageLoaderUtils.loadImg(mContext, item.getShopHomeUrl(), (ImageView) helper.getView(R.id.img));


    }
}
