/*
 * Fetches a whole HTML page from the URL given in the url argument and shows it in a WebView.
 * Unlike the fragments that use toGet, it starts the request straight from findViews with no
 * visibility check. It also reads the raw response body itself instead of receiving a parsed bean.
 * initData does nothing.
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
import com.tamic.novate.BaseSubscriber;
import com.cysarix.lihua_android.R;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.ResponseBody;

public class DingZhiShiJieShaoFragment extends BaseFragment {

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

        // The request starts as soon as the views are bound, whether or not the fragment is
        // visible.
        getDate();
    }

    private void getDate() {
        NovateUtils.getInstance().getNovate(getContext()).get(getArguments().getString("url"), new HashMap<>(), new BaseSubscriber<ResponseBody>() {
            // A failed request is reported to the user with a short message.
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                // A null body is skipped, which leaves the WebView blank.
                if (responseBody!=null) {
                    try {
                        byte[] bytes=responseBody.bytes();
                        // new String(bytes) decodes with the platform default charset before the
                        // text is handed to the WebView.
                        String s=new String(bytes);

                       webview. loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                    } catch (IOException e) {
                        // Reading the body can throw IOException; the stack trace is printed and
                        // the message shown as a toast.
                        e.printStackTrace();
                        ToastUtils.Toast(getContext(), e.getMessage());
                    }
                }
            }
        });

    }
    @Override
    protected void initData() {

    }
}
