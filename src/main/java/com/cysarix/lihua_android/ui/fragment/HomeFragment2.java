/*
 * Runs the app's home screen: it loads a rotating banner, a two-column product grid and a line of
 * user counts from the server, and takes one location fix whose coordinates are stored in shared
 * preferences. findViews wires the click targets and the pull-to-refresh view, then initData
 * starts the banner, product and count requests and creates the location client. Pull-to-refresh
 * repeats only the product and count requests. The location client lives from initLocation until
 * onDestroy, and startLocation does nothing unless initLocation ran first. onClick routes each
 * wired view id to its screen, after a fast-double-click guard.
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
import android.widget.LinearLayout;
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
import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.life.LifeActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.me.NoticeListActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.travel.GuoNeiYouActivity;
import com.cysarix.lihua_android.ui.activity.travel.MingXinOrgdActivity;
import com.cysarix.lihua_android.ui.activity.travel.NewSendActivity;
import com.cysarix.lihua_android.ui.activity.travel.TuanYuShenQingActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.ChangYeAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.LvYouAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.LvYouXiangMuAdapter;
import com.cysarix.lihua_android.ui.adapter.shangpin.ShangPinAdapter;
import com.cysarix.lihua_android.ui.adapter.zhixiao.ZhiXiaoAdapter;
import com.cysarix.lihua_android.ui.bean.HomeBannerBean;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;
import com.cysarix.lihua_android.ui.bean.HomeProductsBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.StatusBarUtil;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener and refresh listener, so onClick and onRefresh receive events
 * from views wired in findViews.
 */
