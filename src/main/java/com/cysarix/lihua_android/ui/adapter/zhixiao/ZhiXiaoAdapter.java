/*
 * Binds HomeConfigBean.DataBean.ChildListBean items into item_rcv_zhixiao_home rows that show only
 * the two prices and the product picture. No title or sold count is set.
 */
package com.cysarix.lihua_android.ui.adapter.zhixiao;

import android.graphics.Paint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;

public class ZhiXiaoAdapter extends BaseQuickAdapter<HomeConfigBean.DataBean.ChildListBean, BaseViewHolder> {
    public ZhiXiaoAdapter() {
        super(R.layout.item_rcv_zhixiao_home);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfigBean.DataBean.ChildListBean item) {
        helper.setText(R.id.tv_xianjia, "¥" + item.getStrPresentPrice());
        helper.setText(R.id.tv_yuanjia, "¥" + item.getStrOriginalPrice());
        TextView textView = helper.getView(R.id.tv_yuanjia);
        // The original price is drawn struck through by replacing the paint's flags with the
        // strike-through flag alone, on every bind.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ImageLoaderUtils.loadCache(mContext, item.getProductPicUrl(), helper.getView(R.id.img));

    }
}
