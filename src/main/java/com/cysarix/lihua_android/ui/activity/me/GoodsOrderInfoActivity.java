/*
 * Loads one product order's detail from /api/productOrder/findOrderDetail and fills the header
 * text views and a RecyclerView of the order's products. findViews binds the views and reads
 * isWho, then initData posts the request with the orderNo and shopsId intent extras. The success
 * callback stores serviceUserId, orderNO, isInGoodsInfo and mDatas, which the click handlers read
 * later. Until a response arrives, the contact button and the copy button do nothing and no
 * product rows exist. Tapping a product opens one of two goods detail screens, chosen by isWho,
 * unless the shop is reported closed.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.me.GoodsOrderInfoAdapter;
import com.cysarix.lihua_android.ui.bean.GoodsOrderInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 商品订单详情
 */
public class GoodsOrderInfoActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rcv_shops_goods;
    private TextView tv_user_name_and_tel, tv_user_addr, tv_shops_name, tv_kuaidi_jiage, tv_shops_goods_num, tv_shops_zongjia,
            tv_beizhu, tv_order_code, tv_xiadan_time, tv_pay_time, tv_is_open;

    private GoodsOrderInfoAdapter mGoodsOrderInfoAdapter;
    private List<GoodsOrderInfoBean.ProductListBean> mDatas;

    /**
     * Filled only from a successful response; while it is null or empty the order-number copy
     * click is ignored.
     */
    private String orderNO;
    /**
     * Comes from the response too, so the chat screen can open only after the detail request has
     * succeeded with a non-empty value.
     */
    private String serviceUserId;
    private String isWho;//为空跳转普通商品详情，否则跳转商茂商品详情

    //false店铺已下架，商品不可点击进入详情
    private boolean isInGoodsInfo = true;

    @Override
    protected void initData() {
        initCarData();

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //改变状态栏字体颜色
        StatusBarUtil.changStatusIconCollor(this, true);

        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_lianxi_kefu).setOnClickListener(this);

        rcv_shops_goods = findViewById(R.id.rcv_shops_goods);
        tv_user_name_and_tel = findViewById(R.id.tv_user_name_and_tel);
        tv_user_addr = findViewById(R.id.tv_user_addr);
        tv_shops_name = findViewById(R.id.tv_shops_name);
        tv_kuaidi_jiage = findViewById(R.id.tv_kuaidi_jiage);
        tv_shops_goods_num = findViewById(R.id.tv_shops_goods_num);
        tv_shops_zongjia = findViewById(R.id.tv_shops_zongjia);
        tv_beizhu = findViewById(R.id.tv_beizhu);
        tv_order_code = findViewById(R.id.tv_order_code);
        tv_xiadan_time = findViewById(R.id.tv_xiadan_time);
        tv_pay_time = findViewById(R.id.tv_pay_time);
        tv_is_open = findViewById(R.id.tv_is_open);

        // Read once here, so a null or empty extra sends every product tap to
        // ShopGoodsInfoAvtivity for the life of the screen.
        isWho = getIntent().getStringExtra("isWho");

        tv_order_code.setOnClickListener(this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_goods_order_info;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            // The shop id given to ChatActivity is the "shopsId" extra this screen received,
            // passed on under the key "shopId".
            case R.id.tv_lianxi_kefu://客服id和店铺id
                if (!TextUtils.isEmpty(serviceUserId)) {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("shopId", getIntent().getStringExtra("shopsId"));
                    intent.putExtra("serviceUserId", serviceUserId);
                    startActivity(intent);
                }
                break;
            case R.id.tv_order_code://复制订单号
                if (!TextUtils.isEmpty(orderNO)) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setText(orderNO);
                    ToastUtils.Toast(mContext, "订单号复制成功");
                }
                break;
        }
    }

    /**
     * 订单详情数据
     */
    private void initCarData() {
        HashMap<String, Object> map = new HashMap<>();
        // Both values come straight from the intent; note the incoming extra is "shopsId" while
        // the request key is "shopId".
        map.put("orderNo", getIntent().getStringExtra("orderNo"));
        map.put("shopId", getIntent().getStringExtra("shopsId"));
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findOrderDetail", map, new NovateUtils.setRequestReturn<GoodsOrderInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GoodsOrderInfoBean response) {
                serviceUserId = response.getServiceUserId();
                tv_user_name_and_tel.setText(response.getConsignee() + "   " + response.getMobile());
                // Location and detailed address are joined with no separator, so the server values
                // must carry their own spacing.
                tv_user_addr.setText(response.getLocation() + response.getDetailedAddress());

                tv_shops_name.setText(response.getShopName());
                // The match is an exact string compare, so "0" shows the free-shipping label,
                // while "0.00" shows "¥0.00".
                if (response.getSendPrice().equals("0")) {
                    tv_kuaidi_jiage.setText("商家包邮");
                } else {
                    tv_kuaidi_jiage.setText("¥" + response.getSendPrice());
                }
                tv_shops_goods_num.setText("共" + response.getSpecNumber() + "种");
                tv_shops_zongjia.setText("¥" + response.getSubtotal());

                tv_beizhu.setText("订单备注：" + response.getRemarks());
                tv_order_code.setText("订单编号：" + response.getOrderNo());
                tv_xiadan_time.setText("下单时间：" + response.getDealTime());
                tv_pay_time.setText("支付时间：" + response.getPayTime());

                orderNO = response.getOrderNo();
                // When the shop is not open, orderType 30 gets the longer notice that also
                // mentions a refund; any other type gets the shorter one.
                if (!response.getIsOpen()) {
                    if (response.getOrderType() == 30) {
                        //已下架
                        tv_is_open.setText("店铺已下架，如有疑问，请联系平台客服或申请退款");
                    } else {
                        //已下架
                        tv_is_open.setText("店铺已下架，如有疑问，请联系平台客服");
                    }
                    tv_is_open.setVisibility(View.VISIBLE);
                    // This flag is rewritten on every response and is checked first in the item
                    // click listener, so taps on products of a closed shop are ignored.
                    isInGoodsInfo = false;
                } else {
                    tv_is_open.setVisibility(View.GONE);
                    isInGoodsInfo = true;
                }
                // The click listener indexes mDatas by the tapped position, so it must be the same
                // list handed to the adapter just after.
                mDatas = response.getProductList();
                setShopsRcvData();
            }
        });
    }

    /**
     * 获取数据后处理逻辑
     */
    private void setShopsRcvData() {
        // The adapter, layout manager and click listener are set up only on the first response;
        // later responses reuse them and only swap the list.
        if (mGoodsOrderInfoAdapter == null) {
            mGoodsOrderInfoAdapter = new GoodsOrderInfoAdapter();
            rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_shops_goods.setAdapter(mGoodsOrderInfoAdapter);
            mGoodsOrderInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //false店铺已下架，商品不可点击进入详情
                    if (isInGoodsInfo == false) {
                        return;
                    }
                    //为空跳转普通商品详情，否则跳转商茂商品详情
                    if (TextUtils.isEmpty(isWho)) {
                        Intent intent1 = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                        // Both branches send the same two extras and differ only in the target
                        // activity.
                        intent1.putExtra("goodsId", mDatas.get(position).getProductId());
                        intent1.putExtra("shopId", getIntent().getStringExtra("shopsId"));
                        startActivity(intent1);
                    } else {
                        Intent intent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", mDatas.get(position).getProductId());
                        intent.putExtra("shopId", getIntent().getStringExtra("shopsId"));
                        startActivity(intent);
                    }
                }
            });
        }
        // Replaces the adapter's rows with the latest list on every call, including the first.
        mGoodsOrderInfoAdapter.setNewData(mDatas);
    }


}
