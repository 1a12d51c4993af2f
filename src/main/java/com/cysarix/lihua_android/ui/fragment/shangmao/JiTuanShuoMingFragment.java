/*
 * Displays a web page for one shop by loading a server-rendered URL into a WebView with JavaScript
 * enabled. The URL is the NovateUtils base address plus a fixed path and the "shopId" argument, so
 * that argument must be set before the view is built. initData has nothing to load.
 */
package com.cysarix.lihua_android.ui.fragment.shangmao;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.cysarix.lihua_android.R;

public class JiTuanShuoMingFragment extends BaseFragment {
    WebView webview;

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview = (WebView) view.findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        // Leaves parent views free to intercept touch events.
        webview.requestDisallowInterceptTouchEvent(false);
        String pathUrl = NovateUtils.Url + "/api/lifeShop/findShopGroupDetailH5?shopId=" + getArguments().getString("shopId");
        webview.loadUrl(pathUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_jituan_shuoming;
    }
}
