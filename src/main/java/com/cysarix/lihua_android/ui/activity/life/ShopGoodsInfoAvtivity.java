/*
 * Shows one supermarket product's detail page and lets the user add it to the cart or buy it at
 * once. findViews reads goodsId and shopId from the launching Intent, and initData then requests
 * the product detail. That detail fills the price labels, the tier-price row, the banner and four
 * tab fragments, and it also replaces shopId with the shop of the first price entry. The spec
 * popup (initPopuGuiGe) and the cart popup (initPopuCar) send cart changes to the server. Each
 * successful change posts a sticky RangerEvent and reloads the cart through findShoppingCartList,
 * which refreshes the total price and the count badge. goodsInfoBean stays null until the detail
 * arrives, and the click paths that read it check for null first.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.tamic.novate.Throwable;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.kefu.ChatActivity;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.adapter.life.CarGoodsListAdapter;
import com.cysarix.lihua_android.ui.adapter.life.GoodsInfoGuiGeAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.bean.GouWuCheGoodsBean;
import com.cysarix.lihua_android.ui.bean.ShopGoodsInfoBean;
import com.cysarix.lihua_android.ui.fragment.life.GoodsChanPinFragment;
import com.cysarix.lihua_android.ui.fragment.life.GoodsZhengShuFragment;
import com.cysarix.lihua_android.ui.fragment.life.PingJiaFragment;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.widget.ShareDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 超市商品详情
 */
public class ShopGoodsInfoAvtivity extends BaseActivity implements View.OnClickListener {

    LinearLayout iv_in_kefu;
    LinearLayout goBack;

    /**
     * Anchor for the cart popup, which initPopuCar places directly above this layout's top edge
     * and centred on its width.
     */
    RelativeLayout rl_llll;
    TabLayout tablayout;
    ViewPager viewpager;
    Banner banner;
    /**
     * tv_yuanjia is the original price and gets a strike-through in initUiData; the tv_tuan_pic_N
     * labels show the tier prices.
     */
    TextView tv_chuchandi, tv_kuaidi, tv_guige, tv_yuanjia, tv_yishou,
            tv_tuan_pic_0, tv_tuan_pic_1, tv_tuan_pic_2, tv_tuan_pic_3;
    /**
     * ll_tuan_all_ui is hidden when the detail has no onePrice; the four inner rows are shown or
     * made INVISIBLE tier by tier in initUiData.
     */
    LinearLayout ll_tuan_all_ui, ll_tuan_ui_0, ll_tuan_ui_1, ll_tuan_ui_2, ll_tuan_ui_3;
    //下边区域
    LinearLayout ll_to_xuan_guige, ll_open_gouwuche, ll_in_shop, ll_go_share;
    /**
     * tv_goods_selected_num is the cart count badge and tv_zongjia the cart total;
     * findShoppingCartList rewrites both after every cart load.
     */
    TextView tv_info_title, tv_xianjia, tv_goods_selected_num, tv_qujiesun, tv_zongjia,
            tv_add_car;


    /**
     * Shared by both popups: initPopuCar and initPopuGuiGe each inflate a new layout into it and
     * overwrite the previous one.
     */
    private View prompt_box;
    /**
     * Both are null until their popup is first opened, and each open builds a new PopupWindow.
     * Only the latest one is kept here.
     */
    private PopupWindow popuGuiGe, popuGouWuChe;

    //已加入购物车 选择规格弹出框的变量
    TextView tv_yuanJia, tv_xianJia, tv_yixuan_num, tv_add_gouwuche,
            tv_lijigoumai, tv_yingcang_ui,
            tv_goods_name, tv_qingkong_car;
    ImageView iv_goods_img, iv_off_popu, iv_add, iv_jian;

