/*
 * Binds departure-date cells. Each cell shows a festival name or the month, then the day, the
 * weekday and the price, with a blue or grey border that follows the bean's selection flag. The
 * date string is split once at the start and reused for both the month and day labels.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;

/**
 * 日历 选择日期时间段的adapter
 */


public class LvYouDateXuanZeAdapter extends BaseQuickAdapter<LvYouInfoBean.LevelDatesBean, BaseViewHolder> {
    public LvYouDateXuanZeAdapter() {
        super(R.layout.item_rcv_lvyou_info_date);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYouInfoBean.LevelDatesBean item) {
        // Month and day stay empty when leaveDate is null, so the fallback label then reads just
        // "月".
        String month = "";
        String day = "";
        if (item.getLeaveDate() != null) {
            // Expects a dash-separated year-month-day string; parts 1 and 2 are used as text, so
            // zero padding is kept, e.g. a month part "05" shows as "05月".
            String[] split = item.getLeaveDate().split("-");
            month = split[1];
            day = split[2];
        }
        //日历
        if (item.getFestival() != null && !item.getFestival().equals("")) {
            //如果节日不为null 就显示节日

            //节日
            helper.setText(R.id.tv_rili, item.getFestival());
        } else {
            //节日
            helper.setText(R.id.tv_rili, month + "月");
        }



        //时间
        if (item.getLeaveDate() != null) {
            // The day part comes from the split above.
            helper.setText(R.id.tv_name, day + "日");

        }

        //周几

        helper.setText(R.id.tv_week, item.getWeekDay());

        //价格
        helper.setText(R.id.tv_price,"￥"+item.getPrice() );

        LinearLayout ll = helper.getView(R.id.ll);
        if (item.isSelection()){//如果选中
            ll.setBackgroundResource(R.drawable.bg_button_biankuang_lan);
        }else {
            ll.setBackgroundResource(R.drawable.bg_button_biankuang_hui);

        }


    }
}
