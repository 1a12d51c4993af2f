/*
 * Settings screen with back, log out and terms entries. Each click first passes a fast-click check
 * keyed by the view id. Log out then also passes a general fast-click check, stores an empty
 * string under the "token" preference and closes the screen. The terms entry opens
 * FaLvTiaoKuanActivity.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_out_login).setOnClickListener(this);
        findViewById(R.id.rl_tiaokuan).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    public void onClick(View v) {
        // Clicks that come too quickly are ignored before any case is chosen, so every entry is
        // debounced.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.rl_out_login:
                    if (!ButtonUtils.isFastDoubleClick()) {
                        // Log out overwrites the token with an empty string rather than removing
                        // the key, then only finishes this screen without opening another.
                        SharedPreferencesUtil.saveData(mContext, "token", "");
                        String tokwn = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                        finish();
                    }
                    break;
                case R.id.rl_tiaokuan:
                    startActivity(new Intent(mContext, FaLvTiaoKuanActivity.class));
                    break;
            }
        }
    }
}
