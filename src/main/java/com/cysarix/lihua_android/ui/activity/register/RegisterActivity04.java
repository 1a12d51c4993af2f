/*
 * Final registration step: on a button tap it logs the new account in with the phone number and
 * password passed from the previous screen, stores the returned token, broadcasts a "main" signal,
 * and closes the login screen, the earlier registration screens and itself. findViews must run
 * before initData, because the click handler reads the phone and pwd fields that findViews fills
 * from the launching intent.
 */
package com.cysarix.lihua_android.ui.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.bean.LoginBean;
import com.cysarix.lihua_android.utils.Constants;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity04 extends BaseActivity {

    /**
     * Filled from the launching intent's "phone" and "pwd" extras; each stays null if the caller
     * did not supply that extra.
     */
    String phone,pwd;
    Button mButton;
    Intent intent = null;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment(((Activity) mContext), null);
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        pwd = intent.getStringExtra("pwd");
        mButton = (Button) findViewById(R.id.mButton);
    }

    @Override
    protected void initData() {
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("mobile", phone);
                map.put("pwd", pwd);
                // The map keys mobile and pwd are the field names the login endpoint receives, and
                // its response is parsed into a LoginBean.
                NovateUtils.getInstance().Post2(mContext,
                        "/interface/app/login",
                        map, new NovateUtils.setRequestReturn<LoginBean>() {
                            @Override
                            public void onError(com.tamic.novate.Throwable e) {
                                ToastUtils.Toast(mContext, e.getMessage());
                            }

                            @Override
                            public void onSuccee(LoginBean o) {
                                // The token is stored under the key "token" before the broadcast
                                // is sent and before any screen is closed.
                                SharedPreferencesUtil.saveData(mContext, "token", o.getToken());
                                sendBR();
                                // Each earlier screen is reached through its static instance
                                // field, so this step relies on every one of those fields pointing
                                // at an activity; the whole login and registration stack closes in
                                // one pass, this screen last.
                                LoginActivity.instance.finish();
                                RegisterActivity01.instance.finish();
                                RegisterActivity02.instance.finish();
                                RegisterActivity03.instance.finish();
                                RegisterActivity04.this.finish();
                            }
                        });
            }
        });
    }

    /**
     * Sends a broadcast with action Constants.MBroadcastReceiver and the extra type="main" to any
     * receiver registered for that action.
     */
    public void sendBR() {
        Intent intent = new Intent();
        intent.putExtra("type", "main");
        intent.setAction(Constants.MBroadcastReceiver);
        sendBroadcast(intent);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_register04;
    }
}
