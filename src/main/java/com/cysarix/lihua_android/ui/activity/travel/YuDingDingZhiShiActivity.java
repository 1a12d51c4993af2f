/*
 * Collects a custom-trip request (name, phone, requirement text and number of participants) and
 * posts it to the server under the id received in the "id" extra. findViews stores that id and
 * binds the four inputs; tv_submit runs submitData and iv_back closes the screen. The screen
 * closes only on a success callback; on error it stays open and shows the error message.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.StringUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;

import java.util.HashMap;
import java.util.Map;

public class YuDingDingZhiShiActivity extends BaseActivity implements View.OnClickListener {

    private EditText et_content,et_tel,et_name,et_joinNumber;   //需求,手机号,姓名,参加人数
    private String id;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_yuding_dingzhishi;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        id = getIntent().getStringExtra("id");


        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        et_content = (EditText) findViewById(R.id.et_content);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_name = (EditText) findViewById(R.id.et_name);
        et_joinNumber = (EditText) findViewById(R.id.et_joinNumber);

    }

    @Override
    protected void initData() {

    }

    /*
    提交定制订单
     */
    public void submitData() {
        // Values are trimmed before they are checked and sent. The checks run name, phone,
        // requirement, then count, and stop with a toast at the first value StringUtil.isBlank
        // flags.
        String content = et_content.getText().toString().trim();
        String tel = et_tel.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String joinNumber = et_joinNumber.getText().toString().trim();

        if (StringUtil.isBlank(name)) {
            ToastUtils.Toast(mContext, "请输入联系人");
            return;
        }

        if (StringUtil.isBlank(tel)) {
            ToastUtils.Toast(mContext, "请输入联系人电话");
            return;
        }

        if (StringUtil.isBlank(content)) {
            ToastUtils.Toast(mContext, "请输入您的需求");
            return;
        }
        if (StringUtil.isBlank(joinNumber)) {
            ToastUtils.Toast(mContext, "请输入参加人数");
            return;
        }
        Map<String, Object> args = new HashMap<>();
        // customId is null when the "id" extra was missing, and joinNumber is sent as the typed
        // text with no numeric check.
        args.put("customId", id);
        args.put("customerName", name);
        args.put("customerMobile", tel);
        args.put("customerCountent", content);
        args.put("joinNumber", joinNumber);
        // Only onSuccee closes the screen, so a failed submit keeps the typed input on screen for
        // another try.
        NovateUtils.getInstance().Post(mContext, "/api/custom/submitToCustomOrder", args, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object s) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                submitData();
                break;
        }
    }
}
