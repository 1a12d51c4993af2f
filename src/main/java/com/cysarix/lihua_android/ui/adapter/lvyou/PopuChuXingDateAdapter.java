/*
 * Shows travel-time filter options as chips whose look follows each bean's selection flag: a blue
 * background with mainColor text when selected, and grey with color_333333 otherwise.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.TravelTimeBean;

/**
 * 旅游 筛选   出行时间 条件
 */

public class PopuChuXingDateAdapter extends BaseQuickAdapter<TravelTimeBean.VacationsBean, BaseViewHolder> {
    public PopuChuXingDateAdapter() {
        super(R.layout.item_popu_shaixuan_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelTimeBean.VacationsBean item) {
        helper.setText(R.id.tv_item_name,item.getName());
        TextView tv_item_name = helper.getView(R.id.tv_item_name);//分类名

        // Both branches set both the background and the color, because rows are recycled and a
        // chip may already have been drawn as selected.
        if (item.isSelection()){
            tv_item_name.setBackgroundResource(R.drawable.yuanbia_button_45_lan);
            tv_item_name.setTextColor(mContext.getResources().getColor(R.color.mainColor));
        }else {
            tv_item_name.setBackgroundResource(R.drawable.yuanbia_button_45_hui);
            tv_item_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

    }
}
