/*
 * Draws a tracking timeline in which each express message becomes a row with its text and time.
 * The row's connector lines and dot are chosen from its adapter position and the size field, which
 * the caller sets to the list length.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GoodsOredrLogisticsBean;

public class GoodsOrderLogisticsAdapter extends BaseQuickAdapter<GoodsOredrLogisticsBean.ExpressMessageBean, BaseViewHolder> {
     /**
      * Must equal the number of messages before rows bind; it starts at 0, and then no position
      * matches the last-row branch, so every row after the first takes the middle branch.
      */
     int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public GoodsOrderLogisticsAdapter() {
        super(R.layout.item_wuliu_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsOredrLogisticsBean.ExpressMessageBean item) {
        helper.setText(R.id.tv_addr,item.getContext());
        helper.setText(R.id.tv_time,item.getFtime());
        TextView tv_xian_1=helper.getView(R.id.tv_xian_1);
        TextView tv_xian_2=helper.getView(R.id.tv_xian_2);
        ImageView tv_hongdian=helper.getView(R.id.tv_hongdian);
        TextView tv_xiao_hei_dian=helper.getView(R.id.tv_xiao_hei_dian);
        // timeline decoration depends on the item's place in the list
        if(size == 1){
            tv_xian_1.setVisibility(View.GONE);
            tv_xian_2.setVisibility(View.GONE);
            tv_hongdian.setVisibility(View.GONE);
            tv_xiao_hei_dian.setVisibility(View.VISIBLE);
        }else if (helper.getAdapterPosition() == 0) {
            tv_xian_1.setVisibility(View.VISIBLE);
            tv_xian_2.setVisibility(View.GONE);
            tv_hongdian.setVisibility(View.VISIBLE);
            tv_xiao_hei_dian.setVisibility(View.GONE);
        } else if (helper.getAdapterPosition() == size-1) {
            tv_xian_1.setVisibility(View.VISIBLE);
            tv_xian_2.setVisibility(View.GONE);
            tv_hongdian.setVisibility(View.GONE);
            tv_xiao_hei_dian.setVisibility(View.VISIBLE);
        } else {
            tv_xian_1.setVisibility(View.VISIBLE);
            tv_xian_2.setVisibility(View.VISIBLE);
            tv_hongdian.setVisibility(View.VISIBLE);
            tv_xiao_hei_dian.setVisibility(View.GONE);
        }
    }
}
