/*
 * Binds one product line of a shop's cart section: selection icon, name, spec, price, count and
 * image.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShoppingCartBean;

public class ShoppingCartGoodsAdapter extends BaseQuickAdapter<ShoppingCartBean.ShopListBean.ProductListBean,BaseViewHolder> {
    public ShoppingCartGoodsAdapter() {
        super(R.layout.item_shopping_cart_goods_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartBean.ShopListBean.ProductListBean item) {
        ImageView xuanZeView = helper.getView(R.id.iv_is_xuan_ze);
        if (item.isSelection()){
            xuanZeView.setImageResource(R.mipmap.car_yes_x_img);
        }else{
            xuanZeView.setImageResource(R.mipmap.car_no_x_img);
        }
        // These ids only raise child clicks. The listener that ShoppingCartAdapter attaches maps
        // them to addAndJian and setXuanZe, and that is where the counting and selection are
        // handled.
        helper.addOnClickListener(R.id.iv_add);
        helper.addOnClickListener(R.id.iv_jian);
        helper.addOnClickListener(R.id.iv_is_xuan_ze);
        helper.setText(R.id.tv_goods_name,item.getProductName());
        helper.setText(R.id.tv_guige,item.getProductSpec());
        helper.setText(R.id.tv_xian_jia,"￥"+item.getStrPresentPrice());
        // Appending "" turns the count into text, so the CharSequence setText is used instead of
        // the overload that treats an int as a string resource id.
        helper.setText(R.id.tv_yixuan_num,item.getProductNumber()+"");
        // Passes 0 as the last argument where the sibling adapters pass a mipmap.
        ImageLoaderUtils.loadCache_2(mContext,item.getProductPicUrl(),(ImageView) helper.getView(R.id.iv_goods_img),0);
    }
}
