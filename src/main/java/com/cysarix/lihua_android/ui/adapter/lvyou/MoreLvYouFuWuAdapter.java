/*
 * Lists extra travel-service types by name in the shared filter-item row, with no selection
 * styling.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.MoreTypeBean;

/**
 * 首页旅游更多服务 item
 */


public class MoreLvYouFuWuAdapter extends BaseQuickAdapter<MoreTypeBean.LifesBean, BaseViewHolder> {
    public MoreLvYouFuWuAdapter() {
        super(R.layout.item_popu_shaixuan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreTypeBean.LifesBean item) {

        // Only the name is written; background and text color are not set here, unlike in the
        // selectable Popu adapters.
        helper.setText(R.id.tv_item_name, item.getName());
    }


}
