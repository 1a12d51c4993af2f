/*
 * Shows a single image per row in item_rcv_tuijian from HomeConfigBean.DataBean.ChildListBean. A
 * boolean set on the adapter decides which of the item's two URLs is loaded.
 */
package com.cysarix.lihua_android.ui.adapter.zhixiao;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;

public class TuiJianAdapter extends BaseQuickAdapter<HomeConfigBean.DataBean.ChildListBean, BaseViewHolder> {
    /**
     * When false, which is the default, rows load getShopHomeUrl; when true, they load
     * getProductPicUrl.
     */
    private boolean isWho = false;

    public TuiJianAdapter() {
        super(R.layout.item_rcv_tuijian);

    }

    /**
     * This setter triggers no refresh, so it only affects rows bound after the call; rows already
     * on screen change only when they are rebound.
     */
    public void setWho(boolean who) {
        isWho = who;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeConfigBean.DataBean.ChildListBean item) {
        if (isWho) {
            ImageLoaderUtils.loadCache(mContext, item.getProductPicUrl(), helper.getView(R.id.img));

        } else {
            ImageLoaderUtils.loadCache(mContext, item.getShopHomeUrl(), helper.getView(R.id.img));

        }
    }
}
