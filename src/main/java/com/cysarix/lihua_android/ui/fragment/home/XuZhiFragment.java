/*
 * Shows HTML for one product in a WebView with JavaScript enabled. findViews sets up the WebView.
 * When getUserVisibleHint() is true, initData reads productId and otherTypes_3 from the arguments
 * and sends a GET to /api/travel/detailOfOthers; the returned content string is then rendered as
 * the page. A failure only shows a toast and leaves the page empty.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HtmlBean;

import java.util.HashMap;

public class XuZhiFragment extends BaseFragment {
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
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        // Passing false lets parent views go on intercepting touch events.
        webview.requestDisallowInterceptTouchEvent(false);
    }

    private void getDate() {
       productId=getArguments().getString("productId");
        // The value of the argument key otherTypes_3 is sent as the request field otherTypes.
        otherTypes = getArguments().getString("otherTypes_3");
        HashMap<String,Object> map=new HashMap<>();
        map.put("productId",productId);
        map.put("otherTypes",otherTypes);
        NovateUtils.getInstance().toGet(getContext(), "/api/travel/detailOfOthers", map, new NovateUtils.setRequestReturn<HtmlBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getContext(),throwable.getMessage());
            }

            @Override
            public void onSuccee(HtmlBean response) {
                // With a null base URL, relative links in the HTML resolve against about:blank.
                webview.loadDataWithBaseURL(null, response.getContent(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected void initData() {
        if (getUserVisibleHint() ){
           getDate();
        }
    }
}
