/*
 * Binds each classify entry of LifeHomeBean into an item_rcv_lvyou row, showing its two-level name
 * as text with its image beneath.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.LifeHomeBean;

public class LifeTypeAdapter extends BaseQuickAdapter<LifeHomeBean.ClassifyListBean,BaseViewHolder> {

    public LifeTypeAdapter() {
        super(R.layout.item_rcv_lvyou);
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeHomeBean.ClassifyListBean item) {
        helper.setText(R.id.tv_name,item.getTwoLevelName());
        // Loads imgSrc into the img view through ImageLoaderUtils.loadCache_2 with the zhanweitu_1
        // mipmap as the last argument. ChangYeAdapter binds its rows in this same layout the same
        // way.
        ImageLoaderUtils.loadCache_2(mContext,item.getImgSrc(),
                (ImageView) helper.getView(R.id.img),R.mipmap.zhanweitu_1);
    }
}
