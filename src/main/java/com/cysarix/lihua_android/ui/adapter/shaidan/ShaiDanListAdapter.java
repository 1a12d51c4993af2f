/*
 * Fills item_rcv_shaidan rows from ShaiDanBean.ListBean entries with a text line and, where one
 * exists, a single picture.
 */
package com.cysarix.lihua_android.ui.adapter.shaidan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShaiDanBean;

public class ShaiDanListAdapter extends BaseQuickAdapter<ShaiDanBean.ListBean, BaseViewHolder> {
    public ShaiDanListAdapter() {
        super(R.layout.item_rcv_shaidan);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaiDanBean.ListBean item) {
        // A null item leaves the recycled row's views as they were, with no text or image set.
        if (item != null) {
            helper.setText(R.id.tv_name, item.getContent());
            // Only the first URL is shown; a null or empty list skips the image load entirely.
            if (item.getWholePicUrlList() != null && item.getWholePicUrlList().size() > 0)
                ImageLoaderUtils.loadImg(mContext, item.getWholePicUrlList().get(0), helper.getView(R.id.img));
        }
    }
}