public class HomeFragment2 extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    TextView tv_huodong_guize_1;
    TextView tv_huodong_guize_2;
    TextView tv_huodong_guize_3;
    TextView tv_huodong_name_3;
    TextView tv_huodong_name_2;
    TextView tv_huodong_name_1;
    private Banner banner;
    private SwipeRefreshLayout srl_view;
    private RecyclerView rcv_lvyou_xiangmu;
    private TextView tv_user_num;
    private LinearLayout ll_jmhz, ll_shangmao;
    private ChangYeAdapter mChangYeAdapter;
    private ShangPinAdapter mShangPinAdapter;
    private ZhiXiaoAdapter mHaoHuoAdapter, mJingXuanAdapter, mZhiXiaoAdapter;
    private List<HomeConfigBean.DataBean.ChildListBean> mHaoHuoDatas, mJingXuanDatas, mZhiXiaoDatas;
    private LvYouAdapter mLvYouAdapter;
    /**
     * Created lazily on the first successful product response, so the grid's layout manager,
     * decoration and item click listener are attached only once.
     */
    private LvYouXiangMuAdapter mLvYouXiangMuAdapter;

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        // Subscribes this fragment so onEventMainThread can receive events; onDestroy undoes it
        // behind the same isRegistered check, so a second findViews call does not register twice.
        if (!RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().register(this);
        }
        // The twelve views wired here all share this fragment as listener; onClick tells them
        // apart by view id.
        view.findViewById(R.id.rl_new_send).setOnClickListener(this);
        view.findViewById(R.id.rl_remai).setOnClickListener(this);
        view.findViewById(R.id.rl_tejia).setOnClickListener(this);
        view.findViewById(R.id.rl_in_mingxin_org).setOnClickListener(this);
        view.findViewById(R.id.ll_in_tuanyuanshenqing).setOnClickListener(this);
        view.findViewById(R.id.rl_in_notice).setOnClickListener(this);
        view.findViewById(R.id.ll_lvyou).setOnClickListener(this);
        view.findViewById(R.id.ll_huati).setOnClickListener(this);
        view.findViewById(R.id.ll_shmy).setOnClickListener(this);
        view.findViewById(R.id.ll_dzsp).setOnClickListener(this);
        view.findViewById(R.id.ll_jmhz).setOnClickListener(this);
        view.findViewById(R.id.ll_shangmao).setOnClickListener(this);
        tv_huodong_guize_1 = (TextView) view.findViewById(R.id.tv_huodong_guize_1);
        tv_huodong_guize_2 = (TextView) view.findViewById(R.id.tv_huodong_guize_2);
        tv_huodong_guize_3 = (TextView) view.findViewById(R.id.tv_huodong_guize_3);
        tv_huodong_name_3 = (TextView) view.findViewById(R.id.tv_huodong_name_3);
        tv_huodong_name_2 = (TextView) view.findViewById(R.id.tv_huodong_name_2);
        tv_huodong_name_1 = (TextView) view.findViewById(R.id.tv_huodong_name_1);
        banner = (Banner) view.findViewById(R.id.banner);
        srl_view = (SwipeRefreshLayout) view.findViewById(R.id.srl_view);
        ll_jmhz = (LinearLayout) view.findViewById(R.id.ll_jmhz);
        ll_shangmao = (LinearLayout) view.findViewById(R.id.ll_shangmao);
        rcv_lvyou_xiangmu = (RecyclerView) view.findViewById(R.id.rcv_lvyou_xiangmu);//游轮产品
        tv_user_num = (TextView) view.findViewById(R.id.tv_user_num);//水晶用户


        // A swipe calls onRefresh; the spinner is cleared only by the product request's callbacks.
        srl_view.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initData() {
        // Casts mContext to Activity, so the host must be an Activity.
        StatusBarUtil.setTransparentForImageViewInFragment((Activity) mContext, null);
        // The three network calls run asynchronously and do not depend on each other's results;
        // initLocation comes last and creates the location client that startLocation and
        // destroyLocation rely on.
        initBanner();
        initProductList();
        getCommanderNumber();
        initLocation();
    }


    /**
     * Feeds the server's banner list to the Banner widget; each item is a BannersBean passed to
     * the image loader as its path object.
     */
    private void handelBannerInfo(List<HomeBannerBean.BannersBean> content) {
        List<HomeBannerBean.BannersBean> banner = new ArrayList<>();
        banner.addAll(content);
        // Each slide stays 4000 ms, that is 4 seconds, before the banner advances.
        this.banner.setDelayTime(4000);
        this.banner.setImages(content);
        // The loader runs per slide, so the click handler set inside it belongs to that slide's
        // bean.
        this.banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                HomeBannerBean.BannersBean bannersBean = (HomeBannerBean.BannersBean) path;
                // Shows the placeholder mipmap until the image at imgSrc loads, or if it fails.
                ImageLoaderUtils.loadCache_2(mContext, bannersBean.getImgSrc(), imageView, R.mipmap.zhanweitu_2);
                // Replacing the listener each time the slide is shown keeps a single handler per
                // ImageView.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // skipType 2 opens a product detail screen; any other skipType opens the
                        // in-app web page.
                        if(bannersBean.getSkipType()==2) {//跳转商品详情
                            Intent intent  = null;
                            // classifyType 1 opens YouLunInfoAvtivity with extra "productId"; 2
                            // opens ShopGoodsInfoAvtivity with "goodsId"; any other value, 0
                            // included, opens ShangMaoShopGoodsInfoAvtivity with "goodsId". All
                            // three pass the same productId value.
                            if(bannersBean.getClassifyType()==1){
                                intent =  new Intent(mContext, YouLunInfoAvtivity.class);
                                intent.putExtra("productId", bannersBean.getProductId());

                            }else if(bannersBean.getClassifyType()==2){
                                intent = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                                intent.putExtra("goodsId", bannersBean.getProductId());
                            }else{
                                intent =  new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                                intent.putExtra("goodsId", bannersBean.getProductId());

                            }
                            startActivity(intent);
                        }else {//跳转内置H5
                            Intent intent = new Intent(mContext, WebAgreementActivity.class);
                            // The banner's relative h5Url is appended directly to NovateUtils.Url,
                            // so the path must fit that base with no separator added here.
                            intent.putExtra("url", NovateUtils.Url+bannersBean.getH5Url());//传url
                            intent.putExtra("title", "详情");//传标题
                            startActivity(intent);
                        }
                    }
                });
            }
        });

        // Must run after setImages and setImageLoader so the banner starts with data and a loader.
        this.banner.start();
    }

    @Override
    public void onClick(View v) {
        // Clicks that isFastDoubleClick flags for the same view id are dropped, so a quick second
        // tap does not open a screen twice.
        if (!ButtonUtils.isFastDoubleClick(v.getId())) {
            Intent intent;
            switch (v.getId()) {
                case R.id.ll_huati://话题
                    startActivity(new Intent(mContext, TopicWrapActivity.class));
                    break;
                case R.id.rl_in_notice://通知公告
                    startActivity(new Intent(mContext, NoticeListActivity.class));
                    break;
                case R.id.ll_in_tuanyuanshenqing://团员申请
                    startActivity(new Intent(mContext, TuanYuShenQingActivity.class));
                    break;

                // Opens the same TuanYuShenQingActivity as ll_in_tuanyuanshenqing, with no extras.
                case R.id.ll_jmhz://加盟合作
                    intent = new Intent(mContext, TuanYuShenQingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.ll_shangmao://商贸城
                    intent = new Intent(mContext, ShangMaoActivity.class);
                    startActivity(intent);
                    break;
                // NewSendActivity takes "type" as a string: "0" for new releases, "1" for
                // specials, "2" for hot sales, plus a matching "title".
                case R.id.rl_remai://热卖
                    intent = new Intent(mContext, NewSendActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("title", "当季热卖");
                    startActivity(intent);
                    break;
                case R.id.rl_new_send://新品发布
                    intent = new Intent(mContext, NewSendActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("title", "新品发布");
                    startActivity(intent);
                    break;
                case R.id.rl_tejia://特价
                    intent = new Intent(mContext, NewSendActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("title", "特价专区");
                    startActivity(intent);
                    break;
                case R.id.ll_shmy://生活美舍
                    intent = new Intent(mContext, LifeActivity.class);
                    startActivity(intent);
                    break;
                // MingXinOrgdActivity reads its title from "actTitle" instead of "title", with
                // type "4".
                case R.id.rl_in_mingxin_org://明星企业
                    intent = new Intent(mContext, MingXinOrgdActivity.class);
                    intent.putExtra("type", "4");
                    intent.putExtra("actTitle", "明星企业");
                    startActivity(intent);
                    break;
                case R.id.ll_lvyou://全球旅游
                    // GuoNeiYouActivity gets titleId "1", the same value the product grid passes
                    // to YouLunInfoAvtivity.
                    intent = new Intent(getContext(), GuoNeiYouActivity.class);
                    intent.putExtra("titleId", "1");
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Shows a login prompt; the callback body is empty, so closing the dialog triggers nothing
     * further here.
     */
    private void gotoLogin() {
        PromptDialog dailog = new PromptDialog(mContext, "请您先进行登录", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String tel, int type) {

            }
        });
        dailog.showDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client after super.onDestroy, which stops any pending fix from
        // reaching locationListener.
        destroyLocation();
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread for each RangerEvent.HomeFragment posted while the fragment is
     * registered; its body changes no state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.HomeFragment event) {
        event.type.equals("1");
    }

    @Override
    protected int setLayoutRes() {
        // Layout resource for this fragment, which holds every view id looked up in findViews.
        return R.layout.fragment_home2;
    }

    /**
     * Pull-to-refresh reloads the product grid and user counts; the banner and location are loaded
     * only once, from initData.
     */
    @Override
    public void onRefresh() {
        initProductList();
        getCommanderNumber();
    }

    /**
     * 获取banner
     */
    private void initBanner() {
        HashMap<String, Object> maps = new HashMap<>();
        // Sends an empty parameter map, so the server decides which banners come back.
        NovateUtils.getInstance().toGet(getContext(), "/api/index/bannerAndTips", maps, new NovateUtils.setRequestReturn<HomeBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // On failure the banner keeps whatever it showed before, and the error message is
                // toasted.
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(HomeBannerBean data) {
                List<HomeBannerBean.BannersBean> banners = data.getBanners();
                handelBannerInfo(banners);

            }
        });
    }


    /**
     * 获取团长及用户数量
     */
    private void getCommanderNumber() {
        HashMap<String, Object> maps = new HashMap<>();
        // The counts arrive in a HomeBannerBean, the same type as the banner response, read
        // through getCommanderNumber and getUserNumber.
        NovateUtils.getInstance().toGet(getContext(), "/api/index/getCommanderNumber", maps, new NovateUtils.setRequestReturn<HomeBannerBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
            }

            @Override
            public void onSuccee(HomeBannerBean data) {
                // Puts both counts on two lines of one TextView, split by a newline; this callback
                // never touches the refresh spinner.
                tv_user_num.setText("宝石级团长："+data.getCommanderNumber()+"\n水晶用户："+data.getUserNumber());
            }
        });
    }


    /**
     * 获取所有产品信息
     */
    private void initProductList() {
        HashMap<String, Object> maps = new HashMap<>();
        // Unlike the other two calls this uses Post2, again with empty parameters.
        NovateUtils.getInstance().Post2(getContext(), "/interface/app/index/products", maps, new NovateUtils.setRequestReturn<HomeProductsBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
                // Clears the spinner on failure too; without it a failed refresh would leave the
                // indicator spinning.
                srl_view.setRefreshing(false);
            }

            @Override
            public void onSuccee(HomeProductsBean data) {
                // Only the first success builds the grid; a later refresh skips this block, which
                // keeps addItemDecoration from stacking an extra 8 dp spacing on each refresh.
                if (mLvYouXiangMuAdapter == null) {
                    mLvYouXiangMuAdapter = new LvYouXiangMuAdapter();
                    // Two columns; SpacesItemDecoration receives 8 dp converted to pixels by
                    // SystemUtil.dp2px.
                    rcv_lvyou_xiangmu.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    rcv_lvyou_xiangmu.setAdapter(mLvYouXiangMuAdapter);
                    rcv_lvyou_xiangmu.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(8)));
                    mLvYouXiangMuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent = new Intent(getContext(), YouLunInfoAvtivity.class);
                            // Items come from data.getProducts(), so each is a ProductsBean whose
                            // id is passed as "productId".
                            HomeProductsBean.ProductsBean productsBean = (HomeProductsBean.ProductsBean) adapter.getItem(position);
                            intent.putExtra("productId", productsBean.getId());
                            intent.putExtra("titleId", "1");
                            startActivity(intent);
                        }
                    });
                }
                // setNewData swaps the whole list, so a refresh replaces earlier products instead
                // of appending.
                mLvYouXiangMuAdapter.setNewData(data.getProducts());
                srl_view.setRefreshing(false);
            }
        });
    }


    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        // Called by the location client after startLocation; because getDefaultOption asks for a
        // single fix, it normally fires once per start.
        @Override
        public void onLocationChanged(AMapLocation loc) {
            // A null result is only logged; the stored coordinates stay unchanged.
            if (null != loc) {
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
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

                //解析定位结果，
                sb.append("***定位质量报告***").append("\n");
                // The quality report is appended on both success and failure, so it reads
                // getLocationQualityReport even when errorCode is not 0.
                sb.append("* WIFI开关：").append(loc.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS星数：").append(loc.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + loc.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + loc.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                //定位结果
                String result = sb.toString();
                // Longitude and latitude are saved as strings only when the error code is 0, so a
                // failed fix keeps the previously stored values.
                if (loc.getErrorCode() == 0) {
                    SharedPreferencesUtil.saveData(mContext, "lon", loc.getLongitude() + "");
                    SharedPreferencesUtil.saveData(mContext, "lat", loc.getLatitude() + "");
                }
                // The built report is only logged; the only lasting effect of a fix is the lon and
                // lat saved above.
                RLog.e("RegionFindDoctorActivity", result);
            } else {
                RLog.e("RegionFindDoctorActivity", "定位失败，loc is null");
            }
        }
    };

    /**
     * 权限请求结果回调，请求码为10086时开始定位
     *
     * @param requestCode  requestCode
     * @param permissions  permissions
     * @param grantResults grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles the result of the request made in initLocation with code 10086.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts location whenever the code matches, without reading grantResults, so a fix is
        // tried even if some permissions were denied.
        if (requestCode == 10086) {
            startLocation();
        }
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulling both fields makes a repeated call a no-op, and makes a later startLocation do
        // nothing.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // 设置定位参数
        if (null != locationClient) {
            // Applies the option again before starting, so any change to locationOption since
            // initLocation takes effect.
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity().getApplicationContext());
        // The client takes the application context, so it does not hold the Activity.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        try {
            // Holds only the permissions not yet granted; an empty list means all eight checked
            // ones are held and location starts at once.
            List<String> permissions = getPermissionList((Activity) mContext);
            if (permissions.size() > 0) { //存在未允许的权限
                // Runtime requests exist only from Android M on; below it, with a non-empty list,
                // no request is made and location is not started here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(permissions.toArray(new String[permissions.size()]), 10086);//自定义的code
                }
            } else {
                startLocation();
            }
        } catch (Exception e) {
            // Any exception in the permission step, such as mContext not being an Activity, falls
            // back to starting location without a check.
            startLocation();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Builds a new option on every call; initLocation stores the result in locationOption for
        // startLocation to reuse.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置不优先使用gps
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // setLocationProtocol is a static call, so the protocol is not held in mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议为HTTP
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(false); //设置不使用缓存定位
        return mOption;
    }

    /**
     * 获取权限集合
     *
     * @return 需要请求的权限集合
     */
    public List<String> getPermissionList(Activity context) {

        // Each of the eight permissions below is added only if checkSelfPermission says it is not
        // granted; for example, if only both location permissions are missing the list holds those
        // two and the request asks for just them.
        List<String> permissions = new ArrayList<>();

        // 添加需要用到的权限.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_WIFI_STATE);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.INTERNET)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.INTERNET);
        }

        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CHANGE_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CHANGE_WIFI_STATE);
        }

        // The order of the returned list matches the order of the checks above.
        return permissions;
    }
}