    /**
     * Tab labels in the same order as the fragments that initUiData adds. Their count also sets
     * how many tabs are created.
     */
    private String[] titles = {"产品详情", "产品参数", "品检证书", "评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Null until the detail request succeeds. Besides the server data it holds the popup's chosen
     * quantity (guigeSelectedNum) and the selected flag on each price-list entry.
     */
    ShopGoodsInfoBean goodsInfoBean;
    /**
     * goodsId and shopId start as Intent extras, and shopId is later replaced by the first price
     * entry's shopId. token starts null and is read from SharedPreferences with "" as its default.
     */
    String goodsId, shopId, token;
    GoodsInfoGuiGeAdapter pGoodsGuiGeAdapter;


    CarGoodsListAdapter mCarGoodsListAdapter;

    /**
     * Cart rows for this shop. The first cart response's list object is kept, and later responses
     * clear it and copy into it, so the reference handed to the cart adapter stays the same.
     */
    private List<GouWuCheGoodsBean.ListBean> carSelectedGoodsList;
    RecyclerView rcv_goods_list_car, rcv_goods_guige;
    /**
     * Set by the buy-now button. updateShoppingCart's success callback reads it, opens checkout
     * and resets it, so checkout opens only after the server accepts the cart update.
     */
    boolean isToJieShuan = false;//是否前往结算

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Draws the layout under a translucent status bar and switches the status bar icons to the
        // dark style.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.changStatusIconCollor(this, true);
        // goodsId is the only parameter the detail request sends. The shopId read here is used
        // until the detail response overwrites it.
        goodsId = getIntent().getStringExtra("goodsId");
        shopId = getIntent().getStringExtra("shopId");//商店id

        rl_llll = findViewById(R.id.rl_llll);
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);

        banner = findViewById(R.id.banner);
        tv_chuchandi = findViewById(R.id.tv_chuchandi);
        tv_kuaidi = findViewById(R.id.tv_kuaidi);
        tv_guige = findViewById(R.id.tv_guige);
        iv_in_kefu = findViewById(R.id.iv_in_kefu);
        tv_yuanjia = findViewById(R.id.tv_yuanjia);
        tv_yishou = findViewById(R.id.tv_yishou);

        goBack = findViewById(R.id.goBack);
        ll_to_xuan_guige = findViewById(R.id.ll_to_xuan_guige);
        tv_info_title = findViewById(R.id.tv_info_title);
        tv_xianjia = findViewById(R.id.tv_xianjia);
        tv_goods_selected_num = findViewById(R.id.tv_goods_selected_num);
        tv_qujiesun = findViewById(R.id.tv_qujiesun);
        tv_zongjia = findViewById(R.id.tv_zongjia);
        ll_open_gouwuche = findViewById(R.id.ll_open_gouwuche);
        ll_in_shop = findViewById(R.id.ll_in_shop);
        ll_go_share = findViewById(R.id.ll_go_share);

        ll_tuan_all_ui = findViewById(R.id.ll_tuan_all_ui);
        ll_tuan_ui_0 = findViewById(R.id.ll_tuan_ui_0);
        ll_tuan_ui_1 = findViewById(R.id.ll_tuan_ui_1);
        ll_tuan_ui_2 = findViewById(R.id.ll_tuan_ui_2);
        ll_tuan_ui_3 = findViewById(R.id.ll_tuan_ui_3);
        tv_tuan_pic_0 = findViewById(R.id.tv_tuan_pic_0);
        tv_tuan_pic_1 = findViewById(R.id.tv_tuan_pic_1);
        tv_tuan_pic_2 = findViewById(R.id.tv_tuan_pic_2);
        tv_tuan_pic_3 = findViewById(R.id.tv_tuan_pic_3);
        tv_add_car = findViewById(R.id.tv_add_car);
        // The popups register their own buttons with this same listener when they are built. Those
        // cases in onClick only fire after that.
        goBack.setOnClickListener(this);
        ll_to_xuan_guige.setOnClickListener(this);
        ll_open_gouwuche.setOnClickListener(this);
        tv_qujiesun.setOnClickListener(this);
        iv_in_kefu.setOnClickListener(this);
        tv_add_car.setOnClickListener(this);
        ll_in_shop.setOnClickListener(this);
        ll_go_share.setOnClickListener(this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shop_goods_info;
    }

    @Override
    protected void initData() {
        // Only the detail request starts here. The cart load waits for the detail response because
        // it needs shopId and a stored token.
        getShopGoodsDetail();
    }

