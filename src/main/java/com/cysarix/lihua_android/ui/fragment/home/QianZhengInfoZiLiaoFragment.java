/*
 * Loads a visa detail page into a WebView straight by URL, with no separate request or parsing.
 * The load starts from findViews, and initData does nothing.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.cysarix.lihua_android.R;

public class QianZhengInfoZiLiaoFragment extends BaseFragment {
    WebView webview;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_chanpin_tese;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview=view.findViewById(R.id.webview);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.requestDisallowInterceptTouchEvent(false);

        getDate();
    }

    private void getDate() {
        // The URL is NovateUtils.Url plus the path, with travelVisaId and type appended from the
        // arguments; for example, 5 and 1 give ?travelVisaId=5&type=1. A missing argument appears
        // as the text null.
        webview. loadUrl(NovateUtils.Url + "/api/travel/findVisaDetailH5?travelVisaId="+getArguments().getString("travelVisaId")+"&type="+getArguments().getString("type"));
    }
    @Override
    protected void initData() {

    }
}
