/*
 * Shows a personalized customization page in a WebView, with a title and buttons for booking,
 * customer-service chat and calling. All its data comes from intent extras: title, url, id,
 * serviceUserId and mobile. The page address joins NovateUtils.Url, the url extra and the id as a
 * query parameter. The buttons pass the id on to the booking or chat screen, or open the dialer
 * after a confirm dialog.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.widget.PromptDialog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;

/**
 * 个性定制
 */
public class CustomizeInfoActivity extends BaseActivity implements View.OnClickListener {
    TextView tv_act_title;
    WebView webview;

    @Override
    public void onClick(View v) {
        // Fast repeated taps on the same view are dropped, so a double tap does not open two
        // screens.
        if (ButtonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_yuyue://个性定制情况预约
                Intent  intents = new Intent(this, YuDingDingZhiShiActivity.class);
                // The booking screen receives the same id extra this screen was started with.
                intents.putExtra("id",getIntent().getStringExtra("id"));
                startActivity(intents);
                break;


            case R.id.tv_zixun://跳转到客服
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("serviceUserId", getIntent().getStringExtra("serviceUserId"));
                // The chat screen receives this screen's id under the key shopId, next to the
                // serviceUserId extra.
                intent.putExtra("shopId", getIntent().getStringExtra("id"));
                startActivity(intent);
                break;

            case R.id.tv_bohao://拨打
                toBoHaoPopu();
                break;

        }

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.but_yuyue).setOnClickListener(this);
        findViewById(R.id.tv_zixun).setOnClickListener(this);
        findViewById(R.id.tv_bohao).setOnClickListener(this);

        webview = (WebView) findViewById(R.id.webview);
        tv_act_title = (TextView) findViewById(R.id.tv_act_title);
        WebSettings mWebSettings = webview.getSettings();
        // 设置Web视图
        mWebSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webview.setWebViewClient(new WebViewClient());
        webview.requestDisallowInterceptTouchEvent(false);

        tv_act_title.setText(getIntent().getStringExtra("title"));

    }

    @Override
    protected void initData() {
        // The address is NovateUtils.Url + url extra + "?id=" + id extra. For example, url
        // "/page/x" and id "5" give NovateUtils.Url + "/page/x?id=5".
        webview.loadUrl(NovateUtils.Url + getIntent().getStringExtra("url") + "?id=" + getIntent().getStringExtra("id"));
    }


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_customize_info;
    }

    //弹出拨打电话
    private void toBoHaoPopu() {
        PromptDialog promptDialog = new PromptDialog(mContext, "是否拨打咨询电话:" + getIntent().getStringExtra("mobile") + "？"
                , new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String password, int whichBtn) {
                // Only button value 1 leads to dialing; any other value just leaves the dialog.
                if (whichBtn == 1) {    //拨打电话
                    call(getIntent().getStringExtra("mobile"));
                }
            }
        });
        promptDialog.showDialog();

    }


    /**
     * 拨打电话
     */
    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in. It does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
