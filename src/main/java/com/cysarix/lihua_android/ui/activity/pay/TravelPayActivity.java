/*
 * A payment screen that charges for a travel order through either WeChat Pay or Alipay. It reads
 * the amount and order details from the launching Intent and shows the amount. It posts either a
 * new travel order (toPay) or an existing order number (toPayOrder), then hands the sign from the
 * reply to the chosen SDK. Alipay runs on a worker thread and reports back through mHandler. On
 * success, mHandler either runs joinGroup for a group buy or opens PayEndActivity. On failure, it
 * posts a sticky event chosen by the entry type. Both the back key and the back button open a
 * popup that lets the user continue paying or leave.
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
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.bean.PayBean;
import com.cysarix.lihua_android.ui.bean.ProductGroupBuyItem;
import com.cysarix.lihua_android.utils.Constants;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.cysarix.lihua_android.utils.SpStorage;

import java.util.HashMap;
import java.util.Map;

public class TravelPayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Check-mark images that onClick swaps between the yes and no icons to show the selected
     * payment method.
     */
    private ImageView iv_wx_yes, iv_ali_yes;
    /**
     * "2" selects WeChat and "1" selects Alipay; the default matches the WeChat label that
     * findViews puts on the pay button.
     */
    private String payType = "2";
    /**
     * Display amount, replaced in findViews by the "zongjia" extra and repeated in every
     * pay-button label.
     */
    private String jine = "0";
    private TextView tv_jine;
    private TextView tv_open_pay;
    /**
     * Chooses the request: true pays an existing order by its number (toPayOrder), false creates a
     * new travel order (toPay).
     */
    private boolean isOrderIn;

    /**
     * Message code that routes the Alipay result from the worker thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    private IWXAPI api;

    /**
     * Entry identifier; on an Alipay failure it decides which order-list event is posted.
     */
    private String isType = "";//入口


    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.ll_wx_pay).setOnClickListener(this);
        findViewById(R.id.ll_ali_pay).setOnClickListener(this);

        tv_jine = findViewById(R.id.tv_jine);
        iv_wx_yes = findViewById(R.id.iv_wx_yes);
        iv_ali_yes = findViewById(R.id.iv_ali_yes);
        tv_open_pay = findViewById(R.id.tv_open_pay);

        tv_open_pay.setOnClickListener(this);

        jine = getIntent().getStringExtra("zongjia");
        isType = getIntent().getStringExtra("isType");
        // The entry and amount are also written to shared preferences under "whoInPay" and
        // "payJine", so they outlive this activity's Intent.
        SharedPreferencesUtil.saveData(mContext,"whoInPay",isType);
        SharedPreferencesUtil.saveData(mContext, "payJine", jine);

        isOrderIn = getIntent().getBooleanExtra("isOrderIn", false);
        tv_jine.setText("￥" + jine);

        // The WeChat API is created and registered here; wxPay uses this instance, so it relies on
        // findViews having run first.
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID);
        api.registerApp(Constants.APP_ID);
        tv_open_pay.setText("微信支付￥" + jine);

    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_pay;
    }


    @Override
    protected void initData() {


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            // tv_but_1 and tv_but_2 belong to the popup, whose buttons get this listener in
            // initPopuAddr, so these cases can only fire after popuShaiXuan has been created.
            case R.id.tv_but_1://继续支付
                // The fast-double-click guard keeps rapid taps from posting the same payment
                // request twice.
                if (!ButtonUtils.isFastDoubleClick()) {
                    popuShaiXuan.dismiss();
                    if (isOrderIn) toPayOrder();
                    else toPay();
                }
                break;
            case R.id.tv_but_2://离开支付页面
                if (!ButtonUtils.isFastDoubleClick()) {
                    popuShaiXuan.dismiss();
                    finish();
                }
                break;
            case R.id.tv_open_pay://支付
                if (!ButtonUtils.isFastDoubleClick()) {
                    if (isOrderIn) toPayOrder();
                    else toPay();
                }
                break;
        }
    }

    /**
     * Builds a new travel-order payment from the Intent extras and posts it to travelOrderPay; the
     * reply goes on to Alipay or WeChat.
     */
    private void toPay() {

        HashMap<String, Object> map = new HashMap<>();
        // payMethod is captured as a final copy, so the callback follows the method that was sent
        // even if the user switches methods before the reply arrives.
        final String payMethod = payType;
        map.put("payMethod", payMethod);
        map.put("productId", getIntent().getStringExtra("productId"));
        map.put("specId", getIntent().getStringExtra("specId"));

        String titleId=SpStorage.getStringValue(mContext,"title","titleId");
        // The stored titleId wins; when it is blank after trimming, for example "  ", the
        // "productClassifyId" extra is sent instead.
        map.put("productClassifyId",TextUtils.isEmpty(titleId.trim())?getIntent().getStringExtra("productClassifyId"):titleId);

        map.put("adultNumber", getIntent().getStringExtra("cNum"));
        map.put("childNumber", getIntent().getStringExtra("eNum"));
        map.put("customerName", getIntent().getStringExtra("customerName"));
        map.put("customerMobile", getIntent().getStringExtra("customerMobile"));
        map.put("remarks", getIntent().getStringExtra("remarks"));

        map.put("isUseCoupon", getIntent().getStringExtra("isUseCoupon"));

        String couponCate= getIntent().getStringExtra("couponCate");
        // With no "couponCate" extra, coupon category "1" is sent.
        map.put("couponCate",couponCate==null?"1":couponCate);

        map.put("couponId", getIntent().getStringExtra("couponId"));
        // roomData is sent only when the extra is present and non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("roomData")))
            map.put("roomData", getIntent().getStringExtra("roomData"));


        // This second put replaces the couponId entry added above, so a missing extra goes out as
        // an empty string rather than null.
        String couponId= getIntent().getStringExtra("couponId");
        map.put("couponId", couponId==null?"":couponId);


        // isGroup "1" means no group buy. "2" creates a group (group-buy item but no groupId). "3"
        // joins the group given by groupId, sent as groupCreateId. groupId always carries the
        // group-buy item's id.
        ProductGroupBuyItem groupBuyInfo = getIntent().getParcelableExtra("groupBuyInfo");
        if (groupBuyInfo != null) {
            String groupId = getIntent().getStringExtra("groupId");
            map.put("groupId", groupBuyInfo.getId());
            if (!TextUtils.isEmpty(groupId)) {
                map.put("isGroup", "3");//参团
                map.put("groupCreateId", groupId);
            } else {
                //创建团
                map.put("isGroup", "2");

            }
        } else {
            map.put("isGroup", "1");

        }
        // A failed request only shows its message in a toast, and the user stays on this page to
        // retry.
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/travelOrderPay", map, new NovateUtils.setRequestReturn<PayBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(PayBean response) {
                // The payMethod that was sent decides the branch, because the reply carries only
                // the sign for that method.
                if (payMethod.equals("1")) aliPayV2(response.getAliSign());
                else wxPay(response.getWxSign());
            }
        });
    }

    /**
     * Pays an order that already exists, sending only the method, the shop id and the order
     * number; the reply is handled the same way as in toPay.
     */
    private void toPayOrder() {

        HashMap<String, Object> map = new HashMap<>();
        final String payMethod = payType;
        map.put("payMethod", payMethod);
        map.put("shopId", getIntent().getStringExtra("shopsId"));
        map.put("orderNo", getIntent().getStringExtra("orderCode"));
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/orderPayByOrderNo", map, new NovateUtils.setRequestReturn<PayBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(PayBean response) {
                if (payMethod.equals("1")) aliPayV2(response.getAliSign());
                else wxPay(response.getWxSign());
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the navigation and finish calls below run on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 支付成功
                        RLog.e("pay", "支付成功" + resultInfo);
                        // A paid group-buy order opens or joins its group; joinGroup then goes on
                        // as below.
                        ProductGroupBuyItem groupBuyInfo = getIntent().getParcelableExtra("groupBuyInfo");
                        if (groupBuyInfo != null) {
                            // The break leaves the switch, so PayEndActivity, the result and
                            // finish come from joinGroup's success callback instead of here.
                            joinGroup(groupBuyInfo.getId(), getIntent().getStringExtra("groupId"));
                            break;
                        }
                        Intent intent = new Intent(mContext, PayEndActivity.class);
                        startActivity(intent);
                        // The result is set before finish so the calling screen receives
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // 支付失败
                        RLog.e("pay", "支付失败" + resultInfo);

                        // The failure event is posted sticky so a subscriber that registers later
                        // still gets it; an isType other than these three posts nothing, and the
                        // activity stays open.
                        if("shenghuo".equals(isType)){
                            //生活订单列表页面
                            RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShenghuoOrderList"));
                        }else if("shangmao".equals(isType)){
                            //商贸订单列表页面
                            RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShangmaoOrderList"));
                        }else if("lvyou".equals(isType)){
                            //旅游订单
                            RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inLvYouOrderList"));
                        }

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    public void aliPayV2(final String orderInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(TravelPayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                RLog.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back through mHandler, so it is handled on the main thread
                // rather than this worker.
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param orderInfo
     */
    public void wxPay(final PayBean.WxSignBean orderInfo) {

        PayReq payRequest = new PayReq();
        payRequest.appId = orderInfo.getAppid();
        payRequest.partnerId = orderInfo.getMch_id();
        payRequest.prepayId = orderInfo.getPrepay_id();
        payRequest.nonceStr = orderInfo.getNonce_str();
        // Concatenating with an empty string turns the timestamp into the String that PayReq
        // expects.
        payRequest.timeStamp = "" + orderInfo.getTimestamp();
        // A fixed package value; the other fields come from the server reply.
        payRequest.packageValue = "Sign=WXPay";
        payRequest.sign = orderInfo.getSign();
        api.sendReq(payRequest);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //这里重写回退按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initPopuAddr();
            // Back opens the leave-payment popup instead of closing the page.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    private View prompt_box;
    private PopupWindow popuShaiXuan;

    /**
     * Builds and shows a fresh leave-payment popup on each call and replaces popuShaiXuan, so the
     * dismiss calls in onClick act on the most recent popup.
     */
    private void initPopuAddr() {

        prompt_box = getLayoutInflater().inflate(R.layout.popu_likai_pay, null);//引入弹窗布局

        TextView tv_but_1 = prompt_box.findViewById(R.id.tv_but_1);
        TextView tv_but_2 = prompt_box.findViewById(R.id.tv_but_2);

        tv_but_1.setOnClickListener(this);
        tv_but_2.setOnClickListener(this);


        // The popup fills the screen and is focusable, so it takes all touches while it is shown.
        popuShaiXuan = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popuShaiXuan.setFocusable(true);// 取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // ARGB colour with a low alpha over black, which gives a light dark tint over the page
        // behind the popup.
        ColorDrawable dw = new ColorDrawable(0x32000000);
        popuShaiXuan.setBackgroundDrawable(dw);
        // 点击外部消失
        popuShaiXuan.setOutsideTouchable(true);
        // 进入
        popuShaiXuan.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);


    }


    /**
     * Tells the server about a paid group buy: with a groupJoinId it joins that group, otherwise
     * it creates one. On success it ends the same way as a plain payment; on error it only shows a
     * toast.
     */
    private void joinGroup(String groupId, String groupJoinId) {

        Map<String, Object> params = new HashMap<>();

        params.put("groupId", groupId);
        // The user id comes from the signed-in LiHuaUser.
        params.put("userId", LiHuaUser.getUser().getUserId());

        //createGroup  addGroup
        if (!TextUtils.isEmpty(groupJoinId)) params.put("groupCreateId", groupJoinId);

        // The same non-empty check as above picks the endpoint, so groupCreateId is sent only to
        // addGroup.
        String url = !TextUtils.isEmpty(groupJoinId) ? "/interface/app/addGroup" : "/interface/app/createGroup";
        NovateUtils.getInstance().Post3(mContext, url, params, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                // Mirrors the non-group success path in mHandler: open the end page, return
                // RESULT_OK and close.
                Intent intent = new Intent(mContext, PayEndActivity.class);
                startActivity(intent);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
