/*
 * Shows a paged list of designers under a banner, with pull-to-refresh and load-more. When
 * initData runs while visible, it waits 200 ms, then requests the banner for the stored title id
 * and page currentPage of the designer list for the customType argument. currentPage is the shared
 * paging state: onRefresh resets it to 1, onLoadMoreRequested raises it, and onError lowers it
 * after a failed later page. initLvYouUiData uses the page number and the result size to decide
 * whether load-more continues. Tapping a designer opens CustomizeInfoActivity, and tapping a
 * banner image opens its detail page in WebAgreementActivity.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.travel.CustomizeInfoActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.DingZhiFragmentRceAdapter;
import com.cysarix.lihua_android.ui.bean.DingZhiShiBean;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.SpStorage;

import java.util.HashMap;
import java.util.List;

public class JiaTingDingZhiFargment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    SwipeRefreshLayout swipe;
    Banner banner;
    RecyclerView rcv_sirendingzhi;
    DingZhiFragmentRceAdapter mDingZhiFragmentRceAdapter;
    /**
     * One-based page number sent with each list request; initLvYouUiData reads it to tell a page-1
     * response, which clears the list, from a later page, which is appended.
     */
    int                  currentPage = 1;
    /**
     * List backing the adapter; responses for pages after the first are appended to it.
     */
    List<DingZhiShiBean.DesignerListBean> mLvYouAllData;
   String customType;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_sirendidngzhi;
    }
    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        swipe = view.findViewById(R.id.swipe);
        banner = view.findViewById(R.id.banner);
        rcv_sirendingzhi = view.findViewById(R.id.rcv_sirendingzhi);
        // Read once here for getLvYouAllData. That method joins it with an empty string, so a
        // missing argument is sent as the text null.
        customType=getArguments().getString("customType");
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        if (getUserVisibleHint()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The title id is read from SpStorage with the arguments title and titleId.
                    // The two requests complete independently, so the banner and the list may
                    // arrive in either order.
                    getTitlesData(SpStorage.getStringValue(getContext(),"title","titleId"));
                    getLvYouAllData();
                }
            }, 200);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    public void getTitlesData(String titleId){
        HashMap<String, Object> map = new HashMap<>();
        // The stored title id is sent as productClassifyId, and only the banners of the response
        // are used.
        map.put("productClassifyId", titleId);
        NovateUtils.getInstance().toGet(getContext(), "/api/travel/index/bannerAndTypeAndTags", map, new NovateUtils.setRequestReturn<HomeBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getActivity(), throwable.getMessage());
            }

            @Override
            public void onSuccee(HomeBannerBean response) {
                RLog.e("测试","测试一下下");
                handelBannerInfo(response.getBanners());
            }
        });
    }


    public void getLvYouAllData(){
        HashMap map = new HashMap<>();
        // Both values are sent as strings; for example, page 2 is sent as "2".
        map.put("currentPage", ""+currentPage);
        map.put("customType",""+customType);
        NovateUtils.getInstance().toGet(getContext(), "/api/custom/findDesignerList", map, new NovateUtils.setRequestReturn<DingZhiShiBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getActivity(), throwable.getMessage());
                swipe.setRefreshing(false);
                // Only a failed later page is rolled back: a failed page 3 sets currentPage back
                // to 2 and reports loadMoreFail to the adapter. A failed first load or refresh
                // leaves currentPage at 1.
                if (mDingZhiFragmentRceAdapter != null && currentPage > 1) {
                    currentPage--;
                    mDingZhiFragmentRceAdapter.loadMoreFail();
                }
            }

            @Override
            public void onSuccee(DingZhiShiBean response) {
                swipe.setRefreshing(false);
                initLvYouUiData(response);
            }
        });


    }

    public void initLvYouUiData(DingZhiShiBean response){
        // The first response builds the adapter and attaches the load-more listener when it is a
        // full page. A later page-1 response attaches it again in the else branch.
        if (mDingZhiFragmentRceAdapter ==null){
            mDingZhiFragmentRceAdapter =new DingZhiFragmentRceAdapter();
            mLvYouAllData = response.getDesignerList();
            mDingZhiFragmentRceAdapter.setNewData(mLvYouAllData);
            rcv_sirendingzhi.setLayoutManager(new LinearLayoutManager(getContext()));
            rcv_sirendingzhi.setAdapter(mDingZhiFragmentRceAdapter);
            // Load-more is attached only when the first page holds more than 9 items. A first page
            // of 9 or fewer gets no load-more listener.
            if (mLvYouAllData != null && mLvYouAllData.size() > 9) {
                mDingZhiFragmentRceAdapter.setOnLoadMoreListener(this, rcv_sirendingzhi);
            }

            mDingZhiFragmentRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent=new Intent(getContext(), CustomizeInfoActivity.class);
               // The designer is taken from the adapter by position, so it matches the row that
               // was tapped.
               DingZhiShiBean.DesignerListBean bean= (DingZhiShiBean.DesignerListBean) adapter.getItem(position);
                    intent.putExtra("id",bean.getId());
                    // The detail screen receives the designer's id, detail URL, serviceUserId and
                    // mobile, together with a fixed title.
                    intent.putExtra("title","家庭订制");
                    intent.putExtra("url",bean.getDetailUrl());
                    intent.putExtra("serviceUserId",bean.getServiceUserId());
                    intent.putExtra("mobile",bean.getMobile());
                    startActivity(intent);
                }
            });
        }else {
            // A page-1 response, as after a refresh, empties the list first so the new page
            // replaces the old rows. It also attaches load-more again if that page holds more than
            // 9 items.
            if (currentPage == 1) {
                mLvYouAllData.clear();
                if (response.getDesignerList() != null && response.getDesignerList().size()>9) {
                    mDingZhiFragmentRceAdapter.setOnLoadMoreListener(this, rcv_sirendingzhi);
                }
            }
            // The page size is taken as 10. For example, 10 returned items call loadMoreComplete
            // so another page can be requested, while 7 items, an empty list or a null list call
            // loadMoreEnd.
            if (response.getDesignerList() != null && response.getDesignerList().size() != 0) {
                if (response.getDesignerList().size() >= 10) {
                    mDingZhiFragmentRceAdapter.loadMoreComplete();
                } else {
                    mDingZhiFragmentRceAdapter.loadMoreEnd();
                }
            } else {
                mDingZhiFragmentRceAdapter.loadMoreEnd();
            }
            // A null list adds nothing, but notifyDataSetChanged still runs.
            if (response.getDesignerList() != null) {
                mLvYouAllData.addAll(response.getDesignerList());
            }
            mDingZhiFragmentRceAdapter.notifyDataSetChanged();
        }
    }

    private void handelBannerInfo(List<HomeBannerBean.BannersBean> imagePath) {
        // Each BannersBean itself is passed as an image path, so the loader below receives the
        // bean and not a URL string. Images rotate every 4000 ms.
        banner.setDelayTime(4000);
        banner.setImages(imagePath);
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // This cast holds only because setImages was given BannersBean items.
                final HomeBannerBean.BannersBean bannersBean= (HomeBannerBean.BannersBean) path;
                ImageLoaderUtils.loadImg(mContext, bannersBean.getImgSrc(),imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, WebAgreementActivity.class);
                        // The detail URL is NovateUtils.Url followed by the path and the banner
                        // id; for example, id 12 ends in getBannerDetail?id=12.
                        intent.putExtra("url", NovateUtils.Url+"/api/index/getBannerDetail?id="+bannersBean.getId());
                        intent.putExtra("title","详情");
                        startActivity(intent);
                    }
                });
            }
        });
        // Runs on every banner response, so each response restarts the banner with the new list.
        banner.start();
    }

    @Override
    public void onRefresh() {
        // Refresh resets to page 1 so initLvYouUiData clears the old rows before adding the new
        // ones.
        currentPage=1;
        getLvYouAllData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Waits 1 s before asking for the next page. currentPage is raised before the request and
        // lowered again if that request fails.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDingZhiFragmentRceAdapter.setEnableLoadMore(true);
                currentPage ++;
                getLvYouAllData();
            }
        }, 1000);
    }
}