    @Override
    public void onClick(View view) {
        // ButtonUtils.isFastDoubleClick is keyed by view id, so a quick second tap on the same
        // view is dropped before the switch.
        if (!ButtonUtils.isFastDoubleClick(view.getId())) {
            switch (view.getId()) {
                case R.id.goBack://返回
                    finish();
                    break;
                case R.id.iv_in_kefu://联系在线客服
                    // Clicks that arrive before the detail loads do nothing.
                    if (goodsInfoBean == null) {
                        break;
                    }
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    // Takes shopId from the first price entry, so an empty price list would throw
                    // here.
                    intent.putExtra("shopId", goodsInfoBean.getPriceList().get(0).getShopId());
                    intent.putExtra("serviceUserId", goodsInfoBean.getServiceUserId());
                    startActivity(intent);
                    break;
                case R.id.go_tel://客服热线
                    ToastUtils.Toast(ShopGoodsInfoAvtivity.this, "暂未开放...敬请期待");
                    break;
                case R.id.ll_go_share://去分享
                    if (goodsInfoBean != null) {
                        // The share link is a relative API path with goodsId appended, and the
                        // product name goes along as the share text.
                        showShareDialog("/api/app_share/shareSaleShop?id=" + goodsId, goodsInfoBean.getGoodsName());
                    }
                    break;
                case R.id.tv_qujiesun://去结算
                    // Opens checkout directly. The server cart decides what is listed there.
                    startActivity(new Intent(mContext, QuJieSuanActivity.class));
                    break;
                case R.id.ll_in_shop://进店
                    if (goodsInfoBean != null) {
                        // shopId here is the field value, which after the detail loads equals the
                        // first price entry's shopId.
                        intent = new Intent(mContext, ShopsGoodsActivity.class);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("shopName", goodsInfoBean.getPriceList().get(0).getShopName());
                        startActivity(intent);
                    }

                    break;
                case R.id.ll_to_xuan_guige://选择规格型号
                    // The spec row and the add-to-cart button open the same spec popup.
                    initPopuGuiGe();
                    break;
                case R.id.tv_add_car://选择规格型号
                    initPopuGuiGe();
                    break;
                case R.id.ll_open_gouwuche://查看购物车
                    // Acts as a toggle: a visible cart popup is dismissed, otherwise a new one is
                    // built and shown with the current carSelectedGoodsList.
                    if (popuGouWuChe != null) {
                        if (popuGouWuChe.isShowing()) {
                            popuGouWuChe.dismiss();
                        } else {
                            initPopuCar();
                        }
                    } else {
                        initPopuCar();
                    }
                    break;
                case R.id.tv_yingcang_ui://已加入购物车弹出框隐藏
                    // popuGouWuChe is non-null here, because only initPopuCar registers this
                    // button with the listener.
                    popuGouWuChe.dismiss();
                    break;
                case R.id.tv_qingkong_car://清空购物车
                    // The clear request is asynchronous, so the popup closes at once. The badge
                    // and total update later when the success callback reloads the cart.
                    cleanShoppingCart();
                    popuGouWuChe.dismiss();
                    break;
            }
        }
    }

