/*
 * Shows each ProductTypeBean.LifesBean as an item_rcv_lvyou row holding its second-level name and
 * an image.
 */
package com.cysarix.lihua_android.ui.adapter.shangpin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ProductTypeBean;

public class ShangPinAdapter extends BaseQuickAdapter<ProductTypeBean.LifesBean, BaseViewHolder> {
    public ShangPinAdapter() {
        super(R.layout.item_rcv_lvyou);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeBean.LifesBean item) {
        helper.setText(R.id.tv_name, item.getTwoLevelName());

        // Unlike the order adapter, which passes 0 as the last argument to loadCache_2, this
        // passes the mipmap resource zhanweitu_1.
        ImageLoaderUtils.loadCache_2(mContext, item.getImgSrc(), helper.getView(R.id.img), R.mipmap.zhanweitu_1);
    }
}
