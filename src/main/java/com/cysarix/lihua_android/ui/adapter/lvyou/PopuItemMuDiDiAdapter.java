/*
 * Renders destination options in the filter popup as chips, blue when the bean is selected and
 * grey otherwise.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;

/**
 * 条件 item 目的地
 */


public class PopuItemMuDiDiAdapter extends BaseQuickAdapter<HomeBannerBean.DistsBean, BaseViewHolder> {
    public PopuItemMuDiDiAdapter() {
        super(R.layout.item_popu_shaixuan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean.DistsBean item) {

        // The name is set first; the TextView fetched next is the same view and is then restyled.
        helper.setText(R.id.tv_item_name, item.getName());
        TextView tv_item_name = helper.getView(R.id.tv_item_name);
        // Restyling in both branches on every bind keeps a recycled row from carrying over the
        // previous item's selected look.
        if (item.isSelection()) {
            tv_item_name.setBackgroundResource(R.drawable.yuanbia_button_45_lan);
            tv_item_name.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else {
            tv_item_name.setBackgroundResource(R.drawable.yuanbia_button_45_hui);
            tv_item_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));

        }
    }
}
