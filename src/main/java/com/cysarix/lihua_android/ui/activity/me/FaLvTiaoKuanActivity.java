/*
 * Shows a list of agreement rows, and each row opens WebAgreementActivity with a "url" extra and a
 * "title" extra. The url is NovateUtils.Url plus the findAgreementByType endpoint with a type
 * number. findViews sets a white status bar with dark icons and registers this activity as the
 * click listener for the back icon and the four rows. onClick routes each click by view id.
 * initData is empty, so the screen needs no loaded data of its own.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;

public class FaLvTiaoKuanActivity extends BaseActivity implements View.OnClickListener{
    @Override
    protected void initData() {

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        //改变状态栏字体颜色
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_user_xieyi).setOnClickListener(this);
        findViewById(R.id.rl_lvyou_xieyi).setOnClickListener(this);
        findViewById(R.id.rl_shenghuo_xieyi).setOnClickListener(this);
        findViewById(R.id.rl_shangmao_xieyi).setOnClickListener(this);

    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_fa_lv_tiaokuan;
    }

    @Override
    public void onClick(View v) {
        // ButtonUtils.isFastDoubleClick is asked per view id, and when it reports a repeated tap
        // the empty branch drops the click, so a quick second tap does not start another screen.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
        } else {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                // The only thing that changes between rows is the type query value: rl_lvyou_xieyi
                // sends 1, rl_shenghuo_xieyi sends 2, rl_shangmao_xieyi sends 3 and rl_user_xieyi
                // sends 0.
                case R.id.rl_lvyou_xieyi://旅游协议
                    Intent intent = new Intent(mContext, WebAgreementActivity.class);
                    // The endpoint path is appended straight to NovateUtils.Url, so that base must
                    // not end in a slash or the path gets a double slash.
                    intent.putExtra("url", NovateUtils.Url + "/api/index/findAgreementByType?type=1");
                    intent.putExtra("title", "退改协议");
                    startActivity(intent);
                    break;
                case R.id.rl_shenghuo_xieyi://生活协议
                    Intent intent1 = new Intent(mContext, WebAgreementActivity.class);
                    intent1.putExtra("url", NovateUtils.Url + "/api/index/findAgreementByType?type=2");
                    intent1.putExtra("title", "退改协议");
                    startActivity(intent1);
                    break;
                case R.id.rl_shangmao_xieyi://商茂协议
                    Intent intent3 = new Intent(mContext, WebAgreementActivity.class);
                    intent3.putExtra("url", NovateUtils.Url + "/api/index/findAgreementByType?type=3");
                    intent3.putExtra("title", "退改协议");
                    startActivity(intent3);
                    break;
                case R.id.rl_user_xieyi://用户协议
                    // The user agreement row uses type=0 and is the only row here with its own
                    // title string; the other three share one title.
                    Intent intent4 = new Intent(mContext, WebAgreementActivity.class);
                    intent4.putExtra("url", NovateUtils.Url + "/api/index/findAgreementByType?type=0");
                    intent4.putExtra("title", "用户协议");
                    startActivity(intent4);
                    break;
            }
        }
    }

}
