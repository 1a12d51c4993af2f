/*
 * Builds the home screen: findViews looks up the views and wires their click and refresh
 * listeners, then initData fires independent network requests whose callbacks each fill only their
 * own part of the page. The requests cover the banner carousel and marquee tips, the three
 * category grids, the product list, the member counts, and three configurable product sections.
 * Because the callbacks are asynchronous, the order in which requests are started does not fix the
 * order in which sections appear. Pull-to-refresh repeats most of these requests, and the spinner
 * is stopped only by the product-list callback. A one-shot location fix is also started after a
 * permission check, and its coordinates are written to shared preferences.
 */
package com.cysarix.lihua_android.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.PromptDialog;
import com.xj.marqueeview.MarqueeView;
import com.xj.marqueeview.base.MultiItemTypeAdapter;
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.life.LifeActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.life.ShopsListActivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.me.NoticeListActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsListActivity;
import com.cysarix.lihua_android.ui.activity.travel.GuoNeiYouActivity;
import com.cysarix.lihua_android.ui.activity.travel.MingXinOrgdActivity;
import com.cysarix.lihua_android.ui.activity.travel.NewSendActivity;
import com.cysarix.lihua_android.ui.activity.travel.TuanYuShenQingActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.MarqueeViewAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.ChangYeAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.LvYouAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.LvYouXiangMuAdapter;
import com.cysarix.lihua_android.ui.adapter.shangpin.ShangPinAdapter;
import com.cysarix.lihua_android.ui.adapter.zhixiao.ZhiXiaoAdapter;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;
import com.cysarix.lihua_android.ui.bean.HomeProductsBean;
import com.cysarix.lihua_android.ui.bean.ProductTypeBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.StatusBarUtil;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述 :  首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Carousel filled by handelBannerInfo with BannersBean objects rather than URL strings, which
     * is why its image loader casts each path back to BannersBean.
     */
    private Banner banner;


    /**
     * Three five-column category grids; initProductType builds new adapters and layout managers
     * for them each time its request succeeds.
     */
    private RecyclerView rcv_lvyou, rcv_shangpin, rcv_changye;
    /**
     * Sub-title and title views for the three config sections; the suffix 1, 2 or 3 matches the
     * homeConfigId string routed through setHomeConfigUi.
     */
    TextView tv_huodong_guize_1, tv_huodong_guize_2, tv_huodong_guize_3, tv_huodong_name_1, tv_huodong_name_2, tv_huodong_name_3;
    private MarqueeView marqueeView;
    private MarqueeViewAdapter marqueeViewAdapter;
    private LvYouAdapter mLvYouAdapter;
    /**
     * Adapter for the two-column product grid; built once in initProductList, after which only its
     * data is replaced.
     */
    private LvYouXiangMuAdapter mLvYouXiangMuAdapter;
    private ShangPinAdapter mShangPinAdapter;
    private ChangYeAdapter mChangYeAdapter;

    private SwipeRefreshLayout srl_view;
    private RecyclerView rcv_zhixiao, rcv_haohuo, rcv_jingpin, rcv_lvyou_xiangmu;
    /**
     * One ZhiXiaoAdapter instance per config section; null means the section has not been built
     * yet, and setHomeConfigUi uses that to choose first-time setup or in-place refresh.
     */
    private ZhiXiaoAdapter mZhiXiaoAdapter, mHaoHuoAdapter, mJingXuanAdapter;
    /**
     * Backing lists for the config sections; the click listeners read items from these fields by
     * position, so a refresh clears and refills the same list object instead of assigning a new
     * one.
     */
    private List<HomeConfigBean.DataBean.ChildListBean> mZhiXiaoDatas, mHaoHuoDatas, mJingXuanDatas;
    private TextView tv_user_num;

    /**
     * Runs before initData; every later callback writes into the view fields assigned here, so a
     * view used by a callback must be looked up in this method.
     */
    @Override
    protected void findViews(View viewRoot, Bundle savedInstanceState) {
        // Casts mContext to Activity, so the fragment's context must be an Activity here or a
        // ClassCastException is thrown.
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
        // These six views are handled by the id switch in onClick; an id added here also needs a
        // case there, or a tap does nothing.
        viewRoot.findViewById(R.id.rl_new_send).setOnClickListener(this);
        viewRoot.findViewById(R.id.rl_remai).setOnClickListener(this);
        viewRoot.findViewById(R.id.rl_tejia).setOnClickListener(this);
        viewRoot.findViewById(R.id.rl_in_mingxin_org).setOnClickListener(this);
        viewRoot.findViewById(R.id.ll_in_tuanyuanshenqing).setOnClickListener(this);
        viewRoot.findViewById(R.id.rl_in_notice).setOnClickListener(this);
        tv_huodong_guize_1 = viewRoot.findViewById(R.id.tv_huodong_guize_1);
        tv_huodong_guize_2 = viewRoot.findViewById(R.id.tv_huodong_guize_2);
        tv_huodong_guize_3 = viewRoot.findViewById(R.id.tv_huodong_guize_3);
        tv_huodong_name_3 = viewRoot.findViewById(R.id.tv_huodong_name_3);
        tv_huodong_name_2 = viewRoot.findViewById(R.id.tv_huodong_name_2);
        tv_huodong_name_1 = viewRoot.findViewById(R.id.tv_huodong_name_1);
        banner = viewRoot.findViewById(R.id.banner);
        rcv_lvyou = viewRoot.findViewById(R.id.rcv_lvyou);
        rcv_shangpin = viewRoot.findViewById(R.id.rcv_shangpin);
        rcv_changye = viewRoot.findViewById(R.id.rcv_changye);

        srl_view = viewRoot.findViewById(R.id.srl_view);
        rcv_zhixiao = viewRoot.findViewById(R.id.rcv_zhixiao);
        rcv_haohuo = viewRoot.findViewById(R.id.rcv_haohuo);
        rcv_jingpin = viewRoot.findViewById(R.id.rcv_jingpin);
        rcv_lvyou_xiangmu = viewRoot.findViewById(R.id.rcv_lvyou_xiangmu);
        tv_user_num = viewRoot.findViewById(R.id.tv_user_num);
        marqueeView = viewRoot.findViewById(R.id.marquee_view);


        // A pull-down calls onRefresh; only initProductList's callbacks turn the spinner off
        // again.
        srl_view.setOnRefreshListener(this);


        rcv_lvyou.setVisibility(View.VISIBLE);
        rcv_shangpin.setVisibility(View.VISIBLE);
        rcv_changye.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Location is set up only here, not in onRefresh, so a pull-to-refresh never takes a new fix.
     */
    @Override
    protected void initData() {
        initBanner();
        initProductType();
        initProductList();
        getCommanderNumber();
        /*定位参数*/
        initLocation();


        // Three separate requests, one per section id; each response is routed back by the same
        // string, so responses arriving out of order still land in the correct section.
        getHomeConfigData("1");
        getHomeConfigData("2");
        getHomeConfigData("3");

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_home;
    }


    //获取首页文案配置
    public void getHomeConfigData(final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeConfigId", type);
        NovateUtils.getInstance().Post(mContext, "/api/index/findHomeConfig", map, new NovateUtils.setRequestReturn<HomeConfigBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(HomeConfigBean t) {
                setHomeConfigUi(type, t);
            }
        });
    }

    /**
     * Only "1" and "2" are matched exactly; any other value, "3" included, fills the third
     * section. The first response for a section builds a two-column grid with a 5dp decoration and
     * a click listener, and later responses only swap the data.
     */
    private void setHomeConfigUi(String type, HomeConfigBean t) {
        if (type.equals("1")) {
            tv_huodong_guize_1.setText(t.getData().getTwoLevelTitle());
            tv_huodong_name_1.setText(t.getData().getTitle());
            if (mZhiXiaoAdapter == null) {
                // The response list becomes the field the listener reads; for example, tapping
                // position 0 sends the productId and shopId of mZhiXiaoDatas.get(0) to
                // ShopGoodsInfoAvtivity as goodsId and shopId.
                mZhiXiaoDatas = t.getData().getChildList();
                mZhiXiaoAdapter = new ZhiXiaoAdapter();
                rcv_zhixiao.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // The spacing decoration is added only on the first build; adding it on every
                // refresh would stack another 5dp gap each time.
                rcv_zhixiao.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                rcv_zhixiao.setAdapter(mZhiXiaoAdapter);
                mZhiXiaoAdapter.setNewData(mZhiXiaoDatas);

                mZhiXiaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", mZhiXiaoDatas.get(position).getProductId());
                        intent.putExtra("shopId", mZhiXiaoDatas.get(position).getShopId());
                        startActivity(intent);

                    }
                });
            } else {
                // Clearing and refilling keeps the list object that the adapter and the click
                // listener were given, so both see the new items after notifyDataSetChanged.
                mZhiXiaoDatas.clear();
                mZhiXiaoDatas.addAll(t.getData().getChildList());
                mZhiXiaoAdapter.notifyDataSetChanged();
            }
        } else if (type.equals("2")) {
            // Same build-or-refresh pattern as section 1, but driven by mHaoHuoAdapter and
            // mHaoHuoDatas.
            tv_huodong_guize_2.setText(t.getData().getTwoLevelTitle());
            tv_huodong_name_2.setText(t.getData().getTitle());
            if (mHaoHuoAdapter == null) {
                mHaoHuoDatas = t.getData().getChildList();
                mHaoHuoAdapter = new ZhiXiaoAdapter();
                rcv_haohuo.setLayoutManager(new GridLayoutManager(getContext(), 2));
                rcv_haohuo.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                rcv_haohuo.setAdapter(mHaoHuoAdapter);
                mHaoHuoAdapter.setNewData(mHaoHuoDatas);

                mHaoHuoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", mHaoHuoDatas.get(position).getProductId());
                        intent.putExtra("shopId", mHaoHuoDatas.get(position).getShopId());
                        startActivity(intent);

                    }
                });

            } else {
                mHaoHuoDatas.clear();
                mHaoHuoDatas.addAll(t.getData().getChildList());
                mHaoHuoAdapter.notifyDataSetChanged();
            }
        } else {
            // Same pattern for every type other than "1" or "2", driven by mJingXuanAdapter and
            // mJingXuanDatas.
            tv_huodong_guize_3.setText(t.getData().getTwoLevelTitle());
            tv_huodong_name_3.setText(t.getData().getTitle());
            if (mJingXuanAdapter == null) {
                mJingXuanDatas = t.getData().getChildList();
                mJingXuanAdapter = new ZhiXiaoAdapter();
                rcv_jingpin.setLayoutManager(new GridLayoutManager(getContext(), 2));
                rcv_jingpin.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                rcv_jingpin.setAdapter(mJingXuanAdapter);
                mJingXuanAdapter.setNewData(mJingXuanDatas);

                mJingXuanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                        intent.putExtra("goodsId", mJingXuanDatas.get(position).getProductId());
                        intent.putExtra("shopId", mJingXuanDatas.get(position).getShopId());
                        startActivity(intent);
                    }
                });
            } else {
                mJingXuanDatas.clear();
                mJingXuanDatas.addAll(t.getData().getChildList());
                mJingXuanAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * A null or empty tip list leaves the marquee as it was; otherwise a new adapter replaces the
     * old one on each call.
     */
    private void handleMarqueeView(final List<HomeBannerBean.TipsBean> list) {
        if (list != null && list.size() > 0) {
            marqueeViewAdapter = new MarqueeViewAdapter(getContext(), list);
            marqueeView.setAdapter(marqueeViewAdapter);
            marqueeViewAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View view) {

                    Intent intent = new Intent(getContext(), WebAgreementActivity.class);
                    // The page URL is NovateUtils.Url with the tip's relative h5Url appended, and
                    // the tip text is reused as the page title.
                    intent.putExtra("url", NovateUtils.Url + list.get(position).getH5Url());
                    intent.putExtra("title", list.get(position).getContent());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Starts the carousel with a 4000 ms delay between slides; banner.start must run after the
     * images and loader are set.
     */
    private void handelBannerInfo(List<HomeBannerBean.BannersBean> list) {
        List<HomeBannerBean.BannersBean> imageUrls = new ArrayList<>();
        imageUrls.addAll(list);
        //设置轮播间隔时间
        banner.setDelayTime(4000);
        //设置图片集合
        banner.setImages(list);
        //设置自定义图片加载器
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The cast holds only because setImages was given BannersBean elements; passing
                // anything else there breaks it at display time.
                HomeBannerBean.BannersBean bannersBean = (HomeBannerBean.BannersBean) path;
                ImageLoaderUtils.loadCache_2(mContext, bannersBean.getImgSrc(), imageView, R.mipmap.zhanweitu_2);


                // The listener is set each time an image is bound, so it always closes over the
                // bean currently shown in that ImageView.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // skipType 2 opens a native detail screen chosen by classifyType: 1 opens
                        // YouLunInfoAvtivity with the id under "productId", 2 opens
                        // ShopGoodsInfoAvtivity under "goodsId", and any other value opens
                        // ShangMaoShopGoodsInfoAvtivity under "goodsId". Every other skipType
                        // opens NovateUtils.Url plus h5Url in WebAgreementActivity.
                        if (bannersBean.getSkipType() == 2) {
                            //                        跳转商品详情页
                            Intent intent;
                            if (bannersBean.getClassifyType() == 1) {
                                intent = new Intent(mContext, YouLunInfoAvtivity.class);
                                intent.putExtra("productId", bannersBean.getProductId());
                            } else if (bannersBean.getClassifyType() == 2) {
                                intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                                intent.putExtra("goodsId", bannersBean.getProductId());
                            } else {
//                                3 商贸
                                intent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                                intent.putExtra("goodsId", bannersBean.getProductId());
                            }
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, WebAgreementActivity.class);
                            intent.putExtra("url", NovateUtils.Url + bannersBean.getH5Url());
                            intent.putExtra("title", "详情");
                            startActivity(intent);

                        }
                    }
                });
            }
        });
        banner.start();
    }


    /**
     * isFastDoubleClick is keyed by view id, so only rapid repeat taps on the same entry are
     * dropped. Ids without a case fall through silently.
     */
    @Override
    public void onClick(View v) {
        if (!ButtonUtils.isFastDoubleClick(v.getId()))
            switch (v.getId()) {
                case R.id.rl_new_send:
                    // Three entries share NewSendActivity and differ only in the "type" extra
                    // ("0", "2", "1") and the title.
                    Intent intent_new = new Intent(mContext, NewSendActivity.class);
                    intent_new.putExtra("type", "0");
                    intent_new.putExtra("title", "新品发布");
                    startActivity(intent_new);
                    break;
                case R.id.rl_remai:
                    Intent intent_remai = new Intent(mContext, NewSendActivity.class);
                    intent_remai.putExtra("type", "2");
                    intent_remai.putExtra("title", "当季热卖");
                    startActivity(intent_remai);
                    break;
                case R.id.rl_tejia:
                    Intent intent_tejia = new Intent(mContext, NewSendActivity.class);
                    intent_tejia.putExtra("type", "1");
                    intent_tejia.putExtra("title", "特价专区");
                    startActivity(intent_tejia);
                    break;
                case R.id.rl_in_mingxin_org:
                    Intent mingxin = new Intent(mContext, MingXinOrgdActivity.class);
                    // This screen takes its title under the key "actTitle", not "title" as
                    // NewSendActivity does.
                    mingxin.putExtra("type", "4");
                    mingxin.putExtra("actTitle", "明星企业");
                    startActivity(mingxin);

                    break;
                case R.id.ll_in_tuanyuanshenqing:
                    startActivity(new Intent(mContext, TuanYuShenQingActivity.class));
                    break;
                case R.id.rl_in_notice:
                    startActivity(new Intent(mContext, NoticeListActivity.class));
                    break;

            }
    }

    /**
     * Shows a login prompt; the dialog callback ignores both its password and button arguments.
     */
    private void gotoLogin() {
        new PromptDialog(mContext, "请您先进行登录", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String password, int whichBtn) {
            }
        }).showDialog();
    }

    /**
     * The location client is released before the event subscriber check, so a fix that arrives
     * later is not delivered to this fragment's listener.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * EventBus 注册事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.HomeFragment event) {
        if (event.type.equals("1")) {

        } else {

        }
    }

    /**
     * Repeats the product list, member counts, category grids and config sections, but not the
     * banner and tips and not location. The spinner stops when the product-list request succeeds
     * or fails, whatever state the other requests are in.
     */
    @Override
    public void onRefresh() {
        initProductList();
        getCommanderNumber();
        initProductType();

        getHomeConfigData("1");
        getHomeConfigData("2");
        getHomeConfigData("3");

    }

    /**
     * A GET with an empty parameter map; the single response feeds both the carousel and the
     * marquee.
     */
    private void initBanner() {
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().toGet(getContext(), "/api/index/bannerAndTips", map, new NovateUtils.setRequestReturn<HomeBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(HomeBannerBean t) {
                List<HomeBannerBean.BannersBean> banners = t.getBanners();
                handelBannerInfo(banners);
                handleMarqueeView(t.getTips());
            }
        });

    }

    /**
     * The response is parsed as HomeBannerBean and only its two counts are read; they are shown on
     * two lines separated by "\n".
     */
    private void getCommanderNumber() {
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().toGet(getContext(), "/api/index/getCommanderNumber", map, new NovateUtils.setRequestReturn<HomeBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(HomeBannerBean t) {
                tv_user_num.setText("宝石级团长：" + t.getCommanderNumber() + "\n水晶用户：" + t.getUserNumber());
            }
        });

    }

    /**
     * Each success creates new adapters, layout managers and listeners for all three grids, so a
     * refresh replaces the old adapters instead of updating them.
     */
    private void initProductType() {
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().toGet(getContext(), "/api/index/productType", map, new NovateUtils.setRequestReturn<ProductTypeBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(final ProductTypeBean t) {
                mLvYouAdapter = new LvYouAdapter();
                mShangPinAdapter = new ShangPinAdapter();
                mChangYeAdapter = new ChangYeAdapter();
                rcv_lvyou.setLayoutManager(new GridLayoutManager(getContext(), 5));
                rcv_shangpin.setLayoutManager(new GridLayoutManager(getContext(), 5));
                rcv_changye.setLayoutManager(new GridLayoutManager(getContext(), 5));
                mLvYouAdapter.setNewData(t.getTravels());
                mShangPinAdapter.setNewData(t.getLifes());
                mChangYeAdapter.setNewData(t.getTrades());
                rcv_lvyou.setAdapter(mLvYouAdapter);
                rcv_shangpin.setAdapter(mShangPinAdapter);
                rcv_changye.setAdapter(mChangYeAdapter);

                mLvYouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked item is read from the adapter that was clicked, not from the
                        // response, so the position always matches what is displayed.
                        ProductTypeBean.TravelsBean item = (ProductTypeBean.TravelsBean) adapter.getData().get(position);

                        // The item titled "旅游商城" sends the id of the first travel entry in the
                        // response rather than its own; every other item sends its own id, e.g. id
                        // 7 gives the string extra "7".
                        if (item.getTwoLevelName().equals("旅游商城")) {
                            Intent intent = new Intent(getContext(), GuoNeiYouActivity.class);
                            intent.putExtra("titleId", "" + t.getTravels().get(0).getId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), GuoNeiYouActivity.class);
                            intent.putExtra("titleId", "" + item.getId());
                            startActivity(intent);
                        }
                    }
                });


                mShangPinAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ProductTypeBean.LifesBean itembean = (ProductTypeBean.LifesBean) adapter.getData().get(position);

                        // The "生活商城" item opens LifeActivity with no extras; any other item opens
                        // ShopsListActivity with its id as a string titleId.
                        if (itembean.getTwoLevelName().equals("生活商城")) {

                            startActivity(new Intent(mContext, LifeActivity.class));

                        } else {
                            Intent intent = new Intent(mContext, ShopsListActivity.class);
                            intent.putExtra("titleId", itembean.getId() + "");
                            startActivity(intent);
                        }
                    }
                });

                mChangYeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ProductTypeBean.TradesBean item = (ProductTypeBean.TradesBean) adapter.getData().get(position);
                        // The "商贸商城" item opens ShangMaoActivity; any other item opens
                        // ShangMaoShopsListActivity with its id as a string titleId.
                        if (item.getTwoLevelName().equals("商贸商城")) {
                            startActivity(new Intent(mContext, ShangMaoActivity.class));
                        } else {
                            Intent intent = new Intent(mContext, ShangMaoShopsListActivity.class);
                            intent.putExtra("titleId", "" + item.getId());
                            startActivity(intent);
                        }
                    }
                });


            }
        });
    }

    private void initProductList() {
        HashMap<String, Object> map = new HashMap<>();
        // This endpoint uses the /interface/app prefix rather than /api like the other home
        // requests.
        NovateUtils.getInstance().toGet(getContext(), "/interface/app/index/products", map, new NovateUtils.setRequestReturn<HomeProductsBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());

                // Stopping the spinner on error as well as on success keeps a failed refresh from
                // spinning forever.
                srl_view.setRefreshing(false);
            }

            @Override
            public void onSuccee(HomeProductsBean t) {
                // The grid, its 3dp decoration and the click listener are created only on the
                // first response; later responses reach only setNewData below.
                if (mLvYouXiangMuAdapter == null) {
                    mLvYouXiangMuAdapter = new LvYouXiangMuAdapter();
                    rcv_lvyou_xiangmu.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    rcv_lvyou_xiangmu.setAdapter(mLvYouXiangMuAdapter);
                    rcv_lvyou_xiangmu.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));

                    mLvYouXiangMuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getContext(), YouLunInfoAvtivity.class);
                            // The item comes from adapter.getItem and is cast to ProductsBean, so
                            // the adapter's data must hold that type.
                            intent.putExtra("productId", ((HomeProductsBean.ProductsBean) adapter.getItem(position)).getId());
                            startActivity(intent);
                        }
                    });
                }
                mLvYouXiangMuAdapter.setNewData(t.getProducts());

                srl_view.setRefreshing(false);
            }
        });
    }


    //    高德定位部分///////////////////////////////////////////////////===================================================================
    /*声明AMapLocationClient类对象*/
    private AMapLocationClient locationClient = null;
    /*定位参数*/
    private AMapLocationClientOption locationOption = null;

    /**
     * Any result for request code 10086, the code initLocation passes to requestPermissions, leads
     * to startLocation; grantResults is not read. If destroyLocation ran first, startLocation does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10086) {
            startLocation();
        }
    }

    /**
     * The null guard makes repeat calls harmless, and clearing both fields turns any later
     * startLocation into a no-op.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * Reapplies the stored option before starting; does nothing when the client has not been
     * created yet or has already been destroyed.
     */
    private void startLocation() {
        //设置定位参数
        if (null != locationClient) {
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }
    /**
     * Builds a multi-line report for every callback, success or failure, and writes it to the log.
     * Only a fix with error code 0 updates the stored coordinates.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation loc) {
            if (null != loc) {
                //解析定位结果
                StringBuffer sb = new StringBuffer();

                // Error code 0 is the success case; any other code fills the report with the error
                // code, info and detail.
                if (loc.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + loc.getLocationType() + "\n");
                    sb.append("经    度    : " + loc.getLongitude() + "\n");
                    sb.append("纬    度    : " + loc.getLatitude() + "\n");
                    sb.append("精    度    : " + loc.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + loc.getProvider() + "\n");

                    sb.append("速    度    : " + loc.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + loc.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + loc.getSatellites() + "\n");
                    sb.append("国    家    : " + loc.getCountry() + "\n");
                    sb.append("省            : " + loc.getProvince() + "\n");
                    sb.append("市            : " + loc.getCity() + "\n");
                    sb.append("城市编码 : " + loc.getCityCode() + "\n");
                    sb.append("区            : " + loc.getDistrict() + "\n");
                    sb.append("区域 码   : " + loc.getAdCode() + "\n");
                    sb.append("地    址    : " + loc.getAddress() + "\n");
                    sb.append("兴趣点    : " + loc.getPoiName() + "\n");
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + loc.getErrorCode() + "\n");
                    sb.append("错误信息:" + loc.getErrorInfo() + "\n");
                    sb.append("错误描述:" + loc.getLocationDetail() + "\n");
                }
                sb.append("***定位质量报告***").append("\n");
                // The quality report is appended on both paths, so it is read from the result even
                // when the fix failed.
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启"
                        : "关闭").append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites())
                        .append("\n");
                sb.append("* 网络类型：" + loc.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");

                //解析定位结果，
                String result = sb.toString();
                // These values are saved only for a fix with error code 0.
                if (loc.getErrorCode() == 0) {
                    // Coordinates are stored as their double's string form, e.g. a longitude of
                    // 116.4 becomes "116.4", so readers must parse them back to numbers.
                    SharedPreferencesUtil.saveData(mContext, "lon", loc.getLongitude() + "");
                    SharedPreferencesUtil.saveData(mContext, "lat", loc.getLatitude() + "");
                }

                RLog.e("RegionFindDoctorActivity", result);
            } else {

                RLog.e("RegionFindDoctorActivity", "定位失败，loc is null");
            }
        }
    };

    /**
     * The client is built from the application context, and getActivity() must be non-null, so
     * this has to run while the fragment is attached. With missing permissions, location starts
     * from onRequestPermissionsResult; with none missing it starts here at once.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());

        //初始化定位参数
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        //获取权限
        try {
            // Any exception here, such as a ClassCastException when mContext is not an Activity,
            // falls through to the catch, which starts location without checking permissions.
            List<String> strings = getPermissionList((Activity) mContext);
            if (strings.size() > 0) {
                //申请权限，结果在 onRequestPermissionsResult 中处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The list is copied into an array in the order getPermissionList built it.
                    // Below API level M a non-empty list starts neither a request nor location.
                    requestPermissions(strings.toArray(new String[strings.size()]), 10086);
                }
            } else {
                startLocation();
            }
        } catch (Exception e) {
            startLocation();

        }
    }

    /**
     * Builds a high-accuracy, single-fix option with address lookup, a 30000 ms HTTP timeout, a
     * 2000 ms interval, Wi-Fi scanning on, and cached locations off.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();

        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔
        mOption.setInterval(2000);
        //设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //设置是否单次定位
        mOption.setOnceLocation(true);
        //设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        // setLocationProtocol is called on the class, not on mOption, so it is not part of the
        // option object that gets returned.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否使用缓存定位
        mOption.setLocationCacheEnable(false);
        return mOption;
    }


    /**
     * Checks eight permissions in a fixed order and collects each one not yet granted; an empty
     * result means all eight are held, which lets initLocation start at once.
     */
    public List<String> getPermissionList(Activity activity) {
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.INTERNET);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CHANGE_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.CHANGE_WIFI_STATE);
        }
        return permissionList;
    }
}
