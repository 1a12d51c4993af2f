/*
 * Binds cruise room types: name, capacity with area, and minimum price.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;

/**
 * 邮轮  房型

 */


public class YouLunFangXingAdapter extends BaseQuickAdapter<LvYouInfoBean.RoomsBean, BaseViewHolder> {
    public YouLunFangXingAdapter() {
        super(R.layout.item_rcv_fangxing);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYouInfoBean.RoomsBean item) {
        helper.setText(R.id.room_name, item.getName());
        // Builds e.g. "最大入住2人   15㎡" for a maximum of 2 and an area of 15; the literal space plus
        // two more gives three spaces before the area.
        helper.setText(R.id.tv_mxa_num, "最大入住" + item.getMaxNum() + "人 " + "  " + item.getArea() + "㎡");//最大可入住人数
        helper.setText(R.id.tv_jiage,item.getMinPrice());


    }
}
