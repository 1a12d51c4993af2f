/*
 * Shows travel sub-categories as rows, each with a second-level name and a cached image.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ProductTypeBean;

/**
 *
 *
 * 旅游
 */

public class LvYouAdapter extends BaseQuickAdapter<ProductTypeBean.TravelsBean, BaseViewHolder> {
    public LvYouAdapter() {
        super(R.layout.item_rcv_lvyou);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeBean.TravelsBean item) {
        helper.setText(R.id.tv_name, item.getTwoLevelName());
        // Loads the image URL through the project's caching loader and passes zhanweitu_1 as the
        // placeholder resource; mContext is the context the base adapter holds.
        ImageLoaderUtils.loadCache_2(mContext, item.getImgSrc(), (ImageView) helper.getView(R.id.img), R.mipmap.zhanweitu_1);

    }
}
