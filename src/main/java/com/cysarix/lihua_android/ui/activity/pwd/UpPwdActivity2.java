/*
 * Runs the second step of the password reset. It takes the mobile number and code passed by
 * UpPwdActivity, lets the user enter a new password with a show/hide toggle, and posts all three
 * values to the reset endpoint. On success it returns result code 1, which UpPwdActivity uses to
 * close itself, and then finishes.
 */
package com.cysarix.lihua_android.ui.activity.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改输入密码
 */
public class UpPwdActivity2 extends BaseActivity {


    EditText et_pwd;
    ImageView iv_clear;
    ImageView iv_yanjing;
    Button mButton;
    /**
     * Holds the launching intent. The success path in initOK hands this same object back as the
     * result data.
     */
    Intent intent = null;
    String mobile;
    String code;
    /**
     * Tracks whether the password is shown as plain text. False selects
     * PasswordTransformationMethod and true selects HideReturnsTransformationMethod. It starts
     * false, so the first tap on iv_yanjing reveals the text.
     */
    boolean yanjing = false;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
        intent = getIntent();
        mobile = intent.getStringExtra("mobile");
        code = intent.getStringExtra("code");
        et_pwd = findViewById(R.id.et_pwd);
        iv_clear = findViewById(R.id.iv_clear);
        iv_yanjing = findViewById(R.id.iv_yanjing);
        mButton = findViewById(R.id.mButton);
    }

    @Override
    protected void initData() {
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_pwd.setText("");
            }
        });
        iv_yanjing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yanjing) {
                    yanjing = false;
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    yanjing = true;
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

            }
        });
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is trimmed before the check, so a password made only of spaces gets a
                // toast and no request is sent.
                if (et_pwd.getText().toString().trim().isEmpty()) {
                    ToastUtils.Toast(mContext, "请输入密码");
                    return;
                }
                initOK();
            }
        });

    }

    private void initOK() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("mobile", mobile);
        mMap.put("code", code);
        // The same trimmed text that passed the empty check is sent here. Mobile and code come
        // unchanged from the extras and are null if the launcher did not supply them.
        mMap.put("pwd", et_pwd.getText().toString().trim());
        NovateUtils.getInstance().Post2(mContext, "/interface/app/reset/pwd", mMap, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onSuccee(Object response) {
                ToastUtils.Toast(mContext, "重置成功");
                // Result code 1 must match the check in UpPwdActivity.onActivityResult; any other
                // value would leave that screen open. On error no result is set and this screen
                // stays up for another attempt.
                setResult(1, intent);
                finish();
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }
        });
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_up_pwd2;
    }
}
