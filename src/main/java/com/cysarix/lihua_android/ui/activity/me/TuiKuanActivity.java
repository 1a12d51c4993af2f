/*
 * Collects a refund reason for an order and submits the refund request. The amount, shop id and
 * order number arrive as Intent extras. initData shows the amount, and a popup fills in the chosen
 * reason. The submit button runs tuiKuanOrder, which checks the reason, posts it with the shop id
 * and order number, and closes the screen on success.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.TuiKuanPopupWindow;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.BaseBean;

import java.util.HashMap;

public class TuiKuanActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_pic;
    EditText et_content;
    TextView tv_yuanyin;
    @Override
    protected int setLayoutRes() {
        return R.layout.activity_tuikuan;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.changStatusIconCollor(this, true); //白底黑字
        StatusBarUtil.setStatusBarColor(this, R.color.white); //状态栏白色
        findViewById(R.id.iv_back).setOnClickListener(this); //返回
        findViewById(R.id.rl_xuanze_yuanyin).setOnClickListener(this); //选择退款原因
        findViewById(R.id.tv_tijiao).setOnClickListener(this); //提交申请
        tv_pic = (TextView) findViewById(R.id.tv_pic);
        et_content = (EditText) findViewById(R.id.et_content);
        tv_yuanyin = (TextView) findViewById(R.id.tv_yuanyin);
    }
    @Override
    protected void initData() {
        // The "jine" extra is shown with a yuan sign in front. For example, "88.00" becomes
        // "￥88.00".
        tv_pic.setText("￥"+getIntent().getStringExtra("jine"));
    }

    @Override
    public void onClick(View v) {
        // Clicks that ButtonUtils treats as a quick repeat on the same view id are ignored, which
        // keeps a double tap from sending the refund request twice.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back: //返回
                    finish();
                    break;
                case R.id.rl_xuanze_yuanyin://选择退款原因
                    TuiKuanPopupWindow mCustomPopWindow;//自定义的弹出框类
                    mCustomPopWindow=new TuiKuanPopupWindow(mContext);
                    // A new popup is created and anchored to tv_pic on every tap of the reason
                    // row.
                    mCustomPopWindow.show(tv_pic);
                    mCustomPopWindow.setOnIsSex(new TuiKuanPopupWindow.OnIsSex() {
                        @Override
                        public void sexInt(String str) {
                            tv_yuanyin.setText(str);
                            // Only the "其它" reason reveals the free-text field. Any other choice
                            // hides it again.
                            if (str.equals("其它")){
                                et_content.setVisibility(View.VISIBLE);
                            }else{
                                et_content.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;
                case R.id.tv_tijiao: //提交申请
                    tuiKuanOrder();
                    break;
            }
        }
    }

    /**
     * 提交退款
     */
    private void tuiKuanOrder() {
        HashMap<String, Object> params = new HashMap<>();
        // Stops only when both the chosen reason and the typed text are empty.
        if (TextUtils.isEmpty(tv_yuanyin.getText().toString()) && TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请选择退款原因");
            return;
        }
        // Choosing "其它" makes the typed text required, and whitespace alone counts as empty
        // because of the trim.
        if (tv_yuanyin.getText().toString().equals("其它") && TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请请输入退款原因");
            return;
        }
        // refundContent is the trimmed typed text when "其它" is chosen. Otherwise it is the label
        // shown in tv_yuanyin.
        if (tv_yuanyin.getText().toString().equals("其它")) {
            params.put("refundContent", et_content.getText().toString().trim());
        }else{
            params.put("refundContent", tv_yuanyin.getText().toString().trim());
        }
        params.put("shopId", getIntent().getStringExtra("shopId"));
        params.put("orderNo", getIntent().getStringExtra("orderNo"));
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/applyPayRefund", params, new NovateUtils.setRequestReturn<BaseBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(BaseBean object) {
                // Success closes the screen with no message. An error only shows a toast and
                // leaves the inputs in place for another try.
                finish();
            }
        });
    }
}
