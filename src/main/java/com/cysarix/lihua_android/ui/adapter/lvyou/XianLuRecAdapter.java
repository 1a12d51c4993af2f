/*
 * Renders itinerary days: a day-numbered title plus food notes, the schedule text and the stay
 * notes.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;

/**
 * 行程规划
 */


public class XianLuRecAdapter extends BaseQuickAdapter<LvYouInfoBean.LinesBean, BaseViewHolder> {



    public XianLuRecAdapter() {
        super(R.layout.item_rcv_xianlu);
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYouInfoBean.LinesBean item) {
        // Joins the day number and the title with two spaces, e.g. day 2 and title T give "Day2
        // T".
        helper.setText(R.id.tv_name, "Day" + item.getDays() + "  " + item.getTitle());
        String str = "";
        // Foods are joined with a blank line between entries and none after the last: [a, b] gives
        // "a\n\nb", and an empty list gives an empty string.
        for (int i = 0; i < item.getFoods().size(); i++) {

            if (i == item.getFoods().size() - 1) {
                str = str + item.getFoods().get(i);
            } else {
                str = str + item.getFoods().get(i) + "\n\n";

            }

        }


        //餐饮特色
        helper.setText(R.id.tv_canyin_info, str);
        //行程schedue
        helper.setText(R.id.tv_xingcheng_text, item.getSchedue());
        //住宿说明
        helper.setText(R.id.tv_zhusu, item.getStay());


    }
}
