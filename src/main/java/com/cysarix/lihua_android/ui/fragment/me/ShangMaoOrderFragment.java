/*
 * Shows the orders for the orderType passed in the fragment arguments as a pull-to-refresh list
 * and turns row taps into order actions. getOrderList posts that type to the order-list endpoint
 * on first load, on every resume and on each pull. Its success callback hands the rows to
 * initRecUi, which builds the adapter once and then swaps in the new list. Row buttons branch on
 * each order's numeric type to open payment, refund, logistics, review or shop screens, or go
 * through a PromptDialog to a cancel, delete, confirm-receipt, refund or re-buy request. The
 * cancel, delete, confirm and refund requests reload the list on success; re-buy fills the cart
 * and opens checkout instead.
 */
package com.cysarix.lihua_android.ui.fragment.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.PromptDialog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.me.EvaluateActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOrderInfoActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOredrLogisticsActivity;
import com.cysarix.lihua_android.ui.activity.me.PingJiaListActivity;
import com.cysarix.lihua_android.ui.activity.me.TuiKuanActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayActivity;
import com.cysarix.lihua_android.ui.adapter.me.ShopsGoodsOrderAdapter;
import com.cysarix.lihua_android.ui.bean.BaseBean;
import com.cysarix.lihua_android.ui.bean.OrderListBean;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class ShangMaoOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Assigned in findViews; initRecUi gives it its layout manager, adapter and item spacing on
     * the first load.
     */
    RecyclerView rcv_shops_goods_order_list;

    SwipeRefreshLayout swipe;

    /**
     * initRecUi reads this to choose whether a response replaces the rows (1) or is appended to
     * them (any other value).
     */
    int page = 1;

    private ShopsGoodsOrderAdapter mShopsGoodsOrderAdapter;

    /**
     * Rows currently shown and passed to the adapter. Every click handler and action request looks
     * up its order here by adapter position.
     */
    private List<OrderListBean.DataBean> mDatas;

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_shops_goods_order_list = (RecyclerView) view.findViewById(R.id.rcv_shops_goods_order_list);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);

        // Registering the fragment here makes a pull on the list call onRefresh, which reloads the
        // orders.
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_goods_order;
    }

    @Override
    protected void initData() {
        // First load of the list once the views exist.
        getOrderList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the fragment, so changes made in the pay, refund, review or
        // detail screens appear when the user comes back.
        getOrderList();
    }

    private void getOrderList(){

        HashMap<String, Object> maps = new HashMap<>();
        // getArguments() is dereferenced directly, so the fragment must be created with an
        // arguments bundle holding orderType.
        maps.put("orderType",getArguments().getString("orderType"));

        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/findUserTradeOrder", maps, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // On failure the message is shown and the spinner stopped, so a failed pull does
                // not leave the spinner running.
                ToastUtils.Toast(getContext(),e.getMessage());
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(OrderListBean arr) {
                swipe.setRefreshing(false);
                // page is not changed here, so with page still 1 the fetched rows replace the
                // current ones.
                initRecUi(arr.getData());
            }
        });

    }

    @Override
    public void onRefresh() {
        getOrderList();
    }

    // set on the last cart request so only one checkout page is opened
    boolean is = false;
    /**
     * Fills the list from a response: with page 1 it replaces mDatas and rewires the button
     * handler, otherwise it appends to the rows already shown.
     */
    private void initRecUi(List<OrderListBean.DataBean> data) {
        if (page == 1) {
            mDatas = data;
            // Adapter setup, item decoration and row-click listener run only on the first load.
            // Adding the decoration on every load would stack a further 5dp gap each time.
            if (mShopsGoodsOrderAdapter == null) {
                mShopsGoodsOrderAdapter = new ShopsGoodsOrderAdapter();
                rcv_shops_goods_order_list.setLayoutManager(new LinearLayoutManager(mContext));
                rcv_shops_goods_order_list.setAdapter(mShopsGoodsOrderAdapter);
                mShopsGoodsOrderAdapter.setShangMao(true);
                rcv_shops_goods_order_list.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));

                mShopsGoodsOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext,GoodsOrderInfoActivity.class);
                        // mDatas is read at click time, so the detail screen gets the order from
                        // the latest load, tagged as a shangmao order.
                        intent.putExtra("shopsId",mDatas.get(position).getShopId());
                        intent.putExtra("orderNo",mDatas.get(position).getOrderNo());
                        intent.putExtra("isWho","shangmao");
                        startActivity(intent);
                    }
                });
            }

            // Set again on every first-page load. The handler branches on which child view was
            // tapped and, for the two buttons, on the order's numeric type.
            mShopsGoodsOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tv_del_order://删除订单

                            // Action code 1 makes orderPopu call delOrder after confirmation.
                            orderPopu(position,"是否删除订单?",1);

                            break;
                        case R.id.tv_name: {//店铺详情

                            Intent jj = new Intent(mContext, ShangMaoShopsGoodsActivity.class);
                            // Opens the shop's goods page for the order's shop.
                            jj.putExtra("shopId",mDatas.get(position).getShopId());
                            jj.putExtra("shopName",mDatas.get(position).getShopName());
                            startActivity(jj);

                            break; }
                        case R.id.tv_but_1:

                            // Order types not listed here leave the first button without an
                            // action.
                            switch (mDatas.get(position).getOrderType()){

                                case 10://立即支付
                                    Intent aa = new Intent(mContext, PayActivity.class);
                                    aa.putExtra("isType","shangmao");
                                    // The payment screen gets the order number, shop and total,
                                    // with isOrderIn marking that payment starts from an existing
                                    // order.
                                    aa.putExtra("orderCode",mDatas.get(position).getOrderNo());
                                    aa.putExtra("shopsId",mDatas.get(position).getShopId());
                                    aa.putExtra("jine",mDatas.get(position).getTotalPrice());
                                    aa.putExtra("isOrderIn",true);
                                    startActivity(aa);

                                    break;
                                case 11://再次购买
                                    chongXinGouMaiPopu(position);

                                    break;
                                case 40://确认收货
                                    quedingShouHuoPopu(position);
                                    break;
                                case 50://再次购买
                                    chongXinGouMaiPopu(position);

                                    break;
                                case 60://再次购买
                                    chongXinGouMaiPopu(position);

                                    break;
                            }

                            break;

                        case R.id.tv_but_2:

                            switch (mDatas.get(position).getOrderType()){

                                case 10://取消订单
                                    // Action code 2 makes orderPopu call quxiaoOrder after
                                    // confirmation.
                                    orderPopu(position,"是否取消订单?",2);

                                    break;
                                case 30://申请退款(退款页面)

                                    //跳转退款页面
                                    Intent aa = new Intent(mContext, TuiKuanActivity.class);
                                    aa.putExtra("orderNo",mDatas.get(position).getOrderNo());
                                    aa.putExtra("shopId",mDatas.get(position).getShopId());
                                    // The amount goes as a string here, while the pay screen
                                    // receives the value exactly as getTotalPrice returns it.
                                    aa.putExtra("jine",mDatas.get(position).getTotalPrice()+"");
                                    startActivity(aa);

                                    break;
                                case 40://查看物流

                                    Intent gg = new Intent(mContext, GoodsOredrLogisticsActivity.class);
                                    // The logistics screen gets the courier code and tracking
                                    // number stored on the order.
                                    gg.putExtra("expressCode",mDatas.get(position).getExpressCode());
                                    gg.putExtra("expressNumber",mDatas.get(position).getExpressNumber());
                                    gg.putExtra("orderCode",mDatas.get(position).getOrderNo());
                                    startActivity(gg);

                                    break;
                                case 50://去评价
                                    // With more than one product the whole order goes to a list
                                    // where each product is reviewed. Otherwise the first
                                    // product's details are passed directly, so this branch
                                    // expects at least one product.
                                    if (mDatas.get(position).getProductList() != null && mDatas.get(position).getProductList().size() > 1) {

                                        Intent mm = new Intent(mContext, PingJiaListActivity.class);
                                        mm.putExtra("data",(Serializable) mDatas.get(position));
                                        mm.putExtra("evaluationType","3");
                                        startActivity(mm);

                                    } else {
                                        Intent jj = new Intent(mContext, EvaluateActivity.class);
                                        jj.putExtra("orderNo",mDatas.get(position).getOrderNo());
                                        jj.putExtra("shopId",mDatas.get(position).getShopId());
                                        jj.putExtra("productId",mDatas.get(position).getProductList().get(0).getProductId());
                                        jj.putExtra("productName",mDatas.get(position).getProductList().get(0).getProductName());
                                        jj.putExtra("productPic",mDatas.get(position).getProductList().get(0).getProductPicUrl());
                                        jj.putExtra("specName",mDatas.get(position).getProductList().get(0).getProductSpec());
                                        jj.putExtra("evaluationType","3");
                                        startActivity(jj);

                                    }

                                    break;
                            }

                            break;
                    }
                }
            });
            // Hands the freshly loaded list to the adapter, which redraws the rows.
            mShopsGoodsOrderAdapter.setNewData(mDatas);
        } else {
            // Appends the new rows to the existing ones and redraws the whole list.
            mDatas.addAll(data);
            mShopsGoodsOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Cancels the order at position by shopId and orderNo. On success the list reloads; on failure
     * only a toast appears and the rows stay as they are.
     */
    private void quxiaoOrder(final int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId",mDatas.get(position).getShopId());
        map.put("orderNo",mDatas.get(position).getOrderNo());

        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/cancelOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(),e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean data) {
                getOrderList();
            }
        });
    }

    /**
     * Deletes the order at position by shopId and orderNo, then reloads the list on success; a
     * failure only shows a toast.
     */
    private void delOrder(final int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId",mDatas.get(position).getShopId());
        map.put("orderNo",mDatas.get(position).getOrderNo());

        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/deleteOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(),e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean data) {
                getOrderList();
            }
        });

    }

    /**
     * Marks the order at position as received, then reloads the list on success; a failure only
     * shows a toast.
     */
    private void quedingShouhuo(int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId",mDatas.get(position).getShopId());
        map.put("orderNo",mDatas.get(position).getOrderNo());

        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/setOrderFinish", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(),e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean data) {
                getOrderList();
            }
        });

    }

    /**
     * Shows content in a PromptDialog and acts only when the dialog reports button 1. isWho picks
     * the action: 1 deletes, 2 cancels, any other value requests a refund. Other buttons close the
     * dialog without effect.
     */
    private void orderPopu(final int position, String content, final int isWho){
        new PromptDialog(mContext, content, new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String mo, int whichBtn) {
                switch (whichBtn){
                    case 1:
                        if (isWho == 1){

                            delOrder(position);

                        }else if (isWho == 2){

                            quxiaoOrder(position);

                        }else {

                            tuiKuanOrder(position);

                        }
                        break;
                }
            }
        }).showDialog();
    }

    /**
     * Posts a refund request for the order at position. The response is read as a BaseBean rather
     * than an order list, and success reloads the rows.
     */
    private void tuiKuanOrder(int position){
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId",mDatas.get(position).getShopId());
        map.put("orderNo",mDatas.get(position).getOrderNo());

        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/payRefund", map, new NovateUtils.setRequestReturn<BaseBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(),e.getMessage());
            }

            @Override
            public void onSuccee(BaseBean data) {
                getOrderList();
            }
        });



    }

    /**
     * Asks before confirming receipt; only button 1 calls quedingShouhuo.
     */
    private void quedingShouHuoPopu(final int position){
        new PromptDialog(mContext, "确定收货吗", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String mo, int whichBtn) {
                switch (whichBtn){
                    case 1:
                        quedingShouhuo(position);
                        break;
                }
            }
        }).showDialog();
    }

    /**
     * Asks before buying the order again; only button 1 starts shoppingCartSave.
     */
    private void chongXinGouMaiPopu(final int position){
        new PromptDialog(mContext, "确定重新购买吗?", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String mo, int whichBtn) {
                switch (whichBtn){
                    case 1:

                        shoppingCartSave(position);

                        break;
                }
            }
        }).showDialog();
    }

    /**
     * Re-adds every product of the order to the cart, one request per product, and opens the
     * checkout page once all of them have succeeded.
     */
    private void shoppingCartSave(int position){
        is = false;
        OrderListBean.DataBean bean = mDatas.get(position);
        // A one-element array lets the anonymous callbacks decrement a shared counter. For three
        // products it starts at 3 and reaches 0 on the third success. An order with no products
        // sends no requests and opens nothing.
        final int[] remaining = {bean.getProductList().size()};
        for (int i = 0; i < bean.getProductList().size(); i++) {
            if (i == bean.getProductList().size() - 1){
                is = true;
            }
            // c is the product being re-added; its quantity, ids, names, spec and unit price fill
            // the request below.
            OrderListBean.DataBean.ProductListBean c = mDatas.get(position).getProductList().get(i);

            HashMap<String, Object> map = new HashMap<>();
            map.put("isAdd", "0");
            map.put("isMore", "0");
            // Quantity and unit price are copied from the ordered product. The fixed flag strings
            // are sent the same for every product.
            map.put("addNumber", c.getProductNumber() + "");
            map.put("productId", c.getProductId());
            map.put("specId", c.getSpecId());
            map.put("shopId",bean.getShopId());
            map.put("orderClassify", "2");
            map.put("shopName", bean.getShopName());
            map.put("productName",c.getProductName());
            map.put("productSpec",c.getProductSpec());
            map.put("originalPrice", "0");
            map.put("presentPrice", c.getUnitPrice());
            // Each request runs on its own, so the successes can arrive in any order; only the
            // counter decides when checkout opens.
            NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {
                @Override
                public void onError(com.tamic.novate.Throwable e) {
                    ToastUtils.Toast(mContext, e.getMessage());
                }

                @Override
                public void onSuccee(Object response) {
                    // Checkout opens only once every request has succeeded. A failed request
                    // shows a toast and does not stop the others, but no checkout page opens.
                    if (--remaining[0] == 0 && is){
                        is = false;
                        // Opens checkout with no extras, so the checkout page works from the cart
                        // contents just saved.
                        startActivity(new Intent(mContext, JieSuanActivity.class));
                    }
                }
            });
        }

    }
}
