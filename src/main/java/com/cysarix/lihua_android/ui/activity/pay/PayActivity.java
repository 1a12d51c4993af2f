/*
 * Lets the user pick WeChat or Alipay for the amount in the "jine" extra and then starts the
 * payment. A tap on tv_open_pay, or on the confirm button of the leave popup, posts payType either
 * by order number (isOrderIn) or with the cart list and address. The sign in the returned PayBean
 * goes to wxPay or aliPayV2. The Alipay call runs on a worker thread and reports through mHandler,
 * which opens PayEndActivity on success and otherwise posts a sticky event for an order list.
 * Back, from the key or from doBack, only opens the leave popup.
 */
package com.cysarix.lihua_android.ui.activity.pay;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.PayBean;
import com.cysarix.lihua_android.utils.RangerEvent;

import java.util.HashMap;
import java.util.Map;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_open_pay;
    /**
     * "2" means WeChat and "1" means Alipay. The default matches the WeChat label that findViews
     * puts on the pay button. The same value is sent as payMethod and is checked again in the
     * response callbacks to choose the signing path.
     */
    private String payType = "2";
    private ImageView iv_wx_yes, iv_ali_yes;
    private View prompt_box;
    /**
     * Rebuilt by each initPopuAddr call, so the popup buttons always dismiss the instance that is
     * showing.
     */
    private PopupWindow popuShaiXuan;
    private String jine = "0";
    private TextView tv_jine;
    /**
     * True pays an existing order through toPayOrder using the shopsId and orderCode extras; false
     * pays the cart through toPay.
     */
    private boolean isOrderIn;
    private String shoppingCarList;
    private String addressId;
    /**
     * Chooses the cart endpoint in toPay and the order list event posted when Alipay does not
     * succeed; only "shenghuo" and "shangmao" are acted on.
     */
    private String isType = "";
    private IWXAPI api;
    /**
     * The what code that ties the Alipay worker's Message to its case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);//要改变的颜色
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);

        findViewById(R.id.ll_wx_pay).setOnClickListener(this);
        findViewById(R.id.ll_ali_pay).setOnClickListener(this);
        tv_jine = (TextView) findViewById(R.id.tv_jine);
        iv_wx_yes = (ImageView) findViewById(R.id.iv_wx_yes);
        iv_ali_yes = (ImageView) findViewById(R.id.iv_ali_yes);
        tv_open_pay = (TextView) findViewById(R.id.tv_open_pay);
        tv_open_pay.setOnClickListener(this);

        jine = getIntent().getStringExtra("jine");
        isType = getIntent().getStringExtra("isType");
        // Saved here because PayActivity starts PayEndActivity without extras, and PayEndActivity
        // reads these to open the matching order list and to show the amount.
        SharedPreferencesUtil.saveData(mContext, "whoInPay", isType);
        SharedPreferencesUtil.saveData(mContext, "payJine", jine);
        isOrderIn = getIntent().getBooleanExtra("isOrderIn", false);
        // Cart fields are read only for cart payments, because toPay is reached only when
        // isOrderIn is false.
        if (!isOrderIn) {
            shoppingCarList = getIntent().getStringExtra("shoppingCarList");
            addressId = getIntent().getStringExtra("addressId");
        }
        tv_jine.setText("￥" + jine);
        // Created and registered with the same app id; wxPay sends through this instance, so it
        // has to exist before any pay tap.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        tv_open_pay.setText("微信支付￥" + jine);
    }

    @Override
    protected void initData() {


    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    public void onClick(View view) {
        // One listener serves both the screen and the leave popup, and views from either layout
        // are dispatched here by id.
        switch (view.getId()) {
            case R.id.doBack:
                initPopuAddr();
                break;
            case R.id.ll_wx_pay:
                payType = "2";
                iv_wx_yes.setImageResource(R.mipmap.car_yes_x_img);
                iv_ali_yes.setImageResource(R.mipmap.car_no_x_img);
                tv_open_pay.setText("微信支付￥" + jine);
                break;
            case R.id.ll_ali_pay:
                payType = "1";
                iv_wx_yes.setImageResource(R.mipmap.car_no_x_img);
                iv_ali_yes.setImageResource(R.mipmap.car_yes_x_img);
                tv_open_pay.setText("支付宝支付￥" + jine);
                break;
            // Confirm button in the leave popup: it closes the popup and pays by the same
            // isOrderIn rule as tv_open_pay.
            case R.id.tv_but_1:
                if (!ButtonUtils.isFastDoubleClick()) {
                    popuShaiXuan.dismiss();
                    if (isOrderIn) {
                        toPayOrder();
                    } else {
                        toPay();
                    }

                }
                break;
            // Second popup button closes the popup and leaves this screen without paying.
            case R.id.tv_but_2:
                if (!ButtonUtils.isFastDoubleClick()) {
                    popuShaiXuan.dismiss();
                    finish();
                }
                break;
            case R.id.tv_open_pay:
                // Skips taps that ButtonUtils counts as a fast double click, so one tap sends one
                // pay request.
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (isOrderIn) {
                        toPayOrder();
                    } else {
                        toPay();
                    }
                }
                break;
        }
    }

    /**
     * Posts a cart payment to an endpoint chosen by isType, then passes the sign that matches
     * payType to the SDK call.
     */
    private void toPay() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payMethod", payType);
        map.put("shoppingCarList", shoppingCarList);
        map.put("addressId", addressId);
        String path = "";
        if (isType.equals("shenghuo")) {
            path = "/api/productOrder/lifeOrderPay";
        } else if (isType.equals("shangmao")) {
            path = "/api/productOrder/tradeOrderPay";
        }

        NovateUtils.getInstance().Post(mContext, path, map, new NovateUtils.setRequestReturn<PayBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // An error shows only a toast and changes no state, so the user can tap pay again.
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(PayBean result) {
                if (payType.equals("1")) {
                    aliPayV2(result.getAliSign());
                } else {
                    wxPay(result.getWxSign());
                }

            }
        });
    }

    /**
     * Pays an existing order. shopId and orderNo are read from the intent each time this runs, not
     * from fields.
     */
    private void toPayOrder() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("payMethod", payType);
        map.put("shopId", getIntent().getStringExtra("shopsId"));
        map.put("orderNo", getIntent().getStringExtra("orderCode"));
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/orderPayByOrderNo", map, new NovateUtils.setRequestReturn<PayBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(PayBean result) {
                if (payType.equals("1")) {
                    aliPayV2(result.getAliSign());
                } else {
                    wxPay(result.getWxSign());
                }
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
     * is posted to mHandler so that it is handled on the thread that created the Handler, which is
     * the one that built this activity.
     */
    public void aliPayV2(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                RLog.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Turns the Alipay result into navigation. On success it opens PayEndActivity and finishes
     * this screen. Any other status leaves this screen open and posts a sticky event so the main
     * screen can switch to the matching order list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        RLog.e("pay", "支付成功" + resultInfo);
                        Intent intent = new Intent(mContext, PayEndActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        RLog.e("pay", "支付失败" + resultInfo);
                        // For any other isType, nothing is posted and the user stays on this
                        // screen.
                        if (isType.equals("shenghuo")) {
                            RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShenghuoOrderList"));
                        } else if (isType.equals("shangmao")) {
                            RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShangmaoOrderList"));
                        }
                    }
                    break;
                }

            }
        }

    };

    /**
     * 微信 支付
     */
    public void wxPay(final PayBean.WxSignBean orderInfo) {
        // Copies the server-signed fields into a PayReq, with the fixed "Sign=WXPay" package value
        // and the timestamp converted to a string. The payment result is not handled in this
        // class; sendReq only hands the request to WeChat.
        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getMch_id();
        request.prepayId = orderInfo.getPrepay_id();
        request.nonceStr = orderInfo.getNonce_str();
        request.timeStamp = "" + orderInfo.getTimestamp();
        request.packageValue = "Sign=WXPay";
        request.sign = orderInfo.getSign();
        api.sendReq(request);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the leave popup. Returning true consumes the back key, so the default back
        // handling never closes this screen; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initPopuAddr();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 弹窗退出
     */
    private void initPopuAddr() {
        // Inflates a new popup view on each call. Its two buttons use this activity as listener,
        // so onClick handles them by id.
        prompt_box = getLayoutInflater().inflate(R.layout.popu_likai_pay, null);
        TextView tv_but_1, tv_but_2;
        tv_but_1 = (TextView) prompt_box.findViewById(R.id.tv_but_1);
        tv_but_2 = (TextView) prompt_box.findViewById(R.id.tv_but_2);
        tv_but_1.setOnClickListener(this);
        tv_but_2.setOnClickListener(this);
        // Full screen and focusable, so it covers the page and takes key input while shown.
        popuShaiXuan = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popuShaiXuan.setFocusable(true);
        popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A translucent black background dims the page behind the popup.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        popuShaiXuan.setBackgroundDrawable(dw);
        // 设置弹窗外部可点击
        popuShaiXuan.setOutsideTouchable(true);
        popuShaiXuan.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

}
