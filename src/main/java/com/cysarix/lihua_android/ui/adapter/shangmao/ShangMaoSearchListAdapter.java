/*
 * Renders mall search results in the item_rcv_tuijianlist layout, the same layout and view ids
 * TuiJianListAdapter uses. Each row shows the name, the current and original prices, the sold
 * count and a picture, all taken from ShangMaoSearchBean.ListBean.
 */
package com.cysarix.lihua_android.ui.adapter.shangmao;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShangMaoSearchBean;

public class ShangMaoSearchListAdapter extends BaseQuickAdapter<ShangMaoSearchBean.ListBean, BaseViewHolder> {
    public ShangMaoSearchListAdapter() {
        super(R.layout.item_rcv_tuijianlist);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShangMaoSearchBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getGoodsName());
        // Both prices are the bean's ready-made strings, prefixed with ¥ and not formatted here.
        helper.setText(R.id.tv_xianjia, "¥" + item.getStrPresentPrice());
        helper.setText(R.id.tv_yuanjia, "¥" + item.getStrOriginalPrice());
        helper.setText(R.id.tv_yishou, "已售" + item.getSoldNumber());
        TextView textView = helper.getView(R.id.tv_yuanjia);
        // setFlags sets the paint's flags to the strike-through flag alone, so the original price
        // is drawn crossed out. Because it is set on every bind, a recycled row always gets it.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderUtils.loadImg(mContext, item.getGoodsPicUrl(), helper.getView(R.id.img));
    }
}
