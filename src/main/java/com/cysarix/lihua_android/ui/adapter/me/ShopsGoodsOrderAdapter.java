/*
 * Shows each order as a shop card with the shop name, kind count, total and status name, and lists
 * the order's products in a nested list whose taps open GoodsOrderInfoActivity for that shop and
 * order. The order type sets the two action buttons as in LvYouOrderAdapter, but with a refund
 * button while awaiting shipment and two refund states. Calling setShangMao(true) adds an isWho
 * extra to that launch.
 */
package com.cysarix.lihua_android.ui.adapter.me;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.me.GoodsOrderInfoActivity;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

public class ShopsGoodsOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {
    /**
     * Read when a product is tapped, not at bind time, so a change also affects later taps on
     * cards already shown.
     */
    private boolean isShangMao = false;

    public ShopsGoodsOrderAdapter() {
        super(R.layout.item_rcv_shops_goods_order);
    }

    public void setShangMao(boolean shangMao) {
        isShangMao = shangMao;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getShopName());
        helper.setText(R.id.tv_shops_goods_num, "共" + item.getSpecNumber() + "种");
        helper.setText(R.id.tv_shops_zongjia, "￥" + item.getTotalPrice());
        helper.setText(R.id.tv_order_status_name, item.getOrderTypeName());
        RecyclerView rcv_shops_goods = helper.getView(R.id.rcv_shops_goods);
        // A new nested adapter and layout manager on every bind keep a recycled card from showing
        // another order's products.
        ShopsGoodsOrderGoodsAdapter adapter = new ShopsGoodsOrderGoodsAdapter();
        rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_shops_goods.setAdapter(adapter);
        adapter.setNewData(item.getProductList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, GoodsOrderInfoActivity.class);
                intent.putExtra("shopsId", item.getShopId());
                intent.putExtra("orderNo", item.getOrderNo());
                if (isShangMao)
                    intent.putExtra("isWho", "shangmao");
                mContext.startActivity(intent);
            }
        });
        TextView tv_but_1 = helper.getView(R.id.tv_but_1);
        TextView tv_but_2 = helper.getView(R.id.tv_but_2);
        TextView tv_order_status_name = helper.getView(R.id.tv_order_status_name);
        ImageView iv_yiwancheng = helper.getView(R.id.iv_yiwancheng);
        //显示对应的订单状态
        tv_order_status_name.setVisibility(View.VISIBLE);
        iv_yiwancheng.setVisibility(View.GONE);
        switch (item.getOrderType()) {
            // Type 10 shows both pay (付款) and cancel order (取消订单).
            case 10:
                tv_but_1.setText("付款");
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but_2.setText("取消订单");
                tv_but_2.setVisibility(View.VISIBLE);
                break;
            // Type 11 shows only buy again (重新购买); the cancel text goes on a hidden button.
            case 11:
                tv_but_1.setText("重新购买");
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but_2.setText("取消订单");
                tv_but_2.setVisibility(View.GONE);
                break;
            // Type 30 shows only a refund button (退款), in the second slot.
            case 30:
                tv_but_1.setText("待发货");
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setText("退款");
                tv_but_2.setVisibility(View.VISIBLE);
                break;
            // Type 40 shows confirm receipt (确认收货) and view logistics (查看物流).
            case 40:
                tv_but_1.setText("确认收货");
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but_2.setText("查看物流");
                tv_but_2.setVisibility(View.VISIBLE);
                break;
            // Type 50 shows only the comment button (评论) and hides the status name.
            case 50:
                tv_but_1.setText("再次购买");
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setText("评论");
                tv_but_2.setVisibility(View.VISIBLE);
                tv_order_status_name.setVisibility(View.GONE);
                break;
            // Type 60 shows only buy again (再次购买), and iv_yiwancheng replaces the status name.
            case 60:
                tv_but_1.setText("再次购买");
                tv_but_1.setVisibility(View.VISIBLE);
                tv_but_2.setText("");
                tv_but_2.setVisibility(View.GONE);
                tv_order_status_name.setVisibility(View.GONE);
                iv_yiwancheng.setVisibility(View.VISIBLE);
                break;
            // Types 61 (已退款, refunded) and 62 (退款中, refund in progress) hide both buttons, so the
            // status name is the only state shown.
            case 61:
                tv_but_1.setText("已退款");
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setText("");
                tv_but_2.setVisibility(View.GONE);
                break;
            case 62:
                tv_but_1.setText("退款中");
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setText("");
                tv_but_2.setVisibility(View.GONE);
                break;

        }
        // The host's child-click listener receives the view id and card position for the two
        // buttons, tv_del_order and the shop name.
        helper.addOnClickListener(R.id.tv_but_1);
        helper.addOnClickListener(R.id.tv_but_2);
        helper.addOnClickListener(R.id.tv_del_order);
        helper.addOnClickListener(R.id.tv_name);
    }
}
