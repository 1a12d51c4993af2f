/*
 * Lists the user's travel orders of one kind, chosen by the "orderType" fragment argument, and
 * turns each row's buttons into order actions. The list is fetched on every resume and on each
 * pull-to-refresh. The response goes to initRecUi, which builds the adapter once and then rebinds
 * the data on each load. Buttons that change an order first ask for confirmation in a
 * PromptDialog, then post to the server and reload the list on success. Buying again instead adds
 * the order's products to the cart with one request each and opens checkout once all of them have
 * succeeded.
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
import com.cysarix.lihua_android.ui.activity.me.EvaluateActivity;
import com.cysarix.lihua_android.ui.activity.me.GoodsOredrLogisticsActivity;
import com.cysarix.lihua_android.ui.activity.me.LvYouOrderInfoActivity;
import com.cysarix.lihua_android.ui.activity.me.PingJiaListActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.adapter.me.LvYouOrderAdapter;
import com.cysarix.lihua_android.ui.bean.OrderListBean;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LvYouOrderFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Both views are looked up in findViews and must exist before any request callback runs,
     * because every list callback calls swipe.setRefreshing.
     */
    RecyclerView rcv_shops_goods_order_list;
    SwipeRefreshLayout swipe;

    /**
     * Chooses between replacing and appending in initRecUi. Nothing in this class changes it from
     * 1, so each load takes the replacing branch.
     */
    int page = 1;
    private LvYouOrderAdapter mLvYouOrderAdapter;
    /**
     * Rows shown by the adapter. Every click handler reads rows from this field by adapter
     * position, so it must stay the same list the adapter holds; each first-page load replaces it
     * as a whole.
     */
    private List<OrderListBean.DataBean> mDatas;

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutRes() {
        // The view ids looked up in findViews, rcv_shops_goods_order_list and swipe, come from
        // this layout.
        return R.layout.fragment_shops_goods_order;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_shops_goods_order_list = (RecyclerView) view.findViewById(R.id.rcv_shops_goods_order_list);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, not just once, so statuses changed on the payment, evaluation
        // or detail screens show when the user comes back.
        super.onResume();
        getOrderList();
    }


    private void getOrderList() {
        // The orderType argument is the only filter posted. getArguments() returns null when the
        // fragment was created without a Bundle, so one is required; if the Bundle lacks the key,
        // null is put as the value.
        Map<String, Object> map = new HashMap<>();
        map.put("orderType", getArguments().getString("orderType"));
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/findUserTravelOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // Both callbacks stop the refresh spinner, so a failed pull-to-refresh does not
                // leave it spinning. On error the list keeps its previous rows.
                ToastUtils.Toast(getContext(), e.getMessage());
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(OrderListBean response) {
                swipe.setRefreshing(false);
                initRecUi(response.getData());
            }
        });
    }

    @Override
    public void onRefresh() {
        getOrderList();
    }

    private void initRecUi(List<OrderListBean.DataBean> list) {
        // On the first page the new list replaces mDatas and is handed to the adapter with
        // setNewData. Otherwise the rows are appended to mDatas and the adapter is told to redraw.
        if (page == 1) {
            mDatas = list;
            // Setup inside this check runs only on the first load, so the layout manager and the 5
            // dp item decoration are added once. Adding the decoration again on each refresh would
            // stack the spacing.
            if (mLvYouOrderAdapter == null) {
                mLvYouOrderAdapter = new LvYouOrderAdapter();
                rcv_shops_goods_order_list.setLayoutManager(new LinearLayoutManager(mContext));
                rcv_shops_goods_order_list.setAdapter(mLvYouOrderAdapter);
                rcv_shops_goods_order_list.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                // Opens the order detail. The listener reads mDatas at click time, so it still
                // matches the rows after later loads replace the list.
                mLvYouOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, LvYouOrderInfoActivity.class);
                        intent.putExtra("shopsId", mDatas.get(position).getShopId());
                        intent.putExtra("orderNo", mDatas.get(position).getOrderNo());
                        startActivity(intent);
                    }
                });
            }
            // Unlike the row click, this listener is set again on each first-page load. Which
            // button acts, and how, depends on the row's getOrderType value; values without a case
            // do nothing.
            mLvYouOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_del_order:
                            orderPopu(position, "是否删除订单?", true);
                            break;
                        // For type 10 this button pays; for 11, 50 and 60 it asks to buy again;
                        // for 40 it asks to confirm receipt.
                        case R.id.tv_but_1:
                            switch (mDatas.get(position).getOrderType()) {
                                case 10:
                                    // Reopens payment for this existing order, passing its order
                                    // number, shop and total price, as the travel order detail does.
                                    Intent intent = new Intent(mContext, TravelPayActivity.class);
                                    intent.putExtra("isType", "lvyou");
                                    intent.putExtra("orderCode", mDatas.get(position).getOrderNo());
                                    intent.putExtra("shopsId", mDatas.get(position).getShopId());
                                    intent.putExtra("zongjia", mDatas.get(position).getTotalPrice());
                                    intent.putExtra("isOrderIn", true);
                                    startActivity(intent);
                                    break;
                                case 11:
                                    chongXinGouMaiPopu(position);
                                    break;
                                case 40:
                                    quedingShouHuoPopu(position);
                                    break;
                                case 50:
                                    chongXinGouMaiPopu(position);
                                    break;
                                case 60:
                                    chongXinGouMaiPopu(position);
                                    break;
                            }
                            break;
                        // For type 10 this button asks to cancel, for 40 it opens logistics, and
                        // for 50 it opens evaluation.
                        case R.id.tv_but_2:
                            switch (mDatas.get(position).getOrderType()) {
                                case 10:             //取消订单
                                    orderPopu(position, "是否取消订单?", false);
                                    break;
                                case 40:
                                    // The logistics screen gets the express code and number along
                                    // with the order number.
                                    Intent logisticsIntent = new Intent(mContext, GoodsOredrLogisticsActivity.class);
                                    logisticsIntent.putExtra("expressCode", mDatas.get(position).getExpressCode());
                                    logisticsIntent.putExtra("expressNumber", mDatas.get(position).getExpressNumber());
                                    logisticsIntent.putExtra("orderCode", mDatas.get(position).getOrderNo());
                                    startActivity(logisticsIntent);
                                    break;
                                case 50:
                                    // An order with more than one product opens the list screen
                                    // with the whole order serialized. An order with one product
                                    // has it evaluated directly from element 0 of the product
                                    // list.
                                    if (mDatas.get(position).getProductList() != null && mDatas.get(position).getProductList().size() > 1) {
                                        Intent intentPingjiaList = new Intent(mContext, PingJiaListActivity.class);
                                        intentPingjiaList.putExtra("data", (Serializable) mDatas.get(position));
                                        intentPingjiaList.putExtra("evaluationType", "1");
                                        startActivity(intentPingjiaList);
                                    } else if (mDatas.get(position).getProductList() != null && !mDatas.get(position).getProductList().isEmpty()) {
                                        Intent intentPingjia = new Intent(mContext, EvaluateActivity.class);
                                        intentPingjia.putExtra("orderNo", mDatas.get(position).getOrderNo());
                                        intentPingjia.putExtra("shopId", mDatas.get(position).getShopId());
                                        intentPingjia.putExtra("productId", mDatas.get(position).getProductList().get(0).getProductId());
                                        intentPingjia.putExtra("productName", mDatas.get(position).getProductList().get(0).getProductName());
                                        intentPingjia.putExtra("productPic", mDatas.get(position).getProductList().get(0).getProductPicUrl());
                                        intentPingjia.putExtra("specName", mDatas.get(position).getProductList().get(0).getProductSpec());
                                        intentPingjia.putExtra("evaluationType", "1");
                                        startActivity(intentPingjia);
                                    }
                                    break;
                            }
                            break;
                    }
                }
            });
            mLvYouOrderAdapter.setNewData(mDatas);
        } else {
            mDatas.addAll(list);
            mLvYouOrderAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Cancels one order, identified by shop id and order number. The reply is not read. Success
     * triggers a full reload so the row shows its new status, and failure only shows the server
     * message.
     */
    private void quxiaoOrder(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", mDatas.get(position).getShopId());
        map.put("orderNo", mDatas.get(position).getOrderNo());
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/cancelOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean response) {
                getOrderList();
            }
        });
    }

    /**
     * Same request shape as quxiaoOrder, sent to the delete endpoint. The reload on success is
     * what removes the row from the list.
     */
    private void delOrder(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", mDatas.get(position).getShopId());
        map.put("orderNo", mDatas.get(position).getOrderNo());
        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/deleteOrder", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean response) {
                getOrderList();
            }
        });
    }

    /**
     * Marks the order finished after the user confirms receipt, then reloads the list.
     */
    private void quedingShouhuo(int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", mDatas.get(position).getShopId());
        map.put("orderNo", mDatas.get(position).getOrderNo());

        NovateUtils.getInstance().Post(getContext(), "/api/productOrder/setOrderFinish", map, new NovateUtils.setRequestReturn<OrderListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(OrderListBean response) {
                getOrderList();
            }
        });
    }


    /**
     * 弹出删除或取消订单
     */
    private void orderPopu(final int position, String msg, final boolean isDel) {
        // Button 1 confirms and button 0 leads to no request; isDel picks delete over cancel. The
        // position is captured when the dialog opens but is looked up in mDatas only when the
        // button is pressed.
        new PromptDialog(mContext, msg, new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String password, int whichBtn) {
                switch (whichBtn) {
                    case 0:

                        break;
                    case 1:
                        if (isDel) {
                            delOrder(position);
                        } else {
                            quxiaoOrder(position);
                        }
                        break;

                }
            }
        }).showDialog();
    }

    /***
     * 弹出确认收货
     */
    private void quedingShouHuoPopu(final int position) {
        // Only button 1 sends the receipt request.
        new PromptDialog(mContext, "确定收货吗", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String password, int whichBtn) {
                switch (whichBtn) {
                    case 0:

                        break;
                    case 1:
                        quedingShouhuo(position);
                        break;

                }
            }
        }).showDialog();
    }

    /***
     * 弹出重新购买
     */
    private void chongXinGouMaiPopu(final int position) {
        // Only button 1 starts buying again.
        new PromptDialog(mContext, "确定重新购买吗?", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String password, int whichBtn) {
                switch (whichBtn) {
                    case 0:

                        break;
                    case 1:
                        shoppingCartSave(position);
                        break;

                }
            }
        }).showDialog();
    }

    /**
     * 重新购买
     */
    private void shoppingCartSave(int position) {
        // Re-adds every product of the order to the cart with one request each. Checkout opens
        // only once every request of this call has succeeded, so it opens at most once per call.
        // An order with no products posts nothing and never opens checkout.
        OrderListBean.DataBean dataBean = mDatas.get(position);
        // Held in a one-element array so the anonymous callbacks can decrement it. Example: with
        // three products the count goes 3, 2, 1, 0, and the third success opens checkout. If one
        // request fails, its onError only shows a toast, the count stops at 1 and checkout never
        // opens.
        final int[] remaining = {dataBean.getProductList().size()};
        for (int i = 0; i < dataBean.getProductList().size(); i++) {
            OrderListBean.DataBean.ProductListBean productListBean = mDatas.get(position).getProductList().get(i);
            Map<String, Object> aravelMap = new HashMap<>();
            // These flags are fixed; only the product, spec, quantity, names and unit price come
            // from the order row.
            aravelMap.put("isAdd", "0");
            aravelMap.put("isMore", "0");
            // The quantity is sent as text, so a product number of 2 becomes "2".
            aravelMap.put("addNumber", productListBean.getProductNumber() + "");
            aravelMap.put("productId", productListBean.getProductId());
            aravelMap.put("specId", productListBean.getSpecId());
            aravelMap.put("shopId", dataBean.getShopId());
            aravelMap.put("orderClassify", "2");
            aravelMap.put("shopName", dataBean.getShopName());
            aravelMap.put("productName", productListBean.getProductName());
            aravelMap.put("productSpec", productListBean.getProductSpec());
            // The original price is always sent as "0", and the order's unit price goes in as the
            // present price.
            aravelMap.put("originalPrice", "0");
            aravelMap.put("presentPrice", productListBean.getUnitPrice());

            // All requests are started inside the loop, so their replies can arrive in any order;
            // only the count decides when checkout opens.
            NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", aravelMap, new NovateUtils.setRequestReturn<Object>() {
                @Override
                public void onError(com.tamic.novate.Throwable e) {
                    ToastUtils.Toast(mContext, e.getMessage());
                }

                @Override
                public void onSuccee(Object response) {
                    if (--remaining[0] == 0) {
                        // Opened without extras, after the cart has accepted every product of the
                        // order.
                        startActivity(new Intent(mContext, JieSuanActivity.class));
                    }
                }
            });
        }
    }

}
