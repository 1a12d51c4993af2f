/*
 * Loads product detail HTML into a WebView from /api/travel/detailOfOthers, sending productId and
 * the otherTypes_2 argument as otherTypes. findViews only configures the WebView. The request
 * comes from initData and only while getUserVisibleHint() is true, so a call while hidden loads
 * nothing.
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

public class QianZhengFragment extends BaseFragment {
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
        // JavaScript is on for scripts in the returned HTML, and the plain WebViewClient makes
        // link taps load inside this WebView.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.requestDisallowInterceptTouchEvent(false);


    }

    private void getDate() {
        productId=getArguments().getString("productId");
        // The value is read under the key otherTypes_2 but sent under the plain name otherTypes; a
        // missing key sends null.
        otherTypes=getArguments().getString("otherTypes_2");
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
               // A null base URL loads the page as about:blank, so relative paths in the content
               // have nothing to resolve against.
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
