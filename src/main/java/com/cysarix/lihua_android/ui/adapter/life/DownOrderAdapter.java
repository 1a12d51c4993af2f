package com.cysarix.lihua_android.ui.adapter.life;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.PayOrderBean;

/**
 * One shop of the order being confirmed: its name, goods, how many kinds, delivery fee, the shop's
 * subtotal and a remarks field (et_beizhu) whose text is kept in the row's bean for submitting.
 */
public class DownOrderAdapter extends BaseQuickAdapter<PayOrderBean.ShopListBean, BaseViewHolder> {

    public DownOrderAdapter() {
        super(R.layout.item_rcv_down_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PayOrderBean.ShopListBean item) {
        helper.setText(R.id.tv_name, item.getShopName());
        helper.setText(R.id.tv_kuaidi_jiage, "运费¥" + item.getSendPrice());
        // The typed remark goes into the row's bean; a recycled row drops the last row's watcher.
        EditText et_beizhu = helper.getView(R.id.et_beizhu);
        et_beizhu.removeTextChangedListener((TextWatcher) et_beizhu.getTag());
        et_beizhu.setText(item.getBeizhu());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setBeizhu(s.toString());
            }
        };
        et_beizhu.addTextChangedListener(watcher);
        et_beizhu.setTag(watcher);
        helper.setText(R.id.tv_shops_goods_num, "共" + item.getProductList().size() + "种");
        helper.setText(R.id.tv_shops_zongjia, "¥" + item.getSubtotal());
        RecyclerView rcv_shops_goods = helper.getView(R.id.rcv_shops_goods);
        GoodsAdapter adapter = new GoodsAdapter();
        rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_shops_goods.setAdapter(adapter);
        adapter.setNewData(item.getProductList());
    }

    /** Goods rows of one shop: picture, name, spec, price and "x" count. */
    private static class GoodsAdapter extends BaseQuickAdapter<PayOrderBean.ShopListBean.ProductListBean, BaseViewHolder> {

        GoodsAdapter() {
            super(R.layout.item_down_order_goods_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayOrderBean.ShopListBean.ProductListBean item) {
            helper.setText(R.id.tv_goods_name, item.getProductName());
            helper.setText(R.id.tv_guige, item.getProductSpec());
            helper.setText(R.id.tv_jiage, "¥" + item.getStrPresentPrice());
            helper.setText(R.id.tv_goods_num, "x" + item.getProductNumber());
            ImageLoaderUtils.loadCache_2(mContext, item.getProductPicUrl(), helper.<ImageView>getView(R.id.iv_goods_img), 0);
        }
    }
}
