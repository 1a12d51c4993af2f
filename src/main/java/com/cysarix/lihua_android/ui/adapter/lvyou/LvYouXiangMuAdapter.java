/*
 * Binds recommended travel products on the travel home page: title, subtitle, price text,
 * popularity count and a list picture loaded from its URL.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeProductsBean;

/**
 * 旅游首页 推荐项目
 */

public class LvYouXiangMuAdapter extends BaseQuickAdapter<HomeProductsBean.ProductsBean, BaseViewHolder> {
    public LvYouXiangMuAdapter() {
        super(R.layout.item_rcv_lvyou_xiangmu_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeProductsBean.ProductsBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Uses loadImg rather than the cached variant with a placeholder that LvYouAdapter uses.
        ImageLoaderUtils.loadImg(mContext, item.getListPicSrc(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv_name2, item.getSubheading());//副标题

        helper.setText(R.id.tv_jiage, item.getProductPrice());//价格

        // Popularity is put before a fixed suffix, so 30 becomes "30人出行".
        helper.setText(R.id.tv_number, item.getPopularity() + "人出行");//人出行



    }
}
