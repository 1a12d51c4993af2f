/*
 * Fills item_rcv_tuijianlist rows from HomeConfigBean.DataBean.ChildListBean entries. It uses the
 * same layout and view ids as ShangMaoSearchListAdapter but reads its values from different
 * getters.
 */
package com.cysarix.lihua_android.ui.adapter.shangmao;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;

public class TuiJianListAdapter extends BaseQuickAdapter<HomeConfigBean.DataBean.ChildListBean, BaseViewHolder> {
    public TuiJianListAdapter() {
        super(R.layout.item_rcv_tuijianlist);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfigBean.DataBean.ChildListBean item) {
        helper.setText(R.id.tv_title, item.getProductName());

        helper.setText(R.id.tv_xianjia, "¥" + item.getStrPresentPrice());
        helper.setText(R.id.tv_yuanjia, "¥" + item.getStrOriginalPrice());
        // The sold count comes from getShopSaleProductNumber, not from a per-product field; a
        // value of 12 shows as 已售12.
        helper.setText(R.id.tv_yishou, "已售" + item.getShopSaleProductNumber());
        TextView viewById = helper.getView(R.id.tv_yuanjia);
        // The original-price view has its paint flags replaced with only the strike-through flag
        // on each bind.
        viewById.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderUtils.loadImg(mContext, item.getProductPicUrl(), helper.getView(R.id.img));

    }
}
