/*
 * Builds the life-section home page from three independent network requests. initLifeType GETs the
 * home detail and fills the banner, the shop grid and the category grid. getHomeConfigData posts
 * config ids "5" and "6", whose responses fill the haohuo and yuantou product grids through
 * setHomeConfigUi. Each callback touches only its own views, so the responses may arrive in any
 * order. Taps on banners, shops, categories and products open search, list, detail or web screens
 * with ids taken from the tapped bean.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.life.LifeShopAdapter;
import com.cysarix.lihua_android.ui.adapter.life.LifeTypeAdapter;
import com.cysarix.lihua_android.ui.adapter.zhixiao.ZhiXiaoAdapter;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;
import com.cysarix.lihua_android.ui.bean.LifeHomeBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class LifeActivity extends BaseActivity implements View.OnClickListener {

    private Banner banner;
    private LifeTypeAdapter mLifeTypeAdapter;
    private RecyclerView rcv_life_type;
    private RecyclerView rcv_life_shops;
    private LifeShopAdapter mLifeShopAdapter;
    private ZhiXiaoAdapter mHaohuoAdapter;
    private ZhiXiaoAdapter mYuanTouAdapter;
    private RecyclerView rcv_haohuo;
    private RecyclerView rcv_yuantou;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_life;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.rl_goSearch).setOnClickListener(this);
        banner = findViewById(R.id.banner);
        rcv_yuantou = findViewById(R.id.rcv_yuantou);
        rcv_haohuo = findViewById(R.id.rcv_haohuo);
        rcv_life_type = findViewById(R.id.rcv_life_type);
        rcv_life_shops = findViewById(R.id.rcv_life_shops);
    }

    @Override
    protected void initData() {
        initLifeType();

        // The ids "5" and "6" are sent as homeConfigId, and setHomeConfigUi uses them again to
        // pick which grid the response fills.
        getHomeConfigData("5");
        getHomeConfigData("6");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.rl_goSearch:
                startActivity(new Intent(mContext, LifeSearchActivity.class));
                break;
        }
    }


    /**
     * type is final so the anonymous callback can pass it on; an error response only shows a toast
     * and leaves the grid as it was.
     */
    public void getHomeConfigData(final String type) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeConfigId", type);
        NovateUtils.getInstance().Post(mContext, "/api/index/findHomeConfig", params,
                new NovateUtils.setRequestReturn<HomeConfigBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(HomeConfigBean response) {
                        setHomeConfigUi(type, response);
                    }
                });
    }

    /**
     * Hold the rows currently shown in the two config grids; the click listeners index into these
     * lists by adapter position, so they must stay in step with the adapters.
     */
    private List<HomeConfigBean.DataBean.ChildListBean> haohuoDatas;
    private List<HomeConfigBean.DataBean.ChildListBean> yuantouDatas;

    /**
     * A type other than "5" or "6" is ignored.
     */
    private void setHomeConfigUi(String type, HomeConfigBean response) {

        if (type.equals("5")) {
            // The first response builds the 3-column grid, its spacing and its click handling;
            // later responses fall to the else branch and reuse the adapter.
            if (mHaohuoAdapter == null) {
                haohuoDatas = response.getData().getChildList();
                mHaohuoAdapter = new ZhiXiaoAdapter();
                rcv_haohuo.setLayoutManager(new GridLayoutManager(mContext, 3));
                rcv_haohuo.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(3)));
                rcv_haohuo.setAdapter(mHaohuoAdapter);
                mHaohuoAdapter.setNewData(haohuoDatas);
                mHaohuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", haohuoDatas.get(position).getProductId());
                        intent.putExtra("shopId", haohuoDatas.get(position).getShopId());
                        startActivity(intent);

                    }
                });
            } else {
                // The stored list is refilled in place and the adapter is told to redraw, instead
                // of building a second adapter and adding another decoration.
                haohuoDatas.clear();
                haohuoDatas.addAll(response.getData().getChildList());
                mHaohuoAdapter.notifyDataSetChanged();
            }
        } else if (type.equals("6")) {
            if (mYuanTouAdapter == null) {
                yuantouDatas = response.getData().getChildList();
                mYuanTouAdapter = new ZhiXiaoAdapter();
                rcv_yuantou.setLayoutManager(new GridLayoutManager(mContext, 3));
                rcv_yuantou.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(3)));
                rcv_yuantou.setAdapter(mYuanTouAdapter);
                mYuanTouAdapter.setNewData(yuantouDatas);
                mYuanTouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Same detail launch as the haohuo grid: product id as "goodsId" plus its
                        // shop id.
                        Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", yuantouDatas.get(position).getProductId());
                        intent.putExtra("shopId", yuantouDatas.get(position).getShopId());
                        startActivity(intent);

                    }
                });
            } else {
                yuantouDatas.clear();
                yuantouDatas.addAll(response.getData().getChildList());
                mYuanTouAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Sends no parameters; one response supplies the banner list, the shop list and the classify
     * list.
     */
    private void initLifeType() {
        HashMap<String, Object> params = new HashMap<>();
        NovateUtils.getInstance().toGet(mContext, "/api/lifeIndex/getHomeDetail", params,
                new NovateUtils.setRequestReturn<LifeHomeBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(LifeHomeBean response) {
                        handelBannerInfo(response.getBannerList());

                        setShopsRcvData(response.getShopList());

                        // Unlike the other grids, a new 6-column category adapter is made on every
                        // successful response.
                        mLifeTypeAdapter = new LifeTypeAdapter();
                        rcv_life_type.setLayoutManager(new GridLayoutManager(mContext, 6));

                        mLifeTypeAdapter.setNewData(response.getClassifyList());
                        rcv_life_type.setAdapter(mLifeTypeAdapter);
                        mLifeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The item is read from the adapter's own data, and its id is
                                // turned into a string by concatenation for ShopsListActivity.
                                LifeHomeBean.ClassifyListBean item = (LifeHomeBean.ClassifyListBean) adapter.getData().get(position);
                                Intent intent = new Intent(mContext, ShopsListActivity.class);
                                intent.putExtra("titleId", item.getId() + "");
                                startActivity(intent);

                            }
                        });
                    }
                });
    }

    /**
     * Creates the 2-column shop grid and its click handling once, then replaces the data on every
     * call.
     */
    private void setShopsRcvData(List<LifeHomeBean.ShopListBean> shopList) {
        if (mLifeShopAdapter == null) {
            mLifeShopAdapter = new LifeShopAdapter();
            rcv_life_shops.setLayoutManager(new GridLayoutManager(mContext, 2));
            rcv_life_shops.setAdapter(mLifeShopAdapter);
            rcv_life_shops.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(5)));
            mLifeShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    LifeHomeBean.ShopListBean item = (LifeHomeBean.ShopListBean) adapter.getItem(position);
                    Intent intent = null;
                    // A shop type equal to "1" opens NoCarShopsGoodsActivity and any other value
                    // opens ShopsGoodsActivity; both get the shop id and name.
                    if (item.getShopType().equals("1")) {
                        intent = new Intent(mContext, NoCarShopsGoodsActivity.class);
                    } else {
                        intent = new Intent(mContext, ShopsGoodsActivity.class);
                    }
                    intent.putExtra("shopId", item.getId());
                    intent.putExtra("shopName", item.getShopName());
                    startActivity(intent);
                }
            });
        }
        mLifeShopAdapter.setNewData(shopList);
    }

    /**
     * 处理图片
     *
     * @param bannerList
     */
    private void handelBannerInfo(List<LifeHomeBean.BannerListBean> bannerList) {
        // Pages rotate every 4000 ms; the beans themselves are passed as images, so displayImage
        // gets each BannerListBean back as path.
        banner.setDelayTime(4000);
        banner.setImages(bannerList);

        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds because setImages received the BannerListBean list; the
                // placeholder image shows until the real image loads.
                final LifeHomeBean.BannerListBean bannersBean = (LifeHomeBean.BannerListBean) path;
                ImageLoaderUtils.loadCache_2(mContext, bannersBean.getImgSrc(), imageView, R.mipmap.zhanweitu_2);
                // The listener is set each time an image is bound, so a reused ImageView always
                // opens the banner it currently shows.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Skip type 2 opens a native detail page chosen by classify type; any
                        // other skip type opens the H5 page in WebAgreementActivity.
                        if (bannersBean.getSkipType() == 2) {
                            Intent intent = null;
                            // Classify type 1 opens YouLunInfoAvtivity with "productId", type 2
                            // opens ShopGoodsInfoAvtivity with "goodsId", and any other value
                            // opens ShangMaoShopGoodsInfoAvtivity with "goodsId".
                            if (bannersBean.getClassifyType() == 1) {
                                intent = new Intent(mContext, YouLunInfoAvtivity.class);
                                intent.putExtra("productId", bannersBean.getProductId());
                            } else if (bannersBean.getClassifyType() == 2) {
                                intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                                intent.putExtra("goodsId", bannersBean.getProductId());
                            } else {
                                intent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                                intent.putExtra("goodsId", bannersBean.getProductId());
                            }
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, WebAgreementActivity.class);
                            // The banner's H5 path is appended to the NovateUtils.Url base, so it
                            // is expected to be relative to that base.
                            intent.putExtra("url", NovateUtils.Url + bannersBean.getH5Url());
                            intent.putExtra("title", "详情");
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        // start runs last, after the delay, images and loader are set, so the banner renders with
        // this configuration.
        banner.start();
    }

}
