/*
 * Binds each designer entry of DingZhiShiBean into item_rcv_dingzhi with its title, subheading and
 * list picture.
 */
package com.cysarix.lihua_android.ui.adapter.lvyou;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.DingZhiShiBean;

public class DingZhiFragmentRceAdapter extends BaseQuickAdapter<DingZhiShiBean.DesignerListBean,BaseViewHolder> {

    public   DingZhiFragmentRceAdapter() {
        super(R.layout.item_rcv_dingzhi);
    }

    @Override
    protected void convert(BaseViewHolder helper, DingZhiShiBean.DesignerListBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_info,item.getSubheading());
        // Uses loadImg with no extra argument, unlike the loadCache_2 calls in the sibling
        // adapters.
        ImageLoaderUtils.loadImg(mContext,item.getListPicSrc(),(ImageView) helper.getView(R.id.img));
    }
}
