/*
 * Shows the detail of one travel order, fetched from the server using the order number and shop id
 * from the launching intent, and offers actions that depend on the order's status code. findViews
 * binds the views and click handling, and initData sends the detail request. Its success callback
 * stores the response in mGoodsOrderInfoBean and mDatas, fills the text views from the first
 * product entry, and sets the two action buttons by status. onClick reads those stored fields, so
 * the pay, delete and review actions depend on the request having completed. A confirmed delete or
 * cancel posts to the server and closes the screen on success.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.PromptDialog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.bean.GoodsOrderInfoBean;
import com.cysarix.lihua_android.ui.bean.OrderListBean;

import java.util.HashMap;
import java.util.List;

public class LvYouOrderInfoActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_content_title;
    TextView tv_start_time;
    TextView tv_user_num;
    TextView tv_user_name;
    TextView tv_user_tel;
    TextView tv_canfang_num;
    TextView tv_but_1;
    TextView tv_but_2;
    private TextView tv_beizhu;
    /**
     * Status code from the last detail response. It stays 0 until the response arrives, and 0
     * matches no case in onClick, so neither action button does anything before then.
     */
    private int orderType;
    /**
     * Full detail response, read by the pay, review, delete and cancel actions for the order
     * number and shop id.
     */
    private GoodsOrderInfoBean mGoodsOrderInfoBean;
    /**
     * Product entries of the response; every display field and the review action read only index
     * 0.
     */
    private List<GoodsOrderInfoBean.ProductListBean> mDatas;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_lianxi_kefu).setOnClickListener(this);
        tv_content_title = findViewById(R.id.tv_content_title);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_beizhu = findViewById(R.id.tv_beizhu);
        tv_user_num = findViewById(R.id.tv_user_num);
        tv_user_name = findViewById(R.id.tv_user_name);
        tv_user_tel = findViewById(R.id.tv_user_tel);
        tv_canfang_num = findViewById(R.id.tv_canfang_num);
        tv_but_1 = findViewById(R.id.tv_but_1);
        tv_but_2 = findViewById(R.id.tv_but_2);
        tv_but_1.setOnClickListener(this);
        tv_but_2.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initCarData();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_lvyou_order_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_but_1:
                // Only status 10 makes the first button start payment; for every other status the
                // button may show a label, but a click on it does nothing here.
                if (orderType == 10) {
                    //付款
                    Intent intent = new Intent(mContext, TravelPayActivity.class);
                    intent.putExtra("isType", "lvyou");
                    // The order number, shop id and subtotal all come from the stored detail
                    // response, not from this screen's intent extras.
                    intent.putExtra("orderCode", mGoodsOrderInfoBean.getOrderNo());
                    intent.putExtra("shopsId", mGoodsOrderInfoBean.getShopId());
                    intent.putExtra("zongjia", mGoodsOrderInfoBean.getSubtotal());
                    intent.putExtra("isOrderIn", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_but_2:
                switch (orderType) {
                    case 10:
                        //删除订单
                        orderPopu("是否删除订单?", true);
                        break;
                    case 50:
                        // Status 50 opens EvaluateActivity for the first product only, with
                        // evaluationType fixed at "1". PingJiaListActivity instead lets each
                        // product be reviewed and forwards whatever type it was given.
                        Intent intent = new Intent(mContext, EvaluateActivity.class);
                        intent.putExtra("orderNo", mGoodsOrderInfoBean.getOrderNo());
                        intent.putExtra("shopId", mGoodsOrderInfoBean.getShopId());
                        intent.putExtra("productId", mDatas.get(0).getProductId());
                        intent.putExtra("productName", mDatas.get(0).getProductName());
                        intent.putExtra("productPic", mDatas.get(0).getProductPicUrl());
                        intent.putExtra("specName",
                                mDatas.get(0).getProductSpec());
                        intent.putExtra("evaluationType", "1");
                        startActivity(intent);
                        break;
                }
                break;
            case R.id.tv_lianxi_kefu:
                //联系客服
                Intent intent = new Intent(mContext, ChatActivity.class);
                // Fixed shop and service-user ids, the same whatever order is shown.
                intent.putExtra("shopId", "1227865810484170753");//店铺id
                intent.putExtra("serviceUserId", "1210027060265766913");//客服id
                startActivity(intent);
                break;
        }
    }

    /**
     * Requests the order detail using the "orderNo" extra and the shop id from the extra named
     * "shopsId", which is not "shopId".
     */
    private void initCarData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", getIntent().getStringExtra("orderNo"));
        map.put("shopId", getIntent().getStringExtra("shopsId"));
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findOrderDetail", map, new NovateUtils.setRequestReturn<GoodsOrderInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                // On failure only the error text is shown; the views, orderType and stored fields
                // keep their initial state.
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(GoodsOrderInfoBean response) {
                mGoodsOrderInfoBean = response;
                mDatas = response.getProductList();
                // Every field is taken from the first product entry, so an empty product list
                // throws at this line.
                tv_content_title.setText(mDatas.get(0).getProductName());
                tv_start_time.setText(mDatas.get(0).getProductSpec());
                tv_user_tel.setText("电话：" + mDatas.get(0).getCustomerMobile());
                tv_user_name.setText("联系人：" + mDatas.get(0).getCustomerName());
                tv_user_num.setText(mDatas.get(0).getTravelPeopleMsg());
                tv_beizhu.setText("备注：" + mDatas.get(0).getRemarks());
                // The room line is shown only when its text is non-empty; otherwise it is set to
                // GONE so it takes no space.
                if (!TextUtils.isEmpty(mDatas.get(0).getTravelRoomMsg())) {
                    tv_canfang_num.setText(mDatas.get(0).getTravelRoomMsg());
                    tv_canfang_num.setVisibility(View.VISIBLE);
                } else {
                    tv_canfang_num.setVisibility(View.GONE);
                }

                //10待付款 11 已取消 30 待发货 40待收货 50 待评论 60 已完成
                orderType = response.getOrderType();
                // Each listed status sets both the text and the visibility of both buttons; for
                // example, status 30 hides the first button and shows "待发货" on the second. A code
                // outside the listed cases leaves the buttons as the layout defines them.
                switch (orderType) {
                    case 10:
                        tv_but_1.setText("付款");
                        tv_but_1.setVisibility(View.VISIBLE);
                        tv_but_2.setText("取消订单");
                        tv_but_2.setVisibility(View.GONE);
                        break;
                    case 11:
                        tv_but_1.setText("已取消");
                        tv_but_1.setVisibility(View.VISIBLE);
                        tv_but_2.setText("取消订单");
                        tv_but_2.setVisibility(View.GONE);
                        break;
                    case 30:
                        tv_but_1.setText("待发货");
                        tv_but_1.setVisibility(View.GONE);
                        tv_but_2.setText("待发货");
                        tv_but_2.setVisibility(View.VISIBLE);
                        break;
                    case 40:
                        tv_but_1.setText("确认收货");
                        tv_but_1.setVisibility(View.VISIBLE);
                        tv_but_2.setText("查看物流");
                        tv_but_2.setVisibility(View.VISIBLE);
                        break;
                    case 50:
                        tv_but_1.setText("再次购买");
                        tv_but_1.setVisibility(View.GONE);
                        tv_but_2.setText("评论");
                        tv_but_2.setVisibility(View.VISIBLE);
                        break;
                    case 60:
                        tv_but_1.setText("已完成");
                        tv_but_1.setVisibility(View.VISIBLE);
                        tv_but_2.setText("");
                        tv_but_2.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Shows a two-choice confirmation. Choice 0 does nothing; choice 1 runs delOrder when isDel is
     * true and quxiaoOrder otherwise.
     */
    private void orderPopu(String msg, final boolean isDel) {
        PromptDialog promtDialog = new PromptDialog(mContext, msg,
                new PromptDialog.OnDialogClickListener() {
                    @Override
                    public void clickListener(String text, int which) {
                        switch (which) {
                            case 0:
                                //取消
                                break;
                            case 1:
                                //确定
                                if (isDel) {
                                    delOrder();
                                } else {
                                    quxiaoOrder();
                                }
                                break;
                        }
                    }
                });
        promtDialog.showDialog();
    }

    /**
     * Posts the stored shop id and order number to the cancel endpoint. On success it closes the
     * screen without refreshing; on error it shows a toast and the screen stays open.
     */
    private void quxiaoOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", mGoodsOrderInfoBean.getShopId());
        map.put("orderNo", mGoodsOrderInfoBean.getOrderNo());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/cancelOrder", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                finish();
            }
        });
    }

    /**
     * Posts the stored shop id and order number to the delete endpoint. It closes the screen on
     * success and ignores the response body; on error it shows a toast and the screen stays open.
     */
    private void delOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", mGoodsOrderInfoBean.getShopId());
        map.put("orderNo", mGoodsOrderInfoBean.getOrderNo());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/deleteOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean response) {
                finish();
            }
        });
    }

}
