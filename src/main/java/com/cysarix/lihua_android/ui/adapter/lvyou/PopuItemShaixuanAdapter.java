/*
 * Renders theme options inside one filter group as chips; PopuShaixuanAdapter creates one of these
 * per group and flips the selection flags on tap.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShaiXuanBean;

/**
 * 条件 item 主题
 */


public class PopuItemShaixuanAdapter extends BaseQuickAdapter<ShaiXuanBean.ThemesBean, BaseViewHolder> {
    public PopuItemShaixuanAdapter() {
        super(R.layout.item_popu_shaixuan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShaiXuanBean.ThemesBean item) {

        helper.setText(R.id.tv_item_name, item.getName());
        TextView tv_item_name = helper.getView(R.id.tv_item_name);
        // Selected themes get the blue chip and mainColor text, the rest get the grey chip and
        // color_333333; the selection itself is held in ThemesBean, not in the adapter.
        if (item.isSelection()) {
            tv_item_name.setBackgroundResource(R.drawable.yuanbia_button_45_lan);
            tv_item_name.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        } else {
            tv_item_name.setBackgroundResource(R.drawable.yuanbia_button_45_hui);
            tv_item_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));

        }
    }
}
