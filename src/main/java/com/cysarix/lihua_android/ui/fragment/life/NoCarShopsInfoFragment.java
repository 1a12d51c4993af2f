/*
 * Shows the detail screen of the shop named by the "shopId" fragment argument. It loads a
 * server-rendered HTML page into a WebView, runs a rotating image banner, fills text fields for
 * hours, address, scale and phone, and shows a two-column grid of teachers. findViews sets up
 * every view and then starts the page load and two independent GET requests, whose callbacks fill
 * separate views in whichever order they return. The details callback also wires the consult icon
 * of the hosting activity to open ChatActivity. Tapping a teacher opens WebAgreementActivity on
 * that teacher's introduction page.
 */
package com.cysarix.lihua_android.ui.fragment.life;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.adapter.life.NoCarTeacherAdapter;
import com.cysarix.lihua_android.ui.bean.NoCarShopsInfoBean;
import com.cysarix.lihua_android.ui.bean.ShopInfoBannerBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class NoCarShopsInfoFragment extends BaseFragment {
    WebView webview;
    Banner banner;

    TextView tv_yingye_shijian;
    TextView tv_address;
    TextView tv_shops_guimo;
    TextView tv_shops_tel;

    RecyclerView rcv_zhiye;
    NoCarTeacherAdapter mTeacherAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_info_no_car;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        webview = view.findViewById(R.id.webview);
        banner = view.findViewById(R.id.banner);
        tv_yingye_shijian = view.findViewById(R.id.tv_yingye_shijian);
        tv_address = view.findViewById(R.id.tv_address);
        tv_shops_guimo = view.findViewById(R.id.tv_shops_guimo);
        tv_shops_tel = view.findViewById(R.id.tv_shops_tel);
        rcv_zhiye = view.findViewById(R.id.rcv_zhiye);


        // JavaScript is enabled for the shop page, and a plain WebViewClient is installed so links
        // open inside this WebView instead of handing off to an external browser.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        WebViewClient client = new WebViewClient();
        webview.setWebViewClient(client);
        // Passing false leaves parent views free to intercept touches, so scrolling containers
        // around the WebView still receive gestures.
        webview.requestDisallowInterceptTouchEvent(false);
        // The URL is the shared base URL plus the shop id. getArguments() must be non-null, and
        // all three request paths in this class read the same "shopId" key.
        webview.loadUrl(NovateUtils.Url+"/api/lifeShop/findShopDetailH5?shopId="+getArguments().getString("shopId"));

        // Both requests start at once and neither waits for the other. The details go to the text
        // fields and the grid, and the pictures go to the banner.
        getShopsInfoData();
        getShopsBannerData();
    }

    /**
     * Fetches the picture list for the shop. On success the URL list goes straight to
     * handelBannerInfo, and on error only a toast is shown.
     */
    public void getShopsBannerData(){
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
                handelBannerInfo(response.getBannerList());
            }
        });
    }

    /**
     * Fetches the text details and teacher list. The callback receives the response as final so
     * that the consult click listener can read its serviceUserId later.
     */
    public void getShopsInfoData(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("shopId",getArguments().getString("shopId"));
        NovateUtils.getInstance().toGet(getContext(), "/api/lifeShop/findLifeShopDetails", params, new NovateUtils.setRequestReturn<NoCarShopsInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getActivity(),e.getMessage());
            }

            @Override
            public void onSuccee(final NoCarShopsInfoBean response) {
                // The response can arrive after the fragment has left its activity. Returning here
                // skips the view updates and the activity lookup below, which need the activity.
                if (getActivity() == null) {
                    return;
                }
                tv_yingye_shijian.setText(response.getBusinessHours());
                tv_address.setText(response.getAddress());
                tv_shops_guimo.setText(response.getShopScale());
                tv_shops_tel.setText(response.getShopMobile());
                initRecUi(response.getTeacherList());

                // The consult icon is in the hosting activity's layout, not in this fragment's
                // layout. This fragment attaches the listener only after the details have loaded,
                // and the listener passes the shop id and service user id to the chat screen.
                getActivity().findViewById(R.id.iv_in_kefu).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("shopId",getArguments().getString("shopId"));
                        intent.putExtra("serviceUserId",response.getServiceUserId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void handelBannerInfo(List<String> imgs) {
        // Each slide stays for 4000 ms. setImages gets a List<String>, so each path given to the
        // loader below is a URL string.
        banner.setDelayTime(4000);
        banner.setImages(imgs);
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String url = (String) path;
                // Each banner image is loaded through ImageLoaderUtils.loadCache_2 with the
                // zhanweitu_2 mipmap resource.
                ImageLoaderUtils.loadCache_2(mContext, url, imageView, R.mipmap.zhanweitu_2);
            }
        });
        //开始轮播
        banner.start();
    }

    /**
     * The adapter, grid layout, spacing and click listener are created only on the first call.
     * Later calls only replace the data, so repeated loads don't stack extra item decorations.
     */
    private void initRecUi(final List<NoCarShopsInfoBean.TeacherListBean> datas) {
        if (mTeacherAdapter == null) {
            mTeacherAdapter = new NoCarTeacherAdapter();
            rcv_zhiye.setLayoutManager(new GridLayoutManager(mContext, 2));
            rcv_zhiye.setAdapter(mTeacherAdapter);
            // Items are spaced 3 dp apart, converted to pixels for the decoration.
            rcv_zhiye.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));
            mTeacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The item is read from the adapter at click time, so it matches the data
                    // currently shown.
                    NoCarShopsInfoBean.TeacherListBean item = (NoCarShopsInfoBean.TeacherListBean) adapter.getItem(position);
                    Intent intent = new Intent(mContext, WebAgreementActivity.class);
                    // The teacher page URL is built from the base URL and teacher id. The screen
                    // title is the teacher's position field.
                    intent.putExtra("url",NovateUtils.Url+"/api/lifeShop/getTeacherIntroduceH5?teacherId="+item.getTeacherId());
                    intent.putExtra("title",item.getPosition());
                    startActivity(intent);
                }
            });
        }
        mTeacherAdapter.setNewData(datas);
    }
}