    /**
     * Opens a new share dialog fragment with the link under "shareUrl" and the text under "info".
     * Tapping outside or pressing back can cancel it.
     */
    protected void showShareDialog(String url, String goodsInfo) {
        ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareUrl", url);
        bundle.putString("info", goodsInfo);
        shareDialogFragment.setArguments(bundle);
        shareDialogFragment.setCancelable(true);
        if (shareDialogFragment.isAdded()) {
            shareDialogFragment.dismiss();
        } else {
            shareDialogFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * 清空购物车
     */
    public void cleanShoppingCart() {
        // Uses the same shopId plus orderClassify "2" pair as findShoppingCartList, so the cart
        // cleared is the one listed afterwards.
        Map<String, Object> map = new HashMap();
        map.put("shopId", shopId);
        map.put("orderClassify", "2");
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/cleanShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.Toast(ShopGoodsInfoAvtivity.this.mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object t) {
                // The sticky post stays on the bus for subscribers that register later. Reloading
                // the cart then resets the badge and total.
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.ShopGoodsFragment.obtain("1"));
                findShoppingCartList();
            }
        });
    }

    /**
     * 获取商品详情
     */
    public void getShopGoodsDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);
        NovateUtils.getInstance().Post(this, "/api/lifeShop/findShopGoodsDetail", map, new NovateUtils.setRequestReturn<ShopGoodsInfoBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.Toast(ShopGoodsInfoAvtivity.this, e.getMessage());
            }

            @Override
            public void onSuccee(ShopGoodsInfoBean t) {
                // Stored first because initUiData and every later click handler read the field,
                // not the callback argument.
                goodsInfoBean = t;
                RLog.e("测试", "详情  测试一下下");
                initUiData();
                // Runs after initUiData, which does not use shopId. From here on, the cart
                // requests and the enter-shop click use the first price entry's shop.
                shopId = goodsInfoBean.getPriceList().get(0).getShopId();
                // With no stored token the cart is not loaded, so the badge keeps its layout state
                // until a later reload.
                token = (String) SharedPreferencesUtil.getData(ShopGoodsInfoAvtivity.this.mContext, "token", "");
                // The cart is only loaded when a token is stored. token is read again when the
                // quantity is raised in the spec popup.
                if (!TextUtils.isEmpty(token)) {
                    findShoppingCartList();
                }
            }
        });
    }


    /**
     * 刷新ui 显示
     */
    public void initUiData() {
        // Fills the page from goodsInfoBean, which must be non-null here. The method is only
        // called from the detail success callback.
        tv_info_title.setText(goodsInfoBean.getGoodsName());
        tv_xianjia.setText("¥" + goodsInfoBean.getPresentPrice());
        tv_yuanjia.setText("¥" + goodsInfoBean.getOriginalPrice());
        tv_yishou.setText("已售：" + goodsInfoBean.getSoldNumber());
        tv_chuchandi.setText(goodsInfoBean.getGoodsPlace());
        tv_kuaidi.setText("");
        // Paint.setFlags replaces every flag on the label's paint with the strike-through flag
        // alone.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        // Tier rules: no onePrice hides the whole row, and tiers 0 and 1 then always show. Tier 2
        // shows only with a twoPrice, and tier 3 only when twoPrice and threePrice are both
        // present. For example, onePrice "9", twoPrice "" and threePrice "7" shows tiers 0 and 1
        // and leaves 2 and 3 INVISIBLE, so they still take up space.
        if (TextUtils.isEmpty(goodsInfoBean.getOnePrice())) {
            ll_tuan_all_ui.setVisibility(View.GONE);
        } else {
            ll_tuan_all_ui.setVisibility(View.VISIBLE);
            //ll_tuan_ui_0
            ll_tuan_ui_0.setVisibility(View.VISIBLE);
            tv_tuan_pic_0.setText("¥" + goodsInfoBean.getZeroPrice());

            //ll_tuan_ui_1
            ll_tuan_ui_1.setVisibility(View.VISIBLE);
            tv_tuan_pic_1.setText("¥" + goodsInfoBean.getOnePrice());

            //ll_tuan_ui_2
            if (!TextUtils.isEmpty(goodsInfoBean.getTwoPrice())) {
                ll_tuan_ui_2.setVisibility(View.VISIBLE);
                tv_tuan_pic_2.setText("¥" + goodsInfoBean.getTwoPrice());

                //ll_tuan_ui_3
                if (!TextUtils.isEmpty(goodsInfoBean.getThreePrice())) {
                    ll_tuan_ui_3.setVisibility(View.VISIBLE);
                    tv_tuan_pic_3.setText("¥" + goodsInfoBean.getThreePrice());
                } else {
                    ll_tuan_ui_3.setVisibility(View.INVISIBLE);
                }
            } else {
                ll_tuan_ui_2.setVisibility(View.INVISIBLE);
                ll_tuan_ui_3.setVisibility(View.INVISIBLE);
            }

        }

        // One tab per title. The titles are applied after the pager is attached below.
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }
        // 产品详情
        GoodsChanPinFragment testChanPinFrament = new GoodsChanPinFragment();

        Bundle bundle = new Bundle();
        // The page URL is the API base, then the path from the detail, then goodsId appended
        // directly. The parameters tab below is built the same way.
        bundle.putString("url", NovateUtils.Url + goodsInfoBean.getGoodsDetails() + goodsId);
        testChanPinFrament.setArguments(bundle);
        fragments.add(testChanPinFrament);
        // 产品参数
        GoodsChanPinFragment testChanPinFrament2 = new GoodsChanPinFragment();
        bundle = new Bundle();
        bundle.putString("url", NovateUtils.Url + goodsInfoBean.getGoodsParameter() + goodsId);
        testChanPinFrament2.setArguments(bundle);
        fragments.add(testChanPinFrament2);
        // 品检证书
        GoodsZhengShuFragment testZhengShuFragment = new GoodsZhengShuFragment();

        bundle = new Bundle();
        ArrayList<String> urlImgs = new ArrayList<>();
        // addAll needs a non-null voucher picture list, or the page setup stops here with an
        // exception.
        urlImgs.addAll(goodsInfoBean.getVoucherPicList());
        bundle.putStringArrayList("imgs", urlImgs);
        testZhengShuFragment.setArguments(bundle);
        fragments.add(testZhengShuFragment);
        // 评价
        PingJiaFragment testShangJiaFragment = new PingJiaFragment();
        bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        testShangJiaFragment.setArguments(bundle);
        fragments.add(testShangJiaFragment);

        // The fragment order must match titles. An offscreen limit equal to the page count keeps
        // all four pages alive once created.
        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        tablayout.setupWithViewPager(viewpager);
        viewpager.setOffscreenPageLimit(fragments.size());
        // Sets each tab's label from titles after setupWithViewPager has created the tabs.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabAt = tablayout.getTabAt(i);
            tabAt.setText(titles[i]);
        }
        int mode = TabLayout.MODE_FIXED;
        tablayout.setTabMode(mode);

        // 加载banner
        if (goodsInfoBean.getGoodsPicList() != null) {
            handelBannerInfo(goodsInfoBean.getGoodsPicList());
        }
    }

    /**
     * 初始化banner
     *
     * @param banners
     */
    private void handelBannerInfo(final List<String> banners) {
        //设置图片集合
        banner.setDelayTime(4000);
        banner.setImages(banners);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String imgPath = (String) path;
                ImageLoaderUtils.loadCache_2(ShopGoodsInfoAvtivity.this.mContext, imgPath, imageView, R.mipmap.zhanweitu_2);
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    /**
     * 查看购物车
     */
    public void findShoppingCartList() {
        // Loads the cart for the current shopId and orderClassify "2". Cart changes call it again
        // from their success callbacks.
        Map<String, Object> map = new HashMap();
        map.put("shopId", shopId);
        map.put("orderClassify", "2");
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findShoppingCartList", map, new NovateUtils.setRequestReturn<GouWuCheGoodsBean>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.Toast(ShopGoodsInfoAvtivity.this.mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GouWuCheGoodsBean t) {
                RLog.e("goods", t.toString());
                // Copying into the existing list keeps the reference the cart adapter may already
                // hold, so reopening the popup shows current rows.
                if (carSelectedGoodsList == null) {
                    carSelectedGoodsList = t.getList();
                } else {
                    carSelectedGoodsList.clear();
                    carSelectedGoodsList.addAll(t.getList());
                }
                // totalNumber must be numeric text, or Integer.valueOf throws. For example,
                // totalNumber "3" and totalPrice "25.5" show "¥25.5" and a visible badge "3",
                // while "0" hides the badge.
                int totalNumber = Integer.valueOf(t.getTotalNumber());
                tv_zongjia.setText("¥" + t.getTotalPrice());
                tv_goods_selected_num.setText("" + totalNumber);
                if (totalNumber == 0) {
                    tv_goods_selected_num.setVisibility(View.GONE);
                } else {
                    tv_goods_selected_num.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * @param isAdd
     * @param isMore
     * @param addNumber  添加的数值
     * @param goodsBean
     */
    private void shoppingCartSave(String isAdd, String isMore, String addNumber, GouWuCheGoodsBean.ListBean goodsBean) {
        Map<String, Object> map = new HashMap();
        map.put("isAdd", isAdd);
        map.put("isMore", isMore);
        map.put("addNumber", addNumber);
        map.put("productId", goodsBean.getProductId());
        map.put("specId", goodsBean.getSpecId());
        map.put("shopId", goodsBean.getShopId());
        map.put("orderClassify", "2");
        map.put("shopName", goodsBean.getShopName());
        map.put("productName", goodsBean.getProductName());
        map.put("productSpec", goodsBean.getProductSpec());
        map.put("originalPrice", goodsBean.getOriginalPrice());
        map.put("presentPrice", goodsBean.getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateLifeShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.Toast(ShopGoodsInfoAvtivity.this.mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object t) {
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.ShopGoodsFragment.obtain("1"));
                findShoppingCartList();
            }
        });
    }

    /**
     * 添加商品进购物车
     *
     * @param isAdd
     * @param isMore
     * @param addNumber
     * @param specIndex
     */
    public void updateShoppingCart(String isAdd, String isMore, String addNumber, int specIndex) {
        Map<String, Object> map = new HashMap();
        map.put("isAdd", isAdd);
        map.put("isMore", isMore);
        map.put("addNumber", addNumber);
        map.put("productId", goodsInfoBean.getPriceList().get(specIndex).getGoodsId());
        map.put("specId", goodsInfoBean.getPriceList().get(specIndex).getSpecId());
        map.put("shopId", shopId);
        map.put("orderClassify", "2");
        map.put("shopName", goodsInfoBean.getPriceList().get(specIndex).getShopName());
        map.put("productName", goodsInfoBean.getGoodsName());
        map.put("productSpec", goodsInfoBean.getPriceList().get(specIndex).getSpecName());
        map.put("originalPrice", goodsInfoBean.getOriginalPrice());
        map.put("presentPrice", goodsInfoBean.getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateLifeShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.Toast(ShopGoodsInfoAvtivity.this.mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object t) {
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.ShopGoodsFragment.obtain("1"));
                findShoppingCartList();
                if (isToJieShuan) {
                    startActivity(new Intent(mContext, QuJieSuanActivity.class));
                    isToJieShuan = false;
                }
            }
        });
        TextUtils.isEmpty(addNumber);
    }

    /**
     * 弹出选择购物车.
     */
    private void initPopuCar() {
        // Builds a new cart popup on every open. Its list shows carSelectedGoodsList as it stands,
        // which is null if no cart has loaded yet.
        prompt_box = getLayoutInflater().inflate(R.layout.fragment_shops_goods_gouwuche, null);
        tv_yingcang_ui = prompt_box.findViewById(R.id.tv_yingcang_ui);
        rcv_goods_list_car = prompt_box.findViewById(R.id.rcv_goods_list_car);
        tv_qingkong_car = prompt_box.findViewById(R.id.tv_qingkong_car);
        tv_qingkong_car.setOnClickListener(this);
        tv_yingcang_ui.setOnClickListener(this);
        mCarGoodsListAdapter = new CarGoodsListAdapter();
        rcv_goods_list_car.setAdapter(mCarGoodsListAdapter);
        rcv_goods_list_car.setLayoutManager(new LinearLayoutManager(mContext));
        mCarGoodsListAdapter.setNewData(carSelectedGoodsList);
        mCarGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add://加
                        // The request goes out first, and the row count is then raised locally so
                        // the list updates before the reload replaces it.
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 500)) {
                            shoppingCartSave("0", "1", "", carSelectedGoodsList.get(position));
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() + 1);
                            mCarGoodsListAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_jian://减
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 500)) {
                            // The count drops locally before the request, which carries no count
                            // of its own. A row reaching 0 is removed, and removing the last row
                            // closes the popup. For example, count 1, then minus, gives 0 and the
                            // row is removed.
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() - 1);
                            shoppingCartSave("1", "1", "", carSelectedGoodsList.get(position));
                            if (carSelectedGoodsList.get(position).getProductNumber() == 0) {
                                carSelectedGoodsList.remove(position);
                                if (carSelectedGoodsList.size() == 0) {
                                    popuGouWuChe.dismiss();
                                }
                            }
                            mCarGoodsListAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        // Full screen width with height fitting its content, and not focusable, so onBackPressed
        // below handles the back key. The background drawable is set so that outside touches can
        // dismiss it.
        popuGouWuChe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuGouWuChe.setFocusable(false);
        popuGouWuChe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popuGouWuChe.setBackgroundDrawable(dw);
        popuGouWuChe.setOutsideTouchable(true);
        //计算控件偏移位置
        prompt_box.measure(0, 0);
        int prompt_box_height = prompt_box.getMeasuredHeight();
        int prompt_box_width = prompt_box.getMeasuredWidth();
        int[] location = new int[2];
        rl_llll.getLocationOnScreen(location);
        //弹框显示位置,第一个 参数控制x坐标,第二个控制y坐标;
        popuGouWuChe.showAtLocation(rl_llll, Gravity.NO_GRAVITY,
                location[0] + rl_llll.getWidth() / 2 - prompt_box_width / 2,
                location[1] - prompt_box_height);
    }


    /**
     * 选择规格型号弹框
     */
    private void initPopuGuiGe() {
        // Needs the detail for the prices, the spec list and the quantity it stores.
        if (goodsInfoBean == null) {
            return;
        }
        prompt_box = getLayoutInflater().inflate(R.layout.popu_goods_specs_2, null);
        // A tap on the popup's background closes it.
        prompt_box.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popuGuiGe.dismiss();
            }
        });
        // Giving ll_ww a click listener makes it handle its own taps, so they do not reach the
        // background's dismiss listener. onClick has no case for it.
        prompt_box.findViewById(R.id.ll_ww).setOnClickListener(this);
        iv_off_popu = prompt_box.findViewById(R.id.iv_off_popu);
        iv_add = prompt_box.findViewById(R.id.iv_add);
        iv_jian = prompt_box.findViewById(R.id.iv_jian);
        tv_yixuan_num = prompt_box.findViewById(R.id.tv_yixuan_num);
        rcv_goods_guige = prompt_box.findViewById(R.id.rcv_goods_guige);
        tv_goods_name = prompt_box.findViewById(R.id.tv_goods_name);
        tv_xianJia = prompt_box.findViewById(R.id.tv_xianJia);
        tv_yuanJia = prompt_box.findViewById(R.id.tv_yuanJia);
        iv_goods_img = prompt_box.findViewById(R.id.iv_goods_img);
        tv_add_gouwuche = prompt_box.findViewById(R.id.tv_add_gouwuche);
        tv_lijigoumai = prompt_box.findViewById(R.id.tv_lijigoumai);

        iv_off_popu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                popuGuiGe.dismiss();
            }
        });

        iv_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the user has logged in since the page loaded, the token is read again and the
                // cart loaded. Without a token the quantity stays unchanged and the login screen
                // opens.
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 200)) {
                    if (TextUtils.isEmpty(token)) {
                        token = (String) SharedPreferencesUtil.getData(ShopGoodsInfoAvtivity.this.mContext, "token", "");
                        if (!TextUtils.isEmpty(token)) {
                            findShoppingCartList();
                        }
                    }
                    if (!TextUtils.isEmpty(token)) {
                        goodsInfoBean.setGuigeSelectedNum(goodsInfoBean.getGuigeSelectedNum() + 1);//已&&选中商品数量
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setVisibility(View.VISIBLE);
                        tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());//已&&选中商品数量
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            }
        });
        iv_jian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 200)) {
                    // Minus is disabled only on reaching 0. For example, 1, then plus, gives 2;
                    // minus gives 1 with minus still enabled; minus again gives 0 with minus
                    // disabled.
                    goodsInfoBean.setGuigeSelectedNum(goodsInfoBean.getGuigeSelectedNum() - 1);//已&&选中商品数量
                    if (goodsInfoBean.getGuigeSelectedNum() == 0) {
                        iv_jian.setEnabled(false);
                        tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());//已&&选中商品数量
                    } else {
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());//已&&选中商品数量
                    }
                }
            }
        });
        //===========================加入购物车===========================
        tv_add_gouwuche.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_add_gouwuche, 500)) {
                    // A quantity of 0 only shows a toast. Otherwise the first selected price entry
                    // is used, or index 0 if none is selected.
                    if (goodsInfoBean.getGuigeSelectedNum() == 0) {
                        ToastUtils.Toast(ShopGoodsInfoAvtivity.this.mContext, "请选择商品数量");
                    } else {
                        int specSelectedNum = 0;
                        for (int i = 0; i < goodsInfoBean.getPriceList().size(); i++) {
                            if (goodsInfoBean.getPriceList().get(i).isSelected()) {
                                specSelectedNum = i;
                                break;
                            }
                        }
                        updateShoppingCart("0", "0", goodsInfoBean.getGuigeSelectedNum() + "", specSelectedNum);//同时进行了刷新
                        // Dismisses before the server replies. The dismiss listener clears the
                        // selected flags, but specSelectedNum has already been read.
                        popuGuiGe.dismiss();
                    }
                }
            }
        });
