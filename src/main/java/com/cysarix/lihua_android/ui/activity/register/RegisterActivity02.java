/*
 * Runs the second registration step: it verifies an SMS code for the phone number passed from
 * RegisterActivity01. The user can request a code through tv_codeGet, type it and continue. A
 * successful verification opens RegisterActivity03, carrying the phone, the code and the parentId
 * onward. A TextWatcher on the code field keeps the continue button's enabled state in step with
 * the code length.
 */
package com.cysarix.lihua_android.ui.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 验证码
 */
public class RegisterActivity02 extends BaseActivity {


    TextView tv_codeGet;
    EditText et_code;
    Button mButton;
    String phone;
    /**
     * Only forwarded: it is read from the intent and passed to RegisterActivity03.
     */
    String parentId;
    Intent intent = null;
    public static RegisterActivity02 instance;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            getBut();
        }
    };

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        parentId = intent.getStringExtra("parentId");
        tv_codeGet = findViewById(R.id.tv_codeGet);
        et_code = findViewById(R.id.et_code);
        mButton = findViewById(R.id.mButton);
        et_code.addTextChangedListener(watcher);
        instance = this;
    }

    @Override
    protected void initData() {
        // Called before any input so the button starts disabled for an empty field.
        getBut();
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getBut counts the raw length, so four spaces enable the button. This trimmed
                // check catches that case with a toast before any request is sent.
                if (et_code.getText().toString().trim().isEmpty()) {
                    ToastUtils.Toast(mContext, "请输入验证码");
                    return;
                }
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("mobile", phone);
                mMap.put("code", et_code.getText().toString().trim());
                // The type value is sent as the string "1" alongside the mobile number and the
                // trimmed code.
                mMap.put("type", "1");
                NovateUtils.getInstance().Post2(mContext, "/interface/app/verify/code", mMap, new NovateUtils.setRequestReturn<Object>() {

                    @Override
                    public void onSuccee(Object response) {
                        Intent intent = new Intent(mContext, RegisterActivity03.class);
                        intent.putExtra("phone", phone);
                        // The code is read from the field again at success time, so the field's
                        // current text is what travels on to the register call.
                        intent.putExtra("code", et_code.getText().toString().trim());
                        intent.putExtra("parentId", parentId);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }
                });
            }
        });

        tv_codeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap sends a new request for the stored phone. There is no countdown or tap
                // filter here, and the only feedback is a toast.
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("mobile", phone);
                NovateUtils.getInstance().Post2(mContext, "/interface/app/sendPhoneCode", mMap, new NovateUtils.setRequestReturn<Object>() {

                    @Override
                    public void onSuccee(Object response) {
                        ToastUtils.Toast(mContext, "获取成功");
                    }

                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }
                });
            }
        });
    }

    //按钮颜色变化
    private void getBut() {
        // Four characters is the threshold: 3 characters give the grey background and a disabled
        // button, and 4 or more give the active one. Spaces count toward the length.
        if (et_code.getText().toString().length() < 4) {
            mButton.setBackground(getResources().getDrawable(R.drawable.bg_but_4));
            mButton.setEnabled(false);
        } else {
            mButton.setBackground(getResources().getDrawable(R.drawable.bg_button));
            mButton.setEnabled(true);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_register02;
    }
}
