/*
 * Loads the page named by the "url" argument into a WebView with JavaScript enabled. The page
 * loads only if getUserVisibleHint() is true when initData runs. A plain WebViewClient keeps
 * navigation inside the view.
 */
package com.cysarix.lihua_android.ui.fragment.life;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evletor.library.base.BaseFragment;
import com.cysarix.lihua_android.R;

/**
 * 商品产品特色
 */
public class GoodsChanPinFragment extends BaseFragment {
    WebView webview;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_chanpin_tese;
    }
    String otherTypes="";
    String productId="";
    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview = view.findViewById(R.id.webview);
        WebSettings mWebSettings = webview.getSettings();
        // 设置JavaScriptEnabled 支持js 方法
        mWebSettings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        // Passing false lets parent views go on intercepting touch events.
        webview.requestDisallowInterceptTouchEvent(false);
    }

    private void getDate() {
        // The arguments Bundle must be present and hold the "url" key.
        webview.loadUrl(getArguments().getString("url"));
    }

    @Override
    protected void initData() {
        if (getUserVisibleHint() ){
           getDate();
        }
    }
}