//===========================立即购买===========================
        tv_lijigoumai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the tv_add_gouwuche click key, so add-to-cart and buy-now share one
                // throttle.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_add_gouwuche, 500)) {
                    if (goodsInfoBean.getGuigeSelectedNum() == 0) {
                        ToastUtils.Toast(ShopGoodsInfoAvtivity.this.mContext, "请选择商品数量");
                    } else {
                        // Set before the request so that updateShoppingCart's success callback
                        // opens checkout.
                        isToJieShuan = true;
                        int specSelectedNum = 0;
                        for (int i = 0; i < goodsInfoBean.getPriceList().size(); i++) {
                            if (goodsInfoBean.getPriceList().get(i).isSelected()) {
                                specSelectedNum = i;
                                break;
                            }
                        }
                        updateShoppingCart("0", "0", goodsInfoBean.getGuigeSelectedNum() + "", specSelectedNum);//同时进行了刷新
                        popuGuiGe.dismiss();
                    }
                }
            }
        });
        // The image comes from the "goodsImg" Intent extra, not from the detail response.
        ImageLoaderUtils.loadImg(this.mContext, getIntent().getStringExtra("goodsImg"), iv_goods_img);
        tv_yuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间加横线
        tv_xianJia.setText("¥" + goodsInfoBean.getPresentPrice());
        tv_yuanJia.setText("¥" + goodsInfoBean.getOriginalPrice());
        tv_goods_name.setText(goodsInfoBean.getGoodsName());
        pGoodsGuiGeAdapter = new GoodsInfoGuiGeAdapter();
        rcv_goods_guige.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcv_goods_guige.addItemDecoration(new SpacesItemDecoration(10));
        rcv_goods_guige.setAdapter(pGoodsGuiGeAdapter);
        // Each open starts with the first spec selected and quantity 1. The dismiss listener
        // clears the flags, so the previous choice is not kept.
        goodsInfoBean.getPriceList().get(0).setSelected(true);
        pGoodsGuiGeAdapter.setNewData(goodsInfoBean.getPriceList());
        goodsInfoBean.setGuigeSelectedNum(1);

        // Tapping the selected spec does nothing. Another spec becomes the only selected one, the
        // quantity resets to 1 with minus disabled, and that spec's prices are shown.
        pGoodsGuiGeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (pGoodsGuiGeAdapter.getData().get(position).isSelected()) {//当前为选中 不处理
                } else {
                    goodsInfoBean.setGuigeSelectedNum(1);
                    iv_jian.setEnabled(false);
                    tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());//已&&选中商品数量

                    tv_xianJia.setText("¥" + goodsInfoBean.getPriceList().get(position).getPresentPrice());
                    tv_yuanJia.setText("¥" + goodsInfoBean.getPriceList().get(position).getOriginalPrice());
                    for (int i = 0; i < pGoodsGuiGeAdapter.getData().size(); i++) {
                        pGoodsGuiGeAdapter.getData().get(i).setSelected(false);
                        if (i == position) {
                            pGoodsGuiGeAdapter.getData().get(i).setSelected(true);
                        }
                    }
                    pGoodsGuiGeAdapter.notifyDataSetChanged();
                }
            }
        });
        //判断是否可以再减
        if (goodsInfoBean.getGuigeSelectedNum() == 1) {
            iv_jian.setEnabled(false);
            tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());//已&&选中商品数量
        } else {
            iv_jian.setEnabled(true);
            tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());//已&&选中商品数量
        }
        // Full width and full height, with the ColorDrawable behind the content. Being focusable,
        // it takes key events such as back itself.
        popuGuiGe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        popuGuiGe.setFocusable(true);
        popuGuiGe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        popuGuiGe.setBackgroundDrawable(dw);
        popuGuiGe.setOutsideTouchable(true);
        popuGuiGe.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Must run after popuGuiGe is assigned, since it sets a listener on that instance.
        popuOnDismiss();
    }

    /**
     * On every dismiss, including after add-to-cart or buy-now, the selected flag is cleared on
     * every spec entry.
     */
    public void popuOnDismiss() {
        popuGuiGe.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int i = 0; i < pGoodsGuiGeAdapter.getData().size(); i++) {
                    pGoodsGuiGeAdapter.getData().get(i).setSelected(false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (popuGouWuChe != null) {
            if (popuGouWuChe.isShowing()) {
                popuGouWuChe.dismiss();
                return;
            }
        }
        super.onBackPressed();
    }

}
