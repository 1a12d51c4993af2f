/*
 * Shows a shopping cart grouped by shop: each row has a shop selection icon, the shop name and a
 * nested list of that shop's products bound by ShoppingCartGoodsAdapter. Plus, minus and select
 * taps on a product go to the OnAddAndJian callback with both the shop row and the product row
 * positions. A tap on a product body opens a goods detail screen chosen by the hosting context.
 * Taps on the shop icon and name go to the outer adapter's own child-click listener.
 */
package com.cysarix.lihua_android.ui.adapter.life;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.bean.ShoppingCartBean;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean.ShopListBean,BaseViewHolder> {

    /**
     * Must be set through setmOnAddAndJian before any product child click, because the listener
     * calls it without a null check.
     */
    OnAddAndJian mOnAddAndJian;

    public OnAddAndJian getmOnAddAndJian() {
        return mOnAddAndJian;
    }

    public void setmOnAddAndJian(OnAddAndJian mOnAddAndJian) {
        this.mOnAddAndJian = mOnAddAndJian;
    }

    public ShoppingCartAdapter() {
        super(R.layout.item_rcv_shopping_cart);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartBean.ShopListBean item) {
        final ImageView xuanZeView = helper.getView(R.id.iv_is_s);
        if (item.isSelection()){
            xuanZeView.setImageResource(R.mipmap.car_yes_x_img);
        }else{
            xuanZeView.setImageResource(R.mipmap.car_no_x_img);
        }
        helper.setText(R.id.tv_name,item.getShopName());
        // Registering these ids routes their clicks to whatever OnItemChildClickListener the host
        // sets on this adapter.
        helper.addOnClickListener(R.id.iv_is_s);
        helper.addOnClickListener(R.id.tv_name);
        RecyclerView rcv = helper.getView(R.id.rcv_shops_goods);
        final ShoppingCartGoodsAdapter adapter = new ShoppingCartGoodsAdapter();
        rcv.setLayoutManager(new LinearLayoutManager(mContext));
        rcv.setAdapter(adapter);

        adapter.setNewData(item.getProductList());
        // The inner child clicks come from the ids that ShoppingCartGoodsAdapter registers:
        // iv_add, iv_jian and iv_is_xuan_ze.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        // Type "0" marks add and "1" marks subtract. helper.getAdapterPosition()
                        // is read at click time, so it gives the shop row's current position, and
                        // position is the product's index within that shop.
                        mOnAddAndJian.addAndJian("0",helper.getAdapterPosition(),position);
                        break;
                    case R.id.iv_jian:
                        mOnAddAndJian.addAndJian("1",helper.getAdapterPosition(),position);
                        break;
                    case R.id.iv_is_xuan_ze:
                        mOnAddAndJian.setXuanZe(helper.getAdapterPosition(),position);
                        break;
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The trade cart (JieSuanActivity) opens the trade goods detail.
                Intent intent=new Intent(mContext, mContext instanceof JieSuanActivity ? ShangMaoShopGoodsInfoAvtivity.class : ShopGoodsInfoAvtivity.class);
                // All three extras come from the product at the tapped index of this shop's
                // product list.
                intent.putExtra("goodsId",item.getProductList().get(position).getProductId());
                intent.putExtra("shopId",item.getProductList().get(position).getShopId());
                intent.putExtra("goodsImg",item.getProductList().get(position).getProductPicUrl());
                mContext.startActivity(intent);
            }
        });
    }

    //点击的接口
    public interface  OnAddAndJian{
        /**
         * grouPosition is the shop row in this adapter and position is the product row inside it;
         * for the second product of the first shop these are 0 and 1.
         */
        void addAndJian(String type, int grouPosition, int position);
        void setXuanZe(int grouPosition,int position);
    }
}
