/*
 * Shows a shop's detail screen made of a server-rendered HTML page in a WebView, a rotating banner
 * and a column of full-width images. findViews sets up the WebView, loads the page for the
 * "shopId" argument and starts one GET for the picture list. That single response feeds both the
 * banner and the image column.
 */
package com.cysarix.lihua_android.ui.fragment.life;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.bean.ShopInfoBannerBean;
import com.cysarix.lihua_android.utils.NewImageloader;

import java.util.HashMap;
import java.util.List;

public class ShopsInfoFragment extends BaseFragment {
    WebView webview;
    Banner banner;

    /**
     * This container gets one ImageView appended per URL in the response's voucher list.
     */
    LinearLayout ll_img_ui;
    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_info;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview = view.findViewById(R.id.webview);
        banner = view.findViewById(R.id.banner);
        ll_img_ui = view.findViewById(R.id.ll_img_ui);

        // JavaScript is enabled, and a plain WebViewClient keeps link navigation inside this
        // WebView. Passing false lets parent views still intercept touches.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        WebViewClient client = new WebViewClient();
        webview.setWebViewClient(client);
        webview.requestDisallowInterceptTouchEvent(false);
        webview.loadUrl(NovateUtils.Url+"/api/lifeShop/findShopDetailH5?shopId="+getArguments().getString("shopId"));

        getShopInfoData();
    }

    public void getShopInfoData(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("shopId",getArguments().getString("shopId"));
        NovateUtils.getInstance().toGet(getContext(), "/api/lifeShop/findShopDetailPicList", params, new NovateUtils.setRequestReturn<ShopInfoBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getActivity(),e.getMessage());
            }

            @Override
            public void onSuccee(ShopInfoBannerBean response) {
                RLog.e("测试","测试一下下");
                // This guard comes before both view updates because setImgUi reads the display
                // width through getActivity().
                if (getActivity() == null) {
                    return;
                }
                handelBannerInfo(response.getBannerList());
                // Images are only ever added to the container, so each successful response adds
                // another set below any earlier ones.
                setImgUi(response.getVoucherList());
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void handelBannerInfo(List<String> imgs) {
        banner.setDelayTime(4000);
        banner.setImages(imgs);
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                ImageLoaderUtils.loadCache_2(mContext, url, imageView, R.mipmap.zhanweitu_2);
            }
        });
        //开始轮播
        banner.start();
    }

    private void setImgUi(List<String> data){
        // Each URL becomes a new ImageView in list order, so the column order follows the response
        // order.
        for(int i=0;i<data.size();i++) {
            // Every image is given its own LayoutParams object, with its width set to
            // the full display width in pixels.
            ViewGroup.LayoutParams para = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ImageView iv = new ImageView(mContext);
            // The width is the default display's width in pixels, so every image spans the whole
            // screen however wide the container is.
            para.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            iv.setLayoutParams(para);
            iv.requestLayout();
            // Each image loads through the same loader and mipmap resource as the banner slides.
            ImageLoaderUtils.loadCache_2(mContext, data.get(i), iv, R.mipmap.zhanweitu_2);
            ll_img_ui.addView(iv);
        }
    }
}
