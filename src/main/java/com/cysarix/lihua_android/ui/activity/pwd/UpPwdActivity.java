/*
 * Runs the first step of a password reset. The user types a phone number, requests a code, types
 * the code, then continues to UpPwdActivity2 with both values. One TextWatcher on both fields
 * re-runs getBut after every edit, so the code link and the continue button follow the current
 * input. The countdown timer is shared by two methods: initCode starts it after a successful send,
 * and getBut checks it before changing the link. When UpPwdActivity2 reports result code 1, this
 * screen closes as well.
 */
package com.cysarix.lihua_android.ui.activity.pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StringUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.utils.CountDownTimerUtils;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class UpPwdActivity extends BaseActivity {

    EditText et_phone;
    ImageView iv_clear;
    EditText et_code;
    TextView tv_codeGet;
    Button mButton;
    //获取验证码计时器
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * Shared by both input fields. Only afterTextChanged does any work, so each keystroke in
     * either field re-evaluates both controls through getBut.
     */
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
        et_phone = findViewById(R.id.et_phone);
        iv_clear = findViewById(R.id.iv_clear);
        et_code = findViewById(R.id.et_code);
        tv_codeGet = findViewById(R.id.tv_codeGet);
        mButton = findViewById(R.id.mButton);
        et_phone.addTextChangedListener(watcher);
        et_code.addTextChangedListener(watcher);
        //创建一个计时器
        mCountDownTimerUtils = new CountDownTimerUtils(tv_codeGet, 60000L, 1000L);
        // Must come after the timer is created, because getBut reads mCountDownTimerUtils.is and
        // would hit a null reference earlier. Calling it here sets both controls to match the
        // empty fields before any typing.
        getBut();
    }

    @Override
    protected void initData() {
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                et_phone.setText("");
            }
        });
        tv_codeGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without sending anything when isFastDoubleClick reports true for this
                // view's id.
                if (ButtonUtils.isFastDoubleClick(view.getId()))
                    return;
                String phone = et_phone.getText().toString().trim();
                // The trimmed number is checked with StringUtil.isMobileNO against regular. Only a
                // number that passes reaches initCode; anything else shows a toast asking for a
                // valid phone number.
                if (StringUtil.isMobileNO(phone, regular)) {
                    initCode(phone);//获取验证码
                } else {
                    ToastUtils.Toast(mContext, "请输入正确的手机号");
                }
            }
        });

        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the trimmed phone and code under the extras mobile and code, which
                // UpPwdActivity2 reads back. Request code 1 is the value onActivityResult matches
                // below.
                Intent intent = new Intent(mContext, UpPwdActivity2.class);
                intent.putExtra("mobile", et_phone.getText().toString().trim());
                intent.putExtra("code", et_code.getText().toString().trim());
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UpPwdActivity2 calls setResult(1, ...) only after a successful reset, so both screens
        // close together. A back press from the second screen yields a different result code and
        // leaves this one open.
        if (requestCode == 1 && resultCode == 1)
            finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown. The null check covers a destroy that happens before
        // findViews has created the timer.
        if (mCountDownTimerUtils != null)
            mCountDownTimerUtils.cancel();
        super.onDestroy();
    }

    //获取验证码
    private void initCode(String phone) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("mobile", phone);
        // Only the success callback starts the countdown and moves focus to et_code. On failure
        // the server's message is shown and the timer is not started.
        NovateUtils.getInstance().Post2(mContext, "/interface/app/sendResetPwdCode", mMap, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onSuccee(Object o) {
                ToastUtils.Toast(mContext, "验证码发送成功");
                mCountDownTimerUtils.start();
                et_code.requestFocus();
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }
        });

    }

    //按钮颜色变化
    private void getBut() {
        String phone = et_phone.getText().toString();
        String codes = et_code.getText().toString();
        // The link is updated only while mCountDownTimerUtils.is is true; otherwise getBut leaves
        // tv_codeGet untouched. The link needs exactly 11 characters, so a 10- or 12-character
        // entry greys it out.
        if (mCountDownTimerUtils.is) {
            if (!StringUtil.isBlank(phone) && phone.length() == 11) {
                tv_codeGet.setEnabled(true);
                tv_codeGet.setTextColor(getResources().getColor(R.color.color_ee5d22));
            } else {
                tv_codeGet.setEnabled(false);
                tv_codeGet.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
        // The continue button uses a looser rule than the link: 11 or more characters plus a
        // non-blank code. For example, 11 digits with an empty code keeps it disabled, and typing
        // one code character enables it. Neither value is trimmed here.
        if (!StringUtil.isBlank(phone) && phone.length() >= 11 && !StringUtil.isBlank(codes)) {
            mButton.setBackground(getResources().getDrawable(R.drawable.bg_button));
            mButton.setEnabled(true);
        } else {
            mButton.setBackground(getResources().getDrawable(R.drawable.bg_but_4));
            mButton.setEnabled(false);
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_up_pwd;
    }
}
