/*
 * Login screen with two modes held in type: 0 for SMS code and 1 for password. findViews reads an
 * optional parentId extra, binds views, attaches one TextWatcher and one click listener, and calls
 * getBut once. getBut runs again on every text change and every mode switch, and it enables the
 * get-code link and the login button. onClick checks the phone with StringUtil.isMobileNO and
 * dispatches to initCode, initLogin or initLogin_2, each posting a form through NovateUtils. A
 * successful login stores the returned token under "token" and finishes. The static instance
 * exposes the running activity, and the register link forwards parentId.
 */
package com.cysarix.lihua_android.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.LoginCheck;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StringUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.pwd.UpPwdActivity;
import com.cysarix.lihua_android.ui.activity.register.RegisterActivity01;
import com.cysarix.lihua_android.ui.bean.LoginBean;
import com.cysarix.lihua_android.utils.CountDownTimerUtils;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private TextView getCode;
    private EditText phone, code, et_pwd;
    private CountDownTimerUtils mCountDownTimerUtils;
    private Button btLogin;
    private ImageView iv_clear;
    ImageView iv_clear2,iv_yanjing;
    private LinearLayout ll_yzm,ll_pwd,ll_yzm_btn,ll_pwd_btn;
    private TextView tv_yzm_title,tv_pwd_title;
    TextView tv_register,tv_upPwd;
    /**
     * Stays "0" unless the launching intent carries a parentId extra, and is passed on to
     * RegisterActivity01.
     */
    String parentId = "0";//推荐人ID
    boolean yanjing = false;
    private View view_pwd,view_yam;
    private int type = 0;//默认是验证码登录
    /**
     * Set in findViews, so it points to the most recently created LoginActivity.
     */
    public static LoginActivity instance;
    Intent intent = null;
    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
        instance = this;
        intent = getIntent();
        // A missing extra leaves the default; only a non-null value replaces it.
        if (intent.getStringExtra("parentId") == null) {
        } else {
            parentId = intent.getStringExtra("parentId");
        }
        tv_register = findViewById(R.id.tv_register);
        tv_upPwd = findViewById(R.id.tv_upPwd);
        tv_yzm_title = findViewById(R.id.tv_yzm_title);
        tv_pwd_title = findViewById(R.id.tv_pwd_title);
        view_pwd = findViewById(R.id.view_pwd);
        view_yam = findViewById(R.id.view_yam);
        ll_pwd_btn = findViewById(R.id.ll_pwd_btn);
        ll_yzm_btn = findViewById(R.id.ll_yzm_btn);
        ll_yzm = findViewById(R.id.ll_yzm);
        ll_pwd = findViewById(R.id.ll_pwd);
        btLogin = findViewById(R.id.bt_login);
        getCode = findViewById(R.id.get_code);
        phone = findViewById(R.id.phone);
        code = findViewById(R.id.code);
        et_pwd = findViewById(R.id.et_pwd);
        iv_clear = findViewById(R.id.iv_clear);
        iv_clear2 = findViewById(R.id.iv_clear2);
        iv_yanjing = findViewById(R.id.iv_yanjing);
        // 60000 ms total with 1000 ms ticks gives a 60-step countdown shown on getCode.
        mCountDownTimerUtils = new CountDownTimerUtils(getCode, 60000L, 1000L);

        // The same watcher is on all three fields, so editing any of them re-runs getBut.
        phone.addTextChangedListener(watcher);
        code.addTextChangedListener(watcher);
        et_pwd.addTextChangedListener(watcher);
        getCode.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        iv_clear.setOnClickListener(this);
        iv_clear2.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_upPwd.setOnClickListener(this);

        // Sets the initial button state. With all fields empty in code mode, login starts
        // disabled.
        getBut();

        initClick();
    }

    private void initClick() {
        ll_yzm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switching mode calls getBut() so the login button reflects the new mode.
                type = 0;
                ll_yzm.setVisibility(View.VISIBLE);
                view_yam.setVisibility(View.VISIBLE);
                ll_pwd.setVisibility(View.GONE);
                view_pwd.setVisibility(View.GONE);
                tv_yzm_title.setTextColor(getResources().getColor(R.color.black));
                tv_pwd_title.setTextColor(getResources().getColor(R.color.color_999999));
                getBut();

            }
        });
        ll_pwd_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Password mode hides the code row and re-runs getBut, which now checks only the
                // password field.
                type = 1;
                ll_pwd.setVisibility(View.VISIBLE);
                view_pwd.setVisibility(View.VISIBLE);
                ll_yzm.setVisibility(View.GONE);
                view_yam.setVisibility(View.GONE);
                tv_yzm_title.setTextColor(getResources().getColor(R.color.color_999999));
                tv_pwd_title.setTextColor(getResources().getColor(R.color.black));
                getBut();
            }
        });
        iv_yanjing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // yanjing true means the password is shown as plain text; each tap flips both the
                // flag and the transformation.
                if (yanjing) {
                    yanjing = false;
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    yanjing = true;
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        Editable text = phone.getText();
        // Moves the cursor to the end of any text already in the phone field.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
        agreement_detail_homepage();
    }

    private void agreement_detail_homepage() {
        new HashMap<>();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence cs, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            getBut();
        }
    };

    /**
     * Derives button states from the current text and type without changing any stored state, so
     * it can run after any edit.
     */
    private void getBut() {
        String phones = phone.getText().toString();
        String codes = code.getText().toString();
        String et_pwds = et_pwd.getText().toString();

        // The get-code link is updated only while mCountDownTimerUtils.is is true; otherwise its
        // colour and enabled state are left as they are. A phone of exactly 11 characters enables
        // it, while 10 or 12 characters disable it.
        if (mCountDownTimerUtils.is) {
            if (!StringUtil.isBlank(phones) && phones.length() == 11) {
                getCode.setTextColor(getResources().getColor(R.color.color_ee5d22));
                getCode.setEnabled(true);
            } else {
                getCode.setTextColor(getResources().getColor(R.color.color_999999));
                getCode.setEnabled(false);
            }
        }
        if (type == 0) {
            // Code mode requires a non-blank phone of at least 11 characters plus a non-blank
            // code. A 12-character phone passes here and is rejected later by isMobileNO in
            // onClick.
            if (StringUtil.isBlank(phones) || phones.length() < 11 || StringUtil.isBlank(codes)) {
                btLogin.setBackground(getResources().getDrawable(R.drawable.bg_but_4));
                btLogin.setEnabled(false);
            } else {
                btLogin.setBackground(getResources().getDrawable(R.drawable.bg_button));
                btLogin.setEnabled(true);
            }
        } else if (type == 1) {
            // Any single character enables login, including a space; onClick trims the password
            // and rejects it if blank.
            if (et_pwds.length() < 1) {
                btLogin.setBackground(getResources().getDrawable(R.drawable.bg_but_4));
                btLogin.setEnabled(false);
            } else {
                btLogin.setBackground(getResources().getDrawable(R.drawable.bg_button));
                btLogin.setEnabled(true);
            }
        }

    }


    /**
     * 获取验证码
     */
    private void initCode(String mobile) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        // On success, the countdown starts and focus moves to the code field. On error, only a
        // toast is shown and the link keeps its current state.
        NovateUtils.getInstance().Post2(mContext, "/interface/app/sendLoginCode", map, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                ToastUtils.Toast(mContext, "验证码发送成功");
                mCountDownTimerUtils.start();
                code.requestFocus();
            }
        });
    }

    /**
     * 登录接口
     */
    private void initLogin() {
        Map<String, Object> map = new HashMap<>();
        // Both values are trimmed, matching the trimmed phone that onClick validated.
        map.put("mobile", phone.getText().toString().trim());
        map.put("code", code.getText().toString().trim());
        NovateUtils.getInstance().Post2(mContext, "/interface/app/login/code", map, new NovateUtils.setRequestReturn<LoginBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(LoginBean map) {
                // The token is saved before finish, so the screen closes with the session already
                // stored.
                SharedPreferencesUtil.saveData(mContext, "token", map.getToken());
                finish();
            }
        });
    }

    private void initLogin_2() {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone.getText().toString().trim());
        map.put("pwd", et_pwd.getText().toString().trim());
        NovateUtils.getInstance().Post2(mContext, "/interface/app/login", map, new NovateUtils.setRequestReturn<LoginBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(LoginBean map) {
                RLog.e("1111", "----login success");
                // Same success handling as the code login: the token is stored under the same
                // "token" key, then the screen finishes.
                SharedPreferencesUtil.saveData(mContext, "token", map.getToken());
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Returns at once when ButtonUtils reports a fast repeat for this view id, so a double tap
        // cannot send two requests.
        if (ButtonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        // The trimmed phone is read once and shared by the get-code and both login branches.
        String s = phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.get_code:
                if (StringUtil.isMobileNO(s, regular)) {
                    initCode(s);
                } else {
                    ToastUtils.Toast(mContext, "请输入正确的手机号");
                }
                break;
            case R.id.bt_login:
                if (type == 0) {
                    LoginCheck.getInstance().getInputMethodManager(mContext, btLogin);
                    if (StringUtil.isMobileNO(s, regular)) {
                        initLogin();
                    } else {
                        ToastUtils.Toast(mContext, "请输入正确的手机号");
                    }
                } else if (type == 1) {
                    LoginCheck.getInstance().getInputMethodManager(mContext, btLogin);
                    if (StringUtil.isMobileNO(s, regular)) {
                        // The phone is validated first, then a password that is blank after
                        // trimming stops the request with a toast.
                        if (et_pwd.getText().toString().trim().isEmpty()) {
                            ToastUtils.Toast(mContext, "请输入密码");
                            return;
                        }
                        initLogin_2();
                    } else {
                        ToastUtils.Toast(mContext, "请输入正确的手机号");
                    }

                }

                break;
            case R.id.iv_clear:
                // Clearing goes through the watcher, so getBut immediately disables the buttons
                // that need a phone.
                phone.setText("");
                break;
            case R.id.iv_clear2:
                et_pwd.setText("");
                break;
            case R.id.tv_register:
                Intent intent = new Intent(mContext, RegisterActivity01.class);
                // The referrer id read in findViews, or "0", is forwarded to registration.
                intent.putExtra("parentId", parentId);
                startActivity(intent);
                break;
            case R.id.tv_upPwd:
                startActivity(new Intent(mContext, UpPwdActivity.class));
                break;
        }

    }


}
