/*
 * Fills the trade-mall home screen from three requests started in initData: a GET for banners,
 * shops and categories, and two POSTs with homeConfigId 7 and 8 for recommended products and
 * featured enterprises. Each response fills only its own views, so the three can arrive in any
 * order. Both config lists are cut to their first two items and use the same TuiJianAdapter class,
 * told apart by setWho. Taps lead to search, the full lists, goods details, a shop's goods and a
 * category's shop list. A banner tap opens an in-app detail screen or a web page, depending on its
 * skip type.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.travel.MingXinOrgdActivity;
import com.cysarix.lihua_android.ui.activity.travel.YouLunInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.life.LifeTypeAdapter;
import com.cysarix.lihua_android.ui.adapter.shangmao.ShangMaoShopAdapter;
import com.cysarix.lihua_android.ui.adapter.zhixiao.TuiJianAdapter;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;
import com.cysarix.lihua_android.ui.bean.LifeHomeBean;
import com.cysarix.lihua_android.utils.NewImageloader;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class ShangMaoActivity extends BaseActivity implements View.OnClickListener {
    private Banner banner;
    private RecyclerView rcv_tuijian, rcv_youxiu, rcv_life_type, rcv_life_shops;
    private LifeTypeAdapter mLifeTypeAdapter;
    private ShangMaoShopAdapter mShopAdapter;
    private TuiJianAdapter youXiuAdapter, tuiJianAdapter;
    /**
     * These lists are kept as fields because the click listeners look items up by position in
     * them, and later responses are copied into the same list objects.
     */
    private List<HomeConfigBean.DataBean.ChildListBean> youXiuDatas, tuiJianDatas;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shangmao;
    }

    @Override
    protected void findViews(Bundle bundle) {
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.rl_goSearch).setOnClickListener(this);
        findViewById(R.id.tv_more_1).setOnClickListener(this);
        findViewById(R.id.tv_more_2).setOnClickListener(this);

        banner = (Banner) findViewById(R.id.banner);
        rcv_tuijian = (RecyclerView) findViewById(R.id.rcv_tuijian);
        rcv_youxiu = (RecyclerView) findViewById(R.id.rcv_youxiu);

        rcv_life_type = (RecyclerView) findViewById(R.id.rcv_life_type);
        rcv_life_shops = (RecyclerView) findViewById(R.id.rcv_life_shops);
    }

    @Override
    protected void initData() {

        initLifeType();

        // The two requests are independent; the type string travels through the callback and
        // selects which list gets the data.
        getHomeConfigData("7");//推荐商品 和 优秀企业 列表数据
        getHomeConfigData("8");

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.rl_goSearch:
                startActivity(new Intent(mContext, ShangMaoSearchActivity.class));
                break;
            case R.id.tv_more_1://推荐商品全部
                Intent intent1 = new Intent(mContext, TuiJianListActivity.class);
                // The same config id "7" is passed so the full list shows the same configuration;
                // tv_more_2 does the same with "8".
                intent1.putExtra("type", "7");
                intent1.putExtra("actTitle", "推荐商品");
                startActivity(intent1);
                break;
            case R.id.tv_more_2://优秀企业全部
                Intent intent2 = new Intent(mContext, MingXinOrgdActivity.class);
                intent2.putExtra("type", "8");
                intent2.putExtra("actTitle", "优秀企业");
                startActivity(intent2);
                break;
        }
    }

    //获取首页配置 列表 数据
    public void getHomeConfigData(final String type) {
        // type is final so that the anonymous callback can hand it on to setHomeConfigUi.
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeConfigId", type);//推荐商品（7） 优秀企业（8）
        NovateUtils.getInstance().Post(mContext, "/api/index/findHomeConfig", map, new NovateUtils.setRequestReturn<HomeConfigBean>() {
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

    private void setHomeConfigUi(String type, HomeConfigBean bean) {
        // Types other than "7" and "8" are ignored.
        if (type.equals("7")) {
            if (tuiJianAdapter == null) {
                // On the first response the list from the bean is used directly and the adapter is
                // built around it.
                tuiJianDatas = bean.getData().getChildList();
                // Every index above 1 is removed, and the i-- keeps the loop on index 2 until only
                // two items remain. For example, 5 items lose one item per pass at index 2 until 2
                // are left, while lists of 0 to 2 items are unchanged.
                for (int i = 0; i < tuiJianDatas.size(); i++) {
                    if (i > 1) {
                        tuiJianDatas.remove(i);
                        i--;
                    }
                }
                tuiJianAdapter = new TuiJianAdapter();
                tuiJianAdapter.setWho(true);
                rcv_tuijian.setLayoutManager(new LinearLayoutManager(mContext));
                // The spacing decoration is added only in this first-time branch, so refreshes
                // don't add it again.
                rcv_tuijian.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                rcv_tuijian.setAdapter(tuiJianAdapter);
                tuiJianAdapter.setNewData(tuiJianDatas);
                tuiJianAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // position indexes tuiJianDatas, the trimmed list the adapter was given,
                        // so it lines up with the visible rows.
                        Intent goodsInfoIntent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                        goodsInfoIntent.putExtra("goodsId", tuiJianDatas.get(position).getProductId());
                        goodsInfoIntent.putExtra("shopId", tuiJianDatas.get(position).getShopId());
                        startActivity(goodsInfoIntent);
                    }
                });
            } else {
                // Later responses refill the existing list in place instead of replacing it, then
                // apply the same two-item cut before the adapter is told to redraw.
                tuiJianDatas.clear();
                tuiJianDatas.addAll(bean.getData().getChildList());

                for (int i = 0; i < tuiJianDatas.size(); i++) {
                    if (i > 1) {
                        tuiJianDatas.remove(i);
                        i--;
                    }
                }
                tuiJianAdapter.notifyDataSetChanged();
            }
        } else if (type.equals("8")) {
            if (youXiuAdapter == null) {
                // The featured list follows the same pattern: it takes the first response's list,
                // cuts it to two items and refills it in place later.
                youXiuDatas = bean.getData().getChildList();
                for (int i = 0; i < youXiuDatas.size(); i++) {
                    if (i > 1) {
                        youXiuDatas.remove(i);
                        i--;
                    }
                }
                youXiuAdapter = new TuiJianAdapter();
                youXiuAdapter.setWho(false);
                rcv_youxiu.setLayoutManager(new LinearLayoutManager(mContext));
                rcv_youxiu.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
                rcv_youxiu.setAdapter(youXiuAdapter);
                youXiuAdapter.setNewData(youXiuDatas);
                youXiuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A featured entry opens that shop's goods screen with its name and id,
                        // not a goods detail.
                        Intent goodsInfoIntent = new Intent(mContext, ShangMaoShopsGoodsActivity.class);
                        goodsInfoIntent.putExtra("shopName", youXiuDatas.get(position).getShopName());
                        goodsInfoIntent.putExtra("shopId", youXiuDatas.get(position).getShopId());
                        startActivity(goodsInfoIntent);
                    }
                });
            } else {
                youXiuDatas.clear();
                youXiuDatas.addAll(bean.getData().getChildList());
                for (int i = 0; i < youXiuDatas.size(); i++) {
                    if (i > 1) {
                        youXiuDatas.remove(i);
                        i--;
                    }
                }
                youXiuAdapter.notifyDataSetChanged();
            }
        }

    }

    //获取 banner、分类 和 商店数据
    private void initLifeType() {
        HashMap<String, Object> map = new HashMap<>();
        // A GET with an empty parameter map; a single response carries the banners, shops and
        // categories together.
        NovateUtils.getInstance().toGet(mContext, "/api/tradeIndex/getTradeHomeDetail", map, new NovateUtils.setRequestReturn<LifeHomeBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(LifeHomeBean response) {

                handelBannerInfo(response.getBannerList());//商品 顶部 banner

                setShopsRcvData(response.getShopList());//商品 商家列表

                // A new category adapter and a 5-column grid are made on every successful
                // response, unlike the shop list, whose adapter is made only once.
                mLifeTypeAdapter = new LifeTypeAdapter();
                rcv_life_type.setLayoutManager(new GridLayoutManager(mContext, 5));
                mLifeTypeAdapter.setNewData(response.getClassifyList());
                rcv_life_type.setAdapter(mLifeTypeAdapter);
                mLifeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The category id is converted to a string with + "" before it is passed
                        // on.
                        LifeHomeBean.ClassifyListBean bean = (LifeHomeBean.ClassifyListBean) adapter.getData().get(position);
                        Intent intent = new Intent(mContext, ShangMaoShopsListActivity.class);
                        intent.putExtra("titleId", bean.getId() + "");
                        startActivity(intent);
                    }
                });
            }
        });
    }

    private void setShopsRcvData(List<LifeHomeBean.ShopListBean> shopList) {
        // The shop adapter and its click listener are set up on the first call only; later calls
        // only replace the data.
        if (mShopAdapter == null) {
            mShopAdapter = new ShangMaoShopAdapter();
            rcv_life_shops.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_life_shops.setAdapter(mShopAdapter);
            mShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The tapped shop is read from the adapter's own data, so it matches whatever
                    // list was last set.
                    LifeHomeBean.ShopListBean item = (LifeHomeBean.ShopListBean) adapter.getItem(position);
                    Intent intent = new Intent(mContext, ShangMaoShopsGoodsActivity.class);
                    intent.putExtra("shopId", item.getId());
                    intent.putExtra("shopName", item.getShopName());
                    startActivity(intent);
                }
            });
        }
        mShopAdapter.setNewData(shopList);
    }

    private void handelBannerInfo(List<LifeHomeBean.BannerListBean> banners) {
        // Slides change every 4000 ms.
        banner.setDelayTime(4000);
        banner.setImages(banners);
        banner.setImageLoader(new NewImageloader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // The banner images are the bean objects themselves, so path is cast back to a
                // BannerListBean to read its image and jump fields.
                final LifeHomeBean.BannerListBean bannersBean = (LifeHomeBean.BannerListBean) path;

                // R.mipmap.zhanweitu_2 is passed as the fallback image.
                ImageLoaderUtils.loadCache_2(mContext, bannersBean.getImgSrc(), imageView, R.mipmap.zhanweitu_2);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (bannersBean.getSkipType() == 2) {//skipType 为 2 时 app 内跳转，否则打开 h5
                            Intent intent;
                            //1 游轮详情  2 生活商家商品详情  其他 商贸商品详情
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
                        } else { //h5 详情页
                            Intent intent = new Intent(mContext, WebAgreementActivity.class);
                            // The H5 path from the bean is appended to the NovateUtils.Url base
                            // before it goes to the web screen.
                            intent.putExtra("url", NovateUtils.Url + bannersBean.getH5Url());
                            intent.putExtra("title", "详情");
                            startActivity(intent);
                        }
                    }
                });
            }
        });
        // start is called only after the delay, images and loader are set, so the banner uses them
        // from its first slide.
        banner.start();
    }
}
