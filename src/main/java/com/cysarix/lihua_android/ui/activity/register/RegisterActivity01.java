/*
 * Runs the first registration step. The user enters a phone number and accepts the agreement, and
 * the server checks the number. On success RegisterActivity02 opens with the number and the
 * parentId this screen was started with. A TextWatcher on the phone field re-runs getBut after
 * each edit to enable or disable the continue button. The agreement link opens
 * WebAgreementActivity on an address built from NovateUtils.Url.
 */
package com.cysarix.lihua_android.ui.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StringUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册
 */
public class RegisterActivity01 extends BaseActivity {

    Button mButton;
    CheckBox mCheckBox;
    EditText et_phone;
    ImageView iv_clear;
    private TextView tv_agreement;
    Intent intent = null;
    /**
     * Read from the launching intent and passed on unchanged to RegisterActivity02. It is null
     * when the extra was not supplied.
     */
    String parentId;
    /**
     * Static handle, set in findViews to the most recently created instance and reachable from
     * other classes.
     */
    public static RegisterActivity01 instance;
    //给EditText设置监听，改变按钮颜色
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
        parentId = intent.getStringExtra("parentId");
        mButton = findViewById(R.id.mButton);
        et_phone = findViewById(R.id.et_phone);
        mCheckBox = findViewById(R.id.mCheckBox);
        tv_agreement = findViewById(R.id.tv_agreement);
        iv_clear = findViewById(R.id.iv_clear);
        et_phone.addTextChangedListener(watcher);
        instance = this;
    }

    @Override
    protected void initData() {
        // Runs once before any edit so the button starts in the state that matches the field's
        // initial text, since the watcher fires only on later changes.
        getBut();
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checkbox is checked at tap time rather than in getBut. The button can
                // therefore be enabled while the box is unchecked, and a tap then only shows a
                // toast.
                if (!mCheckBox.isChecked()) {
                    ToastUtils.Toast(mContext, "请阅读并勾选用户注册协议、隐私条款");
                    return;
                }
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("mobile", et_phone.getText().toString().trim());
                // The field is read again inside onSuccee. If the user edits the number while the
                // request is pending, RegisterActivity02 receives the new text. On error only the
                // server's message is shown.
                NovateUtils.getInstance().Post2(mContext, "/interface/app/verify/mobile", mMap, new NovateUtils.setRequestReturn<Object>() {
                    @Override
                    public void onSuccee(Object response) {
                        Intent intent = new Intent(mContext, RegisterActivity02.class);
                        intent.putExtra("phone", et_phone.getText().toString().trim());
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
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires the watcher, which disables the continue button again.
                et_phone.setText("");
            }
        });
        tv_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, WebAgreementActivity.class);
                // The address is NovateUtils.Url followed by a fixed path with type=0, passed
                // along with a title extra.
                intent.putExtra("url", NovateUtils.Url + "/api/index/findAgreementByType?type=0");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        });
    }

    //按钮颜色变化
    private void getBut() {
        String phone = et_phone.getText().toString();
        // Length is counted without trimming, so any 11 or more characters enable the button. With
        // 10 characters it stays disabled with the grey background.
        if (!StringUtil.isBlank(phone) && phone.length() >= 11) {
            mButton.setBackground(getResources().getDrawable(R.drawable.bg_button));
            mButton.setEnabled(true);
        } else {
            mButton.setBackground(getResources().getDrawable(R.drawable.bg_but_4));
            mButton.setEnabled(false);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_register01;
    }
}
