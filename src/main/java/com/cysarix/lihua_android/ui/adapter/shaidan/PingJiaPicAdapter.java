/*
 * Shows one picture per row in item_rcv_pingjia_pic; each item is the image's URL string, passed
 * unchanged to ImageLoaderUtils.loadImg.
 */
package com.cysarix.lihua_android.ui.adapter.shaidan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;

public class PingJiaPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PingJiaPicAdapter() {
        super(R.layout.item_rcv_pingjia_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // No null or empty check is made here, so the item string goes to the loader as given.
        ImageLoaderUtils.loadImg(mContext, item, helper.getView(R.id.img));
    }
}
