/*
 * Shows a banner carousel and a paged, pull-to-refresh list of designers for one customType, both
 * fetched by GET once the fragment is visible. initData waits 200 ms, then asks for the banner
 * using a title id kept in SpStorage, and for the first designer page. The refresh, load-more and
 * response paths share currentPage, mDingZhiFragmentRceAdapter and mLvYouAllData: onRefresh sets
 * the page to 1, onLoadMoreRequested raises it, and initLvYouUiData either builds the adapter or
 * merges the new page into the list it shows. Tapping a designer opens CustomizeInfoActivity, and
 * tapping a banner image opens WebAgreementActivity.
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

public class SiRenDingZhiFargment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    DingZhiFragmentRceAdapter mDingZhiFragmentRceAdapter;
    List<DingZhiShiBean.DesignerListBean> mLvYouAllData;
    SwipeRefreshLayout swipe;
    Banner banner;
    RecyclerView rcv_sirendingzhi;
    /**
     * Page number counted from 1. It is raised before each load-more request and lowered again if
     * that request fails, so a retry asks for the same page.
     */
    int currentPage = 1;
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
        // The fragment must be created with an arguments Bundle. If the key is absent, customType
        // is null, and "" + customType later sends the text "null".
        customType = getArguments().getString("customType");
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Requests are made only if getUserVisibleHint() is true at this point; otherwise initData
        // fetches nothing.
        if (getUserVisibleHint()) {
            // Handler() is bound to the calling thread's Looper, so both requests start from that
            // thread 200 ms later.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    getTitlesData(SpStorage.getStringValue(getContext(), "title", "titleId"));
                    getLvYouAllData();
                }
            }, 200);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取头部轮播和标签数据
     *
     * @param titleId
     */
    public void getTitlesData(String titleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productClassifyId", titleId);
        // A failure here only shows a toast, and the banner keeps whatever it showed before.
        NovateUtils.getInstance().toGet(getContext(), "/api/travel/index/bannerAndTypeAndTags", map, new NovateUtils.setRequestReturn<HomeBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getActivity(), throwable.getMessage());
            }

            @Override
            public void onSuccee(HomeBannerBean response) {
                RLog.e("测试", "测试一下下");
                // Only the banner list of the response is used; nothing else in it is read.
                handelBannerInfo(response.getBanners());
            }
        });
    }

    /**
     * 获取旅游所有的数据
     */
    public void getLvYouAllData() {
        HashMap map = new HashMap<>();
        // The page is read from the shared counter when the call is made, so onRefresh and
        // onLoadMoreRequested set currentPage before calling this method.
        map.put("currentPage", "" + currentPage);
        map.put("customType", "" + customType);
        NovateUtils.getInstance().toGet(getContext(), "/api/custom/findDesignerList", map, new NovateUtils.setRequestReturn<DingZhiShiBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getActivity(), throwable.getMessage());
                // The spinner is stopped for both failed refreshes and failed page loads.
                swipe.setRefreshing(false);
                // Only a failed load-more (page above 1) rolls the page back and puts the adapter
                // into its failed state. For example, if page 3 fails, currentPage goes from 3 to
                // 2 and the next load-more asks for page 3 again. A failed first page leaves
                // currentPage at 1 and does not touch the adapter, which may still be null.
                if (currentPage > 1) {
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

    /**
     * 界面
     */
    public void initLvYouUiData(DingZhiShiBean response) {
        // The first response creates the adapter and keeps mLvYouAllData as the list the adapter
        // shows. Later responses change that same list in place so that notifyDataSetChanged picks
        // up the changes. The load-more listener is attached when this first response has at least 10 items.
        if (mDingZhiFragmentRceAdapter == null) {
            mDingZhiFragmentRceAdapter = new DingZhiFragmentRceAdapter();
            mLvYouAllData = response.getDesignerList();
            mDingZhiFragmentRceAdapter.setNewData(mLvYouAllData);
            rcv_sirendingzhi.setLayoutManager(new LinearLayoutManager(getContext()));
            rcv_sirendingzhi.setAdapter(mDingZhiFragmentRceAdapter);
            // A size above 9, meaning 10 or more items, counts as a full page. A shorter first
            // page gets no load-more listener until a refresh returns a full page (see the refresh
            // branch below).
            if (mLvYouAllData != null && mLvYouAllData.size() > 9) {
                mDingZhiFragmentRceAdapter.setOnLoadMoreListener(this, rcv_sirendingzhi);
            }
            // The tapped item is read from the adapter, so positions stay correct after later
            // pages are merged.
            mDingZhiFragmentRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    //点击之后,把现在的数据分享给下一个界面.
                    Intent intent = new Intent(getContext(), CustomizeInfoActivity.class);
                    DingZhiShiBean.DesignerListBean d = (DingZhiShiBean.DesignerListBean) adapter.getItem(position);
                    intent.putExtra("id", d.getId());
                    intent.putExtra("url", d.getDetailUrl());
                    intent.putExtra("title", "商务订制");
                    intent.putExtra("serviceUserId", d.getServiceUserId());
                    intent.putExtra("mobile", d.getMobile());
                    startActivity(intent);
                }
            });
        } else {
            // On a refresh the kept list is emptied in place before page 1 is added, so the
            // adapter, which holds this same list, shows only the fresh rows.
            if (currentPage == 1) {
                mLvYouAllData.clear();
                if (response.getDesignerList() != null && response.getDesignerList().size() > 9) {
                    mDingZhiFragmentRceAdapter.setOnLoadMoreListener(this, rcv_sirendingzhi);
                }
            }
            // A page with fewer than 10 items, including a null or empty one, ends paging; a page
            // of 10 or more leaves load-more open. For example, a page of 7 ends paging, while a
            // page of 10 requests the next page when the user reaches the bottom.
            if (response.getDesignerList() == null || response.getDesignerList().size() == 0 || response.getDesignerList().size() < 10) {
                mDingZhiFragmentRceAdapter.loadMoreEnd();
            } else {
                mDingZhiFragmentRceAdapter.loadMoreComplete();
            }
            // A null list adds nothing, but the adapter is still notified.
            if (response.getDesignerList() != null) {
                mLvYouAllData.addAll(response.getDesignerList());
            }
            mDingZhiFragmentRceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 头部轮播图
     *
     * @param banners
     */
    private void handelBannerInfo(List<HomeBannerBean.BannersBean> banners) {
        // The banner beans themselves are passed as images and the images change every 4000 ms;
        // the loader below casts each bean back.
        banner.setDelayTime(4000);
        banner.setImages(banners);
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // path holds a BannersBean because setImages was given the bean list rather than
                // URLs.
                HomeBannerBean.BannersBean bannersBean = (HomeBannerBean.BannersBean) path;
                ImageLoaderUtils.loadImg(mContext, bannersBean.getImgSrc(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, WebAgreementActivity.class);
                        // The detail page is built from NovateUtils.Url and this banner's id.
                        intent.putExtra("url", NovateUtils.Url + "/api/index/getBannerDetail?id=" + bannersBean.getId());
                        intent.putExtra("title", "详情");
                        startActivity(intent);
                    }
                });
            }
        });
        // start() runs after the images and the loader are set. Each successful banner response
        // sets all three again.
        banner.start();
    }


    /**********************************************************************
     * 刷新数据
     * ************************************
     ***********************************************************************/
    @Override
    public void onRefresh() {
        // Setting page 1 makes initLvYouUiData clear the list before it adds the response.
        currentPage = 1;
        getLvYouAllData();
    }

    @Override
    public void onLoadMoreRequested() {
        // After 1000 ms the page is raised first, so the request asks for the next page; if it
        // fails, the error path lowers the page again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDingZhiFragmentRceAdapter.setEnableLoadMore(true);
                currentPage++;
                getLvYouAllData();
            }
        }, 1000);
    }
}
