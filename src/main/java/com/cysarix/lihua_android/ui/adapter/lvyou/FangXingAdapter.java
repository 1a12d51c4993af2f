/*
 * Shows each room of LvYouInfoBean as a selectable tab whose border drawable follows the bean's
 * select flag.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;

public class FangXingAdapter extends BaseQuickAdapter<LvYouInfoBean.RoomsBean,BaseViewHolder> {
    public FangXingAdapter() {
        super(R.layout.item_rcv_lvyou_info_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYouInfoBean.RoomsBean item) {
        // The name and the starting price share one TextView on two lines. For a room priced 199,
        // it shows the name, then a newline, then "199元起".
        helper.setText(R.id.tv_name,item.getName()+"\n"+item.getMinPrice()+"元起");
        TextView textView = helper.getView(R.id.tv_name);
        // Only the flag on the bean decides the border, so whatever toggles isSelect must refresh
        // the adapter before the change shows.
        if (item.isSelect()){
            textView.setBackgroundResource(R.drawable.bg_button_biankuang_lan);
        }else{
            textView.setBackgroundResource(R.drawable.bg_button_biankuang_hui);
        }
    }
}
