/*
 * Shows each order as a card with its order number, kind count, total price and status name, and
 * lists the order's products in a nested list. Tapping a product opens LvYouOrderInfoActivity for
 * that shop and order. The order type sets the text and visibility of the two action buttons. Taps
 * on those buttons, the delete view and the order number reach the host through the child-click
 * listener.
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
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderInfoActivity;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

public class LvYouOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    public LvYouOrderAdapter() {
        super(R.layout.item_rcv_lvyou_order);
    }


    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.DataBean item) {
        // 订单号 means order number; the next line's 共N种 reads as N kinds in total.
        helper.setText(R.id.tv_name, "订单号:" + item.getOrderNo());
        helper.setText(R.id.tv_shops_goods_num, "共" + item.getSpecNumber() + "种");
        helper.setText(R.id.tv_shops_zongjia, "￥" + item.getTotalPrice());
        helper.setText(R.id.tv_order_status_name, item.getOrderTypeName());
        RecyclerView rcv_shops_goods = helper.getView(R.id.rcv_shops_goods);
        // A new nested adapter and layout manager are made on every bind, so a recycled card never
        // shows another order's products.
        LvYouOrderGoodsAdapter adapter = new LvYouOrderGoodsAdapter();
        rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_shops_goods.setAdapter(adapter);
        adapter.setNewData(item.getProductList());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, LvYouOrderInfoActivity.class);
                intent.putExtra("shopsId", item.getShopId());
                intent.putExtra("orderNo", item.getOrderNo());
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
        // For a type not listed here, both buttons are hidden.
        switch (item.getOrderType()) {
            // Type 10 shows pay (付款) and cancel order (取消订单).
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
            // Type 30 hides the first button and shows the second one reading awaiting shipment
            // (待发货).
            case 30:
                tv_but_1.setText("待发货");
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setText("待发货");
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
            default:
                tv_but_1.setVisibility(View.GONE);
                tv_but_2.setVisibility(View.GONE);
                break;
        }
        // Registered for every card, but a view set to GONE cannot be tapped, so only the buttons
        // this order type made visible reach the host, with their view id and the card position.
        helper.addOnClickListener(R.id.tv_but_1);
        helper.addOnClickListener(R.id.tv_but_2);
        helper.addOnClickListener(R.id.tv_del_order);
        helper.addOnClickListener(R.id.tv_name);


    }
}
