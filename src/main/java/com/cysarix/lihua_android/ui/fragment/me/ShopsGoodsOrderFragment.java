/*
 * Shows the user's life-service product orders in a pull-to-refresh list, filtered by the
 * "orderType" fragment argument. The list is fetched on every resume and every pull, and initRecUi
 * then builds or refills one adapter whose click handlers read the shared mDatas list at click
 * time. Row buttons pick their action from each order's type: they open detail, shop, refund,
 * logistics, evaluation or payment screens, or confirm through a dialog and post delete, cancel,
 * receipt or re-buy requests. Delete, cancel, refund and receipt each reload the whole list when
 * they succeed, which reindexes the rows.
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
import com.cysarix.lihua_android.ui.activity.life.QuJieSuanActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.me.EvaluateActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOrderInfoActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOredrLogisticsActivity;
import com.cysarix.lihua_android.ui.activity.me.PingJiaListActivity;
import com.cysarix.lihua_android.ui.activity.me.TuiKuanActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayActivity;
import com.cysarix.lihua_android.ui.adapter.me.ShopsGoodsOrderAdapter;
import com.cysarix.lihua_android.ui.bean.OrderListBean;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the refresh listener itself, so findViews can register this fragment with the swipe
 * layout.
 */
public class ShopsGoodsOrderFragment  extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    RecyclerView rcv_shops_goods_order_list;
    SwipeRefreshLayout swipe;
    private ShopsGoodsOrderAdapter mShopsGoodsOrderAdapter;
    /**
     * Orders currently shown; every click handler and action method indexes into it by adapter
     * position, so it must stay in step with what the adapter displays.
     */
    private List<OrderListBean.DataBean> mDatas;
    /**
     * Decides in initRecUi whether a response replaces the list (1) or is appended to it (any
     * other value).
     */
    int page=1;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_goods_order;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_shops_goods_order_list=view.findViewById(R.id.rcv_shops_goods_order_list);
        swipe =  view.findViewById(R.id.swipe);
        // A pull then calls onRefresh, which sends the same request as onResume.
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData refetches the list each time the user comes back,
        // for example after paying, evaluating or asking for a refund in a screen started from
        // this list.
        getOrderList();
    }

    private void getOrderList(){
        Map<String,Object> map=new HashMap<>();
        // The filter comes from the fragment's arguments and is sent unchanged as the request's
        // orderType.
        map.put("orderType",getArguments().getString("orderType"));
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/findUserLifeOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
                // The spinner is stopped on failure too, so a failed pull does not leave the
                // refresh indicator running.
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(OrderListBean data) {
                swipe.setRefreshing(false);
                // The response's order list goes to initRecUi, which replaces or appends to
                // mDatas.
                initRecUi(data.getData());
            }
        });
    }

    @Override
    public void onRefresh() {
        getOrderList();
    }
  /**
   * Re-buy flag used by shoppingCartSave: reset at the start of each call, set when the loop
   * reaches the last product, and cleared again when checkout opens.
   */
  boolean is=false;
    /**
     * Builds the list on first load and refills it afterward. The adapter, layout manager, spacing
     * decoration and row-click handler are set up only while the adapter is null, so a reload does
     * not stack another decoration on the list. The child-click handler is set again on every
     * first-page load.
     */
    private void initRecUi(List<OrderListBean.DataBean> datas) {
        if (page==1){
            // The response list becomes the one every handler reads, so a position from the
            // adapter maps straight onto it.
            mDatas=datas;
            if (mShopsGoodsOrderAdapter==null){
                mShopsGoodsOrderAdapter=new ShopsGoodsOrderAdapter();
                rcv_shops_goods_order_list.setLayoutManager(new LinearLayoutManager(mContext));
                rcv_shops_goods_order_list.setAdapter(mShopsGoodsOrderAdapter);
                rcv_shops_goods_order_list.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                mShopsGoodsOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent =new Intent(mContext,GoodsOrderInfoActivity.class);
                        // Opens the order detail screen for the tapped row, identified by its shop
                        // ID and order number.
                        intent.putExtra("shopsId",mDatas.get(position).getShopId());
                        intent.putExtra("orderNo",mDatas.get(position).getOrderNo());
                        startActivity(intent);
                    }
                });
            }
            // The meaning of tv_but_1 and tv_but_2 depends on the order type. For example, a type
            // 40 order offers logistics on tv_but_2 and confirm receipt on tv_but_1, while a type
            // 10 order offers cancel and pay.
            mShopsGoodsOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tv_name: {
                            // Tapping the shop name opens that shop's goods page with its ID and
                            // name.
                            Intent intent2=new Intent(mContext, ShopsGoodsActivity.class);
                            intent2.putExtra("shopId",mDatas.get(position).getShopId());
                            intent2.putExtra("shopName",mDatas.get(position).getShopName());
                            startActivity(intent2);
                            break;
                        }
                        case R.id.tv_del_order://删除订单
                            // Action code 1 makes orderPopu call delOrder once the user confirms.
                            orderPopu(position,"是否删除订单?",1);
                            break;
                        case R.id.tv_but_2://取消订单,申请退款,物流,评价
                            // Types not listed here, such as 11 or 60, do nothing on this button.
                            switch (mDatas.get(position).getOrderType()){
                                case 10://取消订单
                                    // Action code 2 makes orderPopu call quxiaoOrder once the user
                                    // confirms.
                                    orderPopu(position,"是否取消订单?",2);
                                    break;
                                case 30://申请退款
                                    Intent intent3=new Intent(mContext, TuiKuanActivity.class);
                                    intent3.putExtra("orderNo",mDatas.get(position).getOrderNo());
                                    intent3.putExtra("shopId",mDatas.get(position).getShopId());
                                    // The amount goes to the refund screen as a string, whereas
                                    // the pay screen below receives the total price unconverted.
                                    intent3.putExtra("jine",""+mDatas.get(position).getTotalPrice());
                                    startActivity(intent3);
                                    break;
                                case 40://物流
                                    Intent intent =new Intent(mContext, GoodsOredrLogisticsActivity.class);
                                    intent.putExtra("expressCode",mDatas.get(position).getExpressCode());
                                    intent.putExtra("expressNumber",mDatas.get(position).getExpressNumber());
                                    intent.putExtra("orderCode",mDatas.get(position).getOrderNo());
                                    startActivity(intent);
                                    break;
                                case 50://评论
                                    // An order with more than one product goes to the list screen
                                    // with the whole order serialized; otherwise the
                                    // single-product screen receives the first product's fields
                                    // directly.
                                    if(mDatas.get(position).getProductList()!=null&&mDatas.get(position).getProductList().size()>1){
                                        Intent intent1=new Intent(mContext,PingJiaListActivity.class);
                                        intent1.putExtra("data", (Serializable) mDatas.get(position));
                                        intent1.putExtra("evaluationType","2");
                                        startActivity(intent1);
                                    }else{
                                        Intent intent2=new Intent(mContext, EvaluateActivity.class);
                                        intent2.putExtra("orderNo",mDatas.get(position).getOrderNo());
                                        intent2.putExtra("shopId",mDatas.get(position).getShopId());
                                        intent2.putExtra("productId",mDatas.get(position).getProductList().get(0).getProductId());
                                        intent2.putExtra("productName",mDatas.get(position).getProductList().get(0).getProductName());
                                        intent2.putExtra("productPic",mDatas.get(position).getProductList().get(0).getProductPicUrl());
                                        intent2.putExtra("specName",mDatas.get(position).getProductList().get(0).getProductSpec());
                                        intent2.putExtra("evaluationType","2");
                                        startActivity(intent2);
                                    }
                                    break;
                            }
                            break;
                        case R.id.tv_but_1://付款,确定收货,重新购买
                            // Types 60, 11 and 50 share the re-buy path; types not listed, such as
                            // 30, do nothing on this button.
                            switch (mDatas.get(position).getOrderType()){
                                case 60://重新购买
                                case 11://重新购买
                                case 50://重新购买
                                    // After confirmation, shoppingCartSave adds every product of
                                    // this order to the cart.
                                    chongXinGouMaiPopu(position);
                                    break;
                                case 40://确定收货
                                    // After confirmation, quedingShouhuo posts the order to
                                    // setOrderFinish.
                                    quedingShouHuoPopu(position);
                                    break;
                                case 10://去付款
                                    Intent intent =new Intent(mContext, PayActivity.class);
                                    intent.putExtra("isType","shenghuo");
                                    // The pay screen receives the order number under the key
                                    // orderCode, not orderNo as the other screens do.
                                    intent.putExtra("orderCode",mDatas.get(position).getOrderNo());
                                    intent.putExtra("shopsId",mDatas.get(position).getShopId());
                                    intent.putExtra("jine",mDatas.get(position).getTotalPrice());
                                    intent.putExtra("isOrderIn",true);
                                    startActivity(intent);
                                    break;
                            }
                            break;
                    }
                }
            });
            // The fresh list is handed to the adapter only after the listeners are in place.
            mShopsGoodsOrderAdapter.setNewData(mDatas);
        }else {
            // Appending keeps earlier positions valid and adds the new orders after them;
            // notifyDataSetChanged then redraws every row.
            mDatas.addAll(datas);
            mShopsGoodsOrderAdapter.notifyDataSetChanged();
        }
    }
    //申请退款
    private void tuiKuanOrder(int i) {
        // Requests a refund for the order at position i, identified by its shop ID and order
        // number.
        Map<String,Object> map=new HashMap<>();
        map.put("shopId",mDatas.get(i).getShopId());
        map.put("orderNo",mDatas.get(i).getOrderNo());
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/payRefund", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }
            @Override
            public void onSuccee(OrderListBean data) {
                // On success the list is reloaded from the server rather than edited locally, so
                // its contents and positions follow the server's state.
                getOrderList();
            }
        });
    }
    //取消订单
    private void quxiaoOrder(int i) {
        // Cancels the order at position i using the same shop ID and order number pair, then
        // reloads on success.
        Map<String,Object> map=new HashMap<>();
        map.put("shopId",mDatas.get(i).getShopId());
        map.put("orderNo",mDatas.get(i).getOrderNo());
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/cancelOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }
            @Override
            public void onSuccee(OrderListBean data) {
                getOrderList();
            }
        });
    }
    //删除订单
    private void delOrder(int i) {
        // Deletes the order at position i using the same shop ID and order number pair, then
        // reloads on success.
        Map<String,Object> map=new HashMap<>();
        map.put("shopId",mDatas.get(i).getShopId());
        map.put("orderNo",mDatas.get(i).getOrderNo());
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/deleteOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }
            @Override
            public void onSuccee(OrderListBean data) {
                getOrderList();
            }
        });
    }
    //确定收货
    private void quedingShouhuo(int index) {
        // Confirms receipt for the order at index through setOrderFinish, then reloads like the
        // other actions.
        Map<String,Object> map=new HashMap<>();
        map.put("shopId",mDatas.get(index).getShopId());
        map.put("orderNo",mDatas.get(index).getOrderNo());
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/setOrderFinish", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean data) {
                getOrderList();
            }
        });
    }
    /**
     * Shows a confirm dialog with the given text. isWho picks the request: 1 deletes, 2 cancels,
     * and any other value asks for a refund. The order is looked up in mDatas by index only when
     * the user confirms.
     */
    private void orderPopu(final int index, String info, final int isWho){
        PromptDialog promptDialog = new PromptDialog(mContext,info, new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String data, int isOK) {
                // An answer of 0 does nothing and 1 runs the chosen action; any other value is
                // ignored.
                switch (isOK){
                    case 0:
                        break;
                    case 1:
                        if(isWho==1){
                            delOrder(index);
                        }else if(isWho==2){
                            quxiaoOrder(index);
                        }else {
                            tuiKuanOrder(index);
                        }
                        break;
                }
            }
        });
        promptDialog.showDialog();
    }
    private void quedingShouHuoPopu(final int index){
        // Same confirm pattern as orderPopu, fixed to confirming receipt.
        PromptDialog promptDialog = new PromptDialog(mContext,"确定收货吗", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String data, int isOK) {
                switch (isOK){
                    case 0:
                        break;
                    case 1:
                        quedingShouhuo(index);
                        break;
                }
            }
        });
        promptDialog.showDialog();
    }
    //弹出重新购买
    private void chongXinGouMaiPopu(final int index){
        // Same confirm pattern, fixed to re-buying; the cart requests start only on confirmation.
        PromptDialog promptDialog = new PromptDialog(mContext,"确定重新购买吗?", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String data, int isOK) {
                switch (isOK){
                    case 0:
                        break;
                    case 1:
                        shoppingCartSave(index);
                        break;
                }
            }
        });
        promptDialog.showDialog();
    }
    //重新购买
    private void shoppingCartSave(int index){
        // Reset for this call; the loop below sets it again when it reaches the last product.
        is=false;
        OrderListBean.DataBean dataBean = mDatas.get(index);
        // A one-element array holds the number of requests still pending, because the anonymous
        // callbacks can capture only final locals yet must decrement a shared counter. With three
        // products it starts at 3, successes take it to 2, 1 and 0, and only the third success
        // opens checkout. With no products the loop never runs, no request is sent and nothing
        // opens.
        final int[] remaining = {dataBean.getProductList().size()};
        for (int i=0;i< dataBean.getProductList().size();i++){
            // is turns true just before the last product's request is sent.
            if(i==dataBean.getProductList().size()-1){
                is=true;
            }
            OrderListBean.DataBean.ProductListBean productListBean = dataBean.getProductList().get(i);
            HashMap<String, Object> confirmParamters = new HashMap<>();
            // Each product is sent with its stored quantity as addNumber, the shop and product
            // names, its spec and its unit price as presentPrice, while isAdd, isMore and
            // originalPrice are fixed to "0" and orderClassify to "2".
            confirmParamters.put("isAdd", "0");
            confirmParamters.put("isMore", "0");
            confirmParamters.put("addNumber", "" + productListBean.getProductNumber());
            confirmParamters.put("productId", productListBean.getProductId());
            confirmParamters.put("specId", productListBean.getSpecId());
            confirmParamters.put("shopId", dataBean.getShopId());
            confirmParamters.put("orderClassify", "2");
            confirmParamters.put("shopName",dataBean.getShopName());
            confirmParamters.put("productName", productListBean.getProductName());
            confirmParamters.put("productSpec", productListBean.getProductSpec());
            confirmParamters.put("originalPrice", "0");
            confirmParamters.put("presentPrice", productListBean.getUnitPrice());
            // One request per product, all sent without waiting for each other; their callbacks
            // share remaining and the is flag.
            NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateLifeShoppingCart", confirmParamters, new NovateUtils.setRequestReturn<Object>() {
                @Override
                public void onError(com.tamic.novate.Throwable e) {
                    ToastUtils.Toast(mContext, e.getMessage());
                }

                @Override
                public void onSuccee(Object data) {
                    // Checkout opens, and the flag is cleared, only once every product's request
                    // has succeeded. So checkout opens at most once per call. A failed request
                    // only shows a toast and does not stop the others, but checkout then stays shut.
                    if(--remaining[0]==0 && is){
                        is =false;
                        startActivity(new Intent(mContext,QuJieSuanActivity.class));
                    }
                }
            });
        }
    }
}
