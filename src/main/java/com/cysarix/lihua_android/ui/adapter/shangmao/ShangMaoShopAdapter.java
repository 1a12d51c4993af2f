/*
 * Lists shops in item_rcv_shangmao_shop rows from LifeHomeBean.ShopListBean entries, showing the
 * name, score, sold count, address, home picture and a star rating.
 */
package com.cysarix.lihua_android.ui.adapter.shangmao;

import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LifeHomeBean;

public class ShangMaoShopAdapter extends BaseQuickAdapter<LifeHomeBean.ShopListBean, BaseViewHolder> {
    public ShangMaoShopAdapter() {
        super(R.layout.item_rcv_shangmao_shop);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeHomeBean.ShopListBean item) {
        helper.setText(R.id.tv_title, item.getShopName());
        // The same star number drives both this text and the RatingBar below, so a value of 4
        // shows as 4分 and sets the bar's rating to 4.
        helper.setText(R.id.tv_fenshu, item.getShopStarNumber() + "分");
        helper.setText(R.id.tv_yishou, "已售:" + item.getShopSaleProductNumber());
        helper.setText(R.id.tv_address, item.getAddress());
        ImageLoaderUtils.loadImg(mContext, item.getShopHomeUrl(), helper.getView(R.id.img));
        RatingBar startView = helper.getView(R.id.ratingBar);
        // setRating takes a float, so the star number is widened to float here.
        startView.setRating(item.getShopStarNumber());
    }
}
