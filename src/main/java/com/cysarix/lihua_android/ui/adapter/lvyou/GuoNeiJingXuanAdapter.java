/*
 * Binds each tag of HomeBannerBean into item_rcv_guoneijingxuan, showing its name and loading its
 * image.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;

public class GuoNeiJingXuanAdapter extends BaseQuickAdapter<HomeBannerBean.TagsBean,BaseViewHolder> {
    public GuoNeiJingXuanAdapter() {
        super(R.layout.item_rcv_guoneijingxuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBannerBean.TagsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // The image goes through loadImg with the adapter's mContext and no extra argument.
        ImageLoaderUtils.loadImg(mContext,item.getImgSrc(),(ImageView) helper.getView(R.id.img));

    }
}
