/*
 * Shows the paid amount and hands control back to the main screen. It receives no extras and
 * instead reads the amount and payer type that PayActivity saved in shared preferences. Every
 * button and the back key only post a sticky RangerEvent for the main screen to act on; this
 * activity never finishes itself.
 */
package com.cysarix.lihua_android.ui.activity.pay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.utils.RangerEvent;

public class PayEndActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_jine;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);//要改变的颜色
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_in_order).setOnClickListener(this);
        findViewById(R.id.tv_back_home).setOnClickListener(this);
        tv_jine = (TextView) findViewById(R.id.tv_jine);
        // The amount saved by the pay screen that was paid.
        tv_jine.setText("￥" + SharedPreferencesUtil.getData(mContext, "payJine", ""));
    }

    @Override
    protected void initData() {


    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_pay_end;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doBack:
                // The back arrow and the home button post the same "inHomeMy" event.
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inHomeMy"));
                break;
            case R.id.tv_back_home:
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inHomeMy"));
                break;
            case R.id.tv_in_order:
                // Type saved by PayActivity. "lvyou" is handled here even though PayActivity acts
                // on only two types; any other value posts nothing.
                String str = (String) SharedPreferencesUtil.getData(mContext, "whoInPay", "");
                if (str.equals("shenghuo")) {
                    RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShenghuoOrderList"));
                } else if (str.equals("shangmao")) {
                    RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inShangmaoOrderList"));
                } else if (str.equals("lvyou")) {
                    RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inLvYouOrderList"));
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the same event as doBack. Other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.MainActivity.obtain("inHomeMy"));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
