/*
 * Runs the final registration step. It takes the phone, code and parentId handed along from
 * RegisterActivity02, collects a password with a show/hide toggle, and posts everything to the
 * register endpoint. On success the returned LoginBean supplies the id that lingqun sends to the
 * coupon endpoint, after which RegisterActivity04 opens with the phone and password. Each
 * request's callback starts the next step, so the order is register, then the coupon claim, then
 * navigation.
 */
package com.cysarix.lihua_android.ui.activity.register;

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
import com.cysarix.lihua_android.ui.bean.LoginBean;
import com.cysarix.lihua_android.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入密码
 */
public class RegisterActivity03 extends BaseActivity {


    EditText et_pwd;
    ImageView iv_clear;
    ImageView iv_yanjing;
    Button mButton;
    Intent intent = null;
    String phone;
    String code;
    String parentId;
    /**
     * False means the password is masked. Each tap on iv_yanjing flips it and swaps the
     * transformation method to match.
     */
    boolean yanjing = false;
    /**
     * Static handle, set in findViews to the latest instance and reachable from other classes.
     */
    public static RegisterActivity03 instance;
    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        parentId = intent.getStringExtra("parentId");
        et_pwd = findViewById(R.id.et_pwd);
        iv_clear = findViewById(R.id.iv_clear);
        iv_yanjing = findViewById(R.id.iv_yanjing);
        mButton = findViewById(R.id.mButton);
        instance = this;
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
                // Only a blank or all-space password is refused. No length or format rule is
                // applied before sending.
                if (et_pwd.getText().toString().trim().isEmpty()) {
                    ToastUtils.Toast(mContext, "请输入密码");
                    return;
                }
                Map<String, Object> mMap = new HashMap<>();
                mMap.put("mobile", phone);
                mMap.put("pwd", et_pwd.getText().toString().trim());
                mMap.put("code", code);
                // parentId comes unchanged from RegisterActivity01 through RegisterActivity02 and
                // is null if it was never supplied.
                mMap.put("parentId", parentId);
                NovateUtils.getInstance().Post2(mContext, "/interface/app/register", mMap, new NovateUtils.setRequestReturn<LoginBean>() {

                    @Override
                    public void onSuccee(LoginBean response) {
                        // The claim needs the new account's id from the response. A registration
                        // error only shows a toast, and the screen stays up.
                        lingqun(response.getId());
                    }

                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }
                });
            }
        });

    }

    //领取优惠券
    private void lingqun(String id) {
        // Moves on to RegisterActivity04 once the claim request completes, whether it succeeds or
        // fails, because the account is already registered at this point.
        Map<String, Object> mMap = new HashMap<>();
        // Only the id is sent. The password for the next screen is read from et_pwd again when the
        // claim finishes.
        mMap.put("id", id);
        NovateUtils.getInstance().Post2(mContext, "/interface/app/pullPlatformCoupon", mMap, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onSuccee(Object response) {
                Intent intent = new Intent(mContext, RegisterActivity04.class);
                intent.putExtra("phone", phone);
                // The password passed on is the field's trimmed text at this moment. It matches
                // what was registered unless the field was edited during the requests.
                intent.putExtra("pwd", et_pwd.getText().toString().trim());
                startActivity(intent);
            }

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
                // Reuses the success path. onSuccee never reads its argument, so the null passed
                // here is never dereferenced.
                onSuccee(null);
            }
        });
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_register03;
    }
}
