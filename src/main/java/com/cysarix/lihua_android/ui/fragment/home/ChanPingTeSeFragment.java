/*
 * Shows product detail HTML in a WebView. findViews only configures the WebView. initData makes
 * the request, and only when getUserVisibleHint() is true: it sends productId and the otherTypes_1
 * argument to /api/travel/detailOfOthers and renders the returned content string, so a call while
 * hidden loads nothing.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.HtmlBean;

import java.util.HashMap;

public class ChanPingTeSeFragment extends BaseFragment {
    WebView webview;
    String otherTypes="";
    String productId="";

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_chanpin_tese;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview=view.findViewById(R.id.webview);
        // JavaScript is enabled so scripts inside the returned HTML can run, and the plain
        // WebViewClient makes link taps load inside this WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.requestDisallowInterceptTouchEvent(false);


    }

    private void getDate() {
        // Requires the arguments Bundle to be set; a missing productId or otherTypes_1 key puts a
        // null value into the query map.
        productId=getArguments().getString("productId");
        otherTypes=getArguments().getString("otherTypes_1");
        HashMap<String, Object> map=new HashMap<>();
        map.put("productId",productId);
        map.put("otherTypes",otherTypes);

        NovateUtils.getInstance().toGet(getContext(), "/api/travel/detailOfOthers", map, new NovateUtils.setRequestReturn<HtmlBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getContext(),throwable.getMessage());
            }

            @Override
            public void onSuccee(HtmlBean response) {
               // With a null base URL the page is loaded as about:blank, so relative paths in the
               // content have nothing to resolve against.
               webview. loadDataWithBaseURL(null, response.getContent(), "text/html", "utf-8", null);
            }
        });

    }

    @Override
    protected void initData() {
        if (getUserVisibleHint()){
          getDate();
        }
    }
}
