/*
 * Binds each trade entry of ProductTypeBean into item_rcv_lvyou with its two-level name and image,
 * in the same way LifeTypeAdapter binds classify entries.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ProductTypeBean;

public class ChangYeAdapter extends BaseQuickAdapter<ProductTypeBean.TradesBean,BaseViewHolder> {
    public ChangYeAdapter() {
        super(R.layout.item_rcv_lvyou);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductTypeBean.TradesBean item) {
        helper.setText(R.id.tv_name,item.getTwoLevelName());
        // loadCache_2 receives the zhanweitu_1 mipmap as its last argument, which matches the
        // other rows that share this layout.
        ImageLoaderUtils.loadCache_2(mContext,item.getImgSrc(),(ImageView) helper.getView(R.id.img),R.mipmap.zhanweitu_1);
    }
}
