/*
 * Edits a nickname passed in as the "nickname" extra and returns the trimmed text to the caller as
 * the activity result. The clear and save actions are ignored on fast repeated clicks. Saving
 * blank text does nothing and leaves the screen open, while back closes the screen without setting
 * a result.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;

public class SetNickNameActivity extends BaseActivity implements View.OnClickListener {

    EditText et_nickName;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.del).setOnClickListener(this);
        findViewById(R.id.tv_queding).setOnClickListener(this);
        et_nickName = findViewById(R.id.et_nickName);
        et_nickName.setText(getIntent().getStringExtra("nickname"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_set_nickname;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.del:
                // Clearing is skipped when this click follows another too quickly.
                if (!ButtonUtils.isFastDoubleClick()) {
                    et_nickName.setText("");
                }
                break;
            case R.id.tv_queding:
                //保存
                if (!ButtonUtils.isFastDoubleClick()) {
                    // Whitespace-only input counts as blank: "  " trims to "" and is not saved,
                    // and the screen stays open.
                    if (!TextUtils.isEmpty(et_nickName.getText().toString().trim())) {
                        Intent intent = new Intent();
                        // The returned value is trimmed, so " ab " is sent back as "ab".
                        intent.putExtra("nickname", et_nickName.getText().toString().trim());
                        // The caller receives RESULT_OK with the new name in the "nickname" extra.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }
}
