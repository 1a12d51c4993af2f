/*
 * Fills a reused search row from one ShangMaoSearchBean.ListBean. The price strings get a yuan
 * sign in front, the sold count gets a fixed label, and the picture URL goes to ImageLoaderUtils.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShangMaoSearchBean;

/**
 * Life-goods search result row, laid out like the trade search rows (item_rcv_tuijianlist):
 * picture, name, present and struck-through original price, sold count.
 */
public class LifeSearchListAdapter extends BaseQuickAdapter<ShangMaoSearchBean.ListBean, BaseViewHolder> {

    public LifeSearchListAdapter() {
        super(R.layout.item_rcv_tuijianlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangMaoSearchBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        // Prices are shown exactly as sent, with no formatting: "12.50" becomes "¥12.50".
        helper.setText(R.id.tv_xianjia, "¥" + item.getStrPresentPrice());
        helper.setText(R.id.tv_yuanjia, "¥" + item.getStrOriginalPrice());
        helper.setText(R.id.tv_yishou, "已售" + item.getSoldNumber());
        TextView tv_yuanjia = helper.getView(R.id.tv_yuanjia);
        // setFlags makes the paint flags exactly the strike-through flag. It runs on every bind,
        // so a recycled row always shows the strike.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderUtils.loadImg(mContext, item.getGoodsPicUrl(), helper.<ImageView>getView(R.id.img));
    }
}
