/*
 * Lists room types with their name, price, capacity and area, and lets the user step a selected
 * count up or down for each room. The count is stored on the bean itself, so it survives scrolling
 * and rebinding. Each change is reported to the ButOnClick callback with the room's price and
 * maximum occupancy for the host to total.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ChuangXingBean;

public class ChuangXingAdapter extends BaseQuickAdapter<ChuangXingBean.RoomListBean.ListBean,BaseViewHolder> {

    /**
     * Must be set with setButOnClick before the first plus or minus tap that changes a count,
     * since both handlers call it directly.
     */
    ButOnClick butOnClick;

    public ChuangXingAdapter() {
        super(R.layout.item_rcv_fangxing_2);
    }

    public void setButOnClick(ButOnClick butOnClick) {
        this.butOnClick = butOnClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChuangXingBean.RoomListBean.ListBean item) {
        helper.setText(R.id.tv_name,item.getRoomName());
        helper.setText(R.id.tv_jiage,item.getPrice());
        helper.setText(R.id.tv_maxRuZhuNum,"最大入住"+item.getMaxNumber()+"人   "+item.getArea()+"㎡");
        final TextView t_selectNum = helper.getView(R.id.t_selectNum);
        // Prefixing "" makes this a text value; calling TextView.setText with a bare int would
        // look it up as a string resource.
        t_selectNum.setText(""+item.getSelectNum());
        helper.getView(R.id.iv_jian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count never drops below zero: at 0 the tap does nothing and no callback
                // fires.
                if (item.getSelectNum()!=0) {
                    item.setSelectNum(item.getSelectNum() - 1);
                    t_selectNum.setText(""+item.getSelectNum());
                    butOnClick.reduceNum(item.getPrice(),item.getMaxNumber());
                }
            }
        });
        helper.getView(R.id.iv_jia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is capped at getRoomNum(): with 2 rooms left and 2 already selected,
                // the tap shows a toast and leaves the count unchanged.
                if (item.getRoomNum() <= item.getSelectNum()){
                    ToastUtils.Toast(mContext, "房间剩余量不足");
                }else {
                    item.setSelectNum(item.getSelectNum() + 1);
                    t_selectNum.setText(""+item.getSelectNum());
                    butOnClick.addNum(item.getPrice(),item.getMaxNumber());
                }
            }
        });
    }

    public interface ButOnClick{
        void  reduceNum(String price,String maxNumber);
        void addNum(String price,String maxNumber);
    }
}
