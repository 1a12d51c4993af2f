/*
 * Shows a shop's details: a WebView page, an auto-playing image banner and a vertical stack of
 * voucher images. findViews loads the web page from the "shopId" argument and also starts a second
 * GET for the picture lists; initData does nothing. When that request succeeds and the fragment
 * still has an activity, the banner URLs feed the carousel. Each voucher URL then becomes a
 * full-width ImageView appended to ll_img_ui.
 */
package com.cysarix.lihua_android.ui.fragment.shangmao;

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

public class ShangMaoShopsInfoFragment extends BaseFragment {
    WebView webview;
    LinearLayout ll_img_ui;
    Banner banner;

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview = (WebView) view.findViewById(R.id.webview);
        banner = (Banner) view.findViewById(R.id.banner);
        ll_img_ui = (LinearLayout) view.findViewById(R.id.ll_img_ui);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        webview.setWebViewClient(new WebViewClient());
        webview.requestDisallowInterceptTouchEvent(false);
        String pathUrl = NovateUtils.Url + "/api/lifeShop/findShopDetailH5?shopId=" + getArguments().getString("shopId");
        webview.loadUrl(pathUrl);
        // Called only after the views are bound, because the success callback writes into banner
        // and ll_img_ui.
        getShopInfoData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_info;
    }


    public void getShopInfoData() {
        HashMap<String, Object> areaMap = new HashMap<>();
        areaMap.put("shopId", getArguments().getString("shopId"));
        NovateUtils.getInstance().toGet(getContext(), "/api/lifeShop/findShopDetailPicList", areaMap, new NovateUtils.setRequestReturn<ShopInfoBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getActivity(), e.getMessage());
            }

            @Override
            public void onSuccee(ShopInfoBannerBean Response) {
                RLog.e("测试", "测试一下下");
                // A response that arrives after the fragment has left its activity is dropped,
                // since setImgUi needs getActivity() for the screen width.
                if (getActivity() == null) {
                    return;
                }
                handelBannerInfo(Response.getBannerList());
                setImgUi(Response.getVoucherList());
            }
        });
    }

    private void handelBannerInfo(List<String> banners) {
        // Slides advance every 4000 ms.
        banner.setDelayTime(4000);

        banner.setImages(banners);
        // Each banner path is cast to String, so the list must hold strings; loading goes through
        // ImageLoaderUtils with the same drawable the voucher images use.
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String path1 = (String) path;
                ImageLoaderUtils.loadCache_2(mContext, path1, imageView, R.mipmap.zhanweitu_2);
            }
        });
        //开始调用的方法，启动轮播图。
        banner.start();
    }

    private void setImgUi(List<String> voucherList) {
        // Adds one ImageView per voucher URL, in list order; an empty list adds nothing.
        for (int i = 0; i < voucherList.size(); i++) {
            // Each pass fetches the container's own layout params object, overwrites its width
            // with the display width and sets that same object on the new image.
            ViewGroup.LayoutParams params = ll_img_ui.getLayoutParams();
            ImageView imageView = new ImageView(mContext);
            params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
            imageView.setLayoutParams(params);
            imageView.requestLayout();
            ImageLoaderUtils.loadCache_2(mContext, voucherList.get(i), imageView, R.mipmap.zhanweitu_2);
            ll_img_ui.addView(imageView);
        }
    }
}
