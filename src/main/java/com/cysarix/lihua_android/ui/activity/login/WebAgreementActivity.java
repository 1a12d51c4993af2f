/*
 * Opens a web page whose address and header text come from the starting intent. findViews sets up
 * the status bar, the back button, the WebView settings and the title. initData only loads the
 * url, using the webview that findViews looks up, so it must run after it.
 */
package com.cysarix.lihua_android.ui.activity.login;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.cysarix.lihua_android.R;

/**
 * Web page screen: shows the extra "title" and loads the extra "url" (a full URL) in a WebView.
 */
public class WebAgreementActivity extends BaseActivity {

    private TextView iv_title_act;
    private WebView webview;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_web_agreement;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Dark status bar icons, readable on the white bar set next.
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iv_title_act = (TextView) findViewById(R.id.iv_title_act);
        webview = (WebView) findViewById(R.id.webview);
        WebSettings mWebSettings = webview.getSettings();
        // JavaScript is switched on so that scripts in the loaded page run.
        mWebSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // Links inside the page open in this WebView.
        webview.setWebViewClient(new WebViewClient());
        // A missing "title" extra gives null, which a TextView shows as empty text.
        iv_title_act.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
