/*
 * Collects a contact name, a phone number and an optional remark for a visa request, and posts
 * them with the visa id and country name from the starting intent. findViews reads the extras and
 * wires the back and submit buttons. submitData checks the inputs, builds the request map and
 * closes the screen when the server accepts it. The checks stop at the first empty required field,
 * so nothing is sent unless both name and phone have text.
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
import com.cysarix.lihua_android.api.HttpUrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Visa application form for the "travelVisaId" extra ("cName" is the country); it posts the
 * application and closes on success.
 */
public class YuDingQianZhengActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Only et_tel and et_name are checked before sending; et_content may be left empty.
     */
    private EditText et_content, et_tel, et_name;   //备注,手机号,姓名
    /**
     * Read once in findViews and sent unchanged; a missing extra leaves the field null.
     */
    private String travelVisaId, cName;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_yuding_qianzheng;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        travelVisaId = getIntent().getStringExtra("travelVisaId");
        cName = getIntent().getStringExtra("cName");

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);

        et_content = (EditText) findViewById(R.id.et_content);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_name = (EditText) findViewById(R.id.et_name);
    }

    /**
     * Nothing to load: the form starts empty and the country comes from the intent.
     */
    @Override
    protected void initData() {

    }

    /*
    提交签证申请
     */
    public void submitData() {
        // Trimmed values are both checked and sent, so input of only spaces counts as blank and
        // surrounding spaces never reach the server.
        String content = et_content.getText().toString().trim();
        String tel = et_tel.getText().toString().trim();
        String name = et_name.getText().toString().trim();

        // Name is checked before phone, so with both empty only the contact prompt shows.
        if (StringUtil.isBlank(name)) {
            ToastUtils.Toast(mContext, "请输入联系人");
            return;
        }
        if (StringUtil.isBlank(tel)) {
            ToastUtils.Toast(mContext, "请输入联系人电话");
            return;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("travelVisaId", travelVisaId);
        args.put("countryName", cName);
        args.put("customerName", name);
        args.put("customerMobile", tel);
        // The remark is sent even when empty, as an empty string.
        args.put("remarks", content);
        // On error the screen stays open with the inputs kept, so the user can submit again;
        // success closes it without a message.
        NovateUtils.getInstance().Post(mContext, HttpUrl.applyTravelVisa, args, new NovateUtils.setRequestReturn<Object>() {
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
