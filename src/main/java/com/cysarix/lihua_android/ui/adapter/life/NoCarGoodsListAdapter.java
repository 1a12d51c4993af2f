/*
 * Fills an item_goods_list_no_car row for each goods entry with its name and picture, and shows or
 * hides a tv_cuxiao badge according to the entry's promotion type.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.BaseApp;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.GoodsListEntityBean;

public class NoCarGoodsListAdapter extends BaseQuickAdapter<GoodsListEntityBean.DataBean.DataListBean.GoodsListBean,BaseViewHolder> {

    public NoCarGoodsListAdapter(){
        super(R.layout.item_goods_list_no_car);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListEntityBean.DataBean.DataListBean.GoodsListBean item) {
        helper.setText(R.id.tv_goods_name,item.getGoodsName());
        // The image load uses the BaseApp instance as its context rather than the adapter's
        // mContext.
        ImageLoaderUtils.loadImg(BaseApp.getInstance(),item.getGoodsPicUrl(),(ImageView) helper.getView(R.id.iv_goods_img));
        // Only the exact string "0" shows the badge, and any other value hides it with GONE; a
        // null promotionType throws on equals. Both branches set the visibility, so a recycled row
        // never keeps the previous item's badge state.
        if (item.getPromotionType().equals("0")){//活动
            helper.getView(R.id.tv_cuxiao).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_cuxiao).setVisibility(View.GONE);
        }

    }
}
