/*
 * Shows the detail page for one store product, named by the "goodsId" intent extra, and lets the
 * user pick a spec and a quantity, add it to the server-side cart, or buy it at once. findViews
 * binds the views and click handlers, and initData starts getShopGoodsDetail. When that request
 * succeeds it stores goodsInfoBean and shopId, fills the page through initUiData, and loads the
 * cart with findShoppingCartList if a saved token exists. Every cart change (updateShoppingCart,
 * shoppingCartSave, cleanShoppingCart) is posted to the server, then posts a sticky RangerEvent
 * and reloads the cart, so the badge and total always come from the server's reply. A spec-picker
 * popup and a cart popup are rebuilt each time they open and share the prompt_box field; several
 * clicks are ignored until the product detail has loaded.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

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

public class ShangMaoShopGoodsInfoAvtivity extends BaseActivity implements View.OnClickListener {
    /**
     * Root view of whichever popup was inflated last; initPopuCar and initPopuGuiGe both overwrite
     * it, so it only refers to the most recently built popup.
     */
    private View prompt_box;
    /**
     * Replaced with a new window each time the spec picker opens; popuOnDismiss attaches its
     * listener to whatever this field holds at that moment.
     */
    private PopupWindow popuGuiGe;
    /**
     * Stays null until the cart is first opened, which is why onClick and onBackPressed check for
     * null before calling isShowing.
     */
    private PopupWindow popuGouWuChe;
    ViewPager viewpager;
    LinearLayout iv_in_kefu;
    LinearLayout ll_to_xuan_guige;
    RecyclerView rcv_goods_list_car;
    Banner banner;
    ImageView iv_add,iv_jian,iv_off_popu;
    TextView tv_qingkong_car,tv_yixuan_num,tv_goods_name,tv_xianJia,tv_yuanJia;
    RecyclerView rcv_goods_guige;
    /**
     * Null until the detail request succeeds. It also carries the quantity chosen in the spec
     * popup through get/setGuigeSelectedNum, so that count lives on the bean and not in this
     * activity.
     */
    ShopGoodsInfoBean goodsInfoBean;
    /**
     * shopId is copied from the first price entry of the detail reply; token is read from
     * SharedPreferences, and an empty token is treated as not logged in.
     */
    String goodsId,shopId,token;
    /**
     * Set only by the buy-now button and read in updateShoppingCart's success callback, so only
     * that path opens checkout once the cart update has finished.
     */
    boolean isToJieShuan;
    ImageView iv_goods_img;
    CarGoodsListAdapter mCarGoodsListAdapter;
    GoodsInfoGuiGeAdapter pGoodsGuiGeAdapter;
    LinearLayout goBack,ll_go_share;
    TextView tv_info_title,tv_xianjia,tv_yuanjia,tv_yishou,tv_guige,tv_chuchandi,tv_kuaidi,tv_goods_selected_num,tv_qujiesun,tv_zongjia,
    tv_add_car,tv_add_gouwuche,tv_lijigoumai,
            tv_tuan_pic_0,tv_tuan_pic_1,tv_tuan_pic_2,tv_tuan_pic_3,tv_yingcang_ui;
    LinearLayout ll_open_gouwuche,ll_in_shop,ll_tuan_all_ui,ll_tuan_ui_0,ll_tuan_ui_1,ll_tuan_ui_2,ll_tuan_ui_3;
    RelativeLayout rl_llll;
    TabLayout tablayout;
    /**
     * Tab labels in page order; their order must match the order in which initUiData adds the four
     * fragments, because labels are assigned by index.
     */
    private String[] titles = {"产品详情","产品参数","品检证书","评价"};
    /**
     * After the first cart reply this list is cleared and refilled rather than replaced, so every
     * holder of the reference sees new contents. It stays null while no cart has been fetched, for
     * example when logged out.
     */
    private List<GouWuCheGoodsBean.ListBean> carSelectedGoodsList;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Lets the layout draw under a translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.changStatusIconCollor(this,true);
        // The only input this screen needs; it is sent to the detail request, appended to the
        // detail page URLs and the share link, and handed to the review page.
        goodsId = getIntent().getStringExtra("goodsId");

        rl_llll = findViewById(R.id.rl_llll);
        goBack = findViewById(R.id.goBack);
        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        ll_to_xuan_guige = findViewById(R.id.ll_to_xuan_guige);
        banner = findViewById(R.id.banner);
        tv_info_title = findViewById(R.id.tv_info_title);
        tv_xianjia = findViewById(R.id.tv_xianjia);
        tv_yuanjia = findViewById(R.id.tv_yuanjia);
        tv_yishou = findViewById(R.id.tv_yishou);
        tv_guige = findViewById(R.id.tv_guige);
        tv_chuchandi = findViewById(R.id.tv_chuchandi);
        tv_kuaidi = findViewById(R.id.tv_kuaidi);
        iv_in_kefu = findViewById(R.id.iv_in_kefu);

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


        // Only the page-level buttons get listeners here; the popup controls get theirs when each
        // popup is built.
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
    protected void initData() {

        // Nothing on the page is filled until this single request succeeds.
        getShopGoodsDetail();//获取商品列表详情

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shop_goods_info;
    }
    @Override
    public void onClick(View v) {
        // A tap is handled only when ButtonUtils.isFastDoubleClick returns false for this view id,
        // so a quick repeat on the same view is dropped.
        if(!ButtonUtils.isFastDoubleClick(v.getId())){
            switch (v.getId()){
                case R.id.goBack:
                    finish();
                    break;
                case R.id.go_tel:
                    ToastUtils.Toast(this,"暂未开放...敬请期待");
                    break;
                case R.id.iv_in_kefu://跳转到客服
                   // The chat screen needs the service user id from the detail reply, so the tap
                   // is ignored until that reply has arrived.
                   if (goodsInfoBean == null){
                       break;
                   }
                   Intent intIm = new Intent(mContext, ChatActivity.class);
                    intIm.putExtra("shopId",shopId);
                    intIm.putExtra("serviceUserId",goodsInfoBean.getServiceUserId());//服务的人的id
                    startActivity(intIm);
                    break;

                case R.id.ll_in_shop://返回商店
                    if (goodsInfoBean != null){
                        Intent inIm = new Intent(mContext, ShangMaoShopsGoodsActivity.class);
                        inIm.putExtra("shopId",shopId);
                        // Takes the shop name from the first price entry, the same entry shopId
                        // came from, so at least one price entry is required.
                        inIm.putExtra("shopName",goodsInfoBean.getPriceList().get(0).getShopName());
                        startActivity(inIm);
                    }
                    break;

                case R.id.tv_yingcang_ui://关闭购物车
                    // These ids exist only inside the cart popup, whose listeners are set in
                    // initPopuCar, so popuGouWuChe has already been created when they fire.
                    popuGouWuChe.dismiss();

                    break;
                case R.id.tv_qingkong_car://清空购物车

                    // The popup closes immediately while the clear request is still running; its
                    // success later reloads the badge and total.
                    cleanShoppingCart();
                    popuGouWuChe.dismiss();

                    break;
                case R.id.tv_qujiesun://跳转到结算中心
                    // Opens checkout directly, without checking login or whether the detail has
                    // loaded.
                    Intent JieSuanIm = new Intent(mContext, JieSuanActivity.class);
                    startActivity(JieSuanIm);

                    break;
                case R.id.tv_add_car:
                    if (goodsInfoBean != null){
                        // The add-to-cart button and the spec row open the same picker; each
                        // opening inflates a new popup, resets the count to 1 and selects the
                        // first spec.
                        initPopuGuiGe();
                    }
                    break;

                case R.id.ll_to_xuan_guige:
                    if (goodsInfoBean != null){
                        initPopuGuiGe();
                    }
                    break;

                case R.id.ll_open_gouwuche:
                    // Works as a toggle: a visible cart closes, otherwise a new cart popup is
                    // built from the current carSelectedGoodsList.
                    if (popuGouWuChe != null){
                        if(popuGouWuChe.isShowing()){
                            //如果弹窗不为空,并且显示的话,则隐藏
                            popuGouWuChe.dismiss();
                        }else{
                            initPopuCar();
                        }
                    }else{
                        initPopuCar();
                    }

                    break;
                case R.id.ll_go_share:
                    if(goodsInfoBean!=null){
                       // The share path is the relative endpoint with goodsId appended; the dialog
                       // receives it together with the product name as arguments.
                       showShareDialog("/api/app_share/shareSaleShop?id="+goodsId, goodsInfoBean.getGoodsName());
                    }
                    break;
            }
        }

    }
    protected void showShareDialog(String shareUrl, String info) {
        // The fragment is created just above, so isAdded is still false when checked and the
        // dialog is shown under an empty tag.
        ShareDialogFragment dialogFragment = new ShareDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("shareUrl", shareUrl);
        bundle.putString("info", info);
        dialogFragment.setArguments(bundle);
        dialogFragment.setCancelable(true);
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        } else {
            dialogFragment.show(getSupportFragmentManager(), "");
        }
    }


    /**
     * 清空购物车
     */
    public void cleanShoppingCart() {
        HashMap<String, Object> register = new HashMap<>();
        // Clears only this shop's cart, sent with the fixed classify value "2".
        register.put("shopId", shopId);
        register.put("orderClassify", "2");//2是生活商城  只用传2
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/cleanShoppingCart", register, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object data) {
                // The event is sticky, so a subscriber that registers later still receives it; the
                // cart is then reloaded from the server instead of being emptied locally.
                RangerEvent.getInstance().getEventBus().postSticky( RangerEvent.ShopGoodsFragment.obtain("1"));
                findShoppingCartList();//刷新购物车
            }
        });
    }


    /**
     * 获取商品列表详情
     */
    public void getShopGoodsDetail() {
        HashMap<String, Object> register = new HashMap<>();
        register.put("goodsId", goodsId);
        NovateUtils.getInstance().Post(this, "/api/lifeShop/findShopGoodsDetail", register, new NovateUtils.setRequestReturn<ShopGoodsInfoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(ShangMaoShopGoodsInfoAvtivity.this, e.getMessage());
            }

            @Override
            public void onSuccee(ShopGoodsInfoBean data) {
                // The bean is stored before shopId is read, and shopId comes from priceList index
                // 0, so an empty price list throws here after the bean has already been stored.
                goodsInfoBean  = data;
                shopId = data.getPriceList().get(0).getShopId();
                RLog.e("测试","详情  测试一下下");

                initUiData();


                // The token is read only once the detail has arrived. An empty token skips the
                // cart fetch, leaving the badge as laid out and carSelectedGoodsList null.
                token = (String) SharedPreferencesUtil.getData(mContext,"token","");
                if(!TextUtils.isEmpty(token)){
                    findShoppingCartList();
                }
            }
        });
    }






    /**
     * 初始化ui
     */
    public void initUiData() {
        tv_info_title.setText(goodsInfoBean.getGoodsName());
        // Prices are shown as "¥" followed by the raw value from the reply, with no number
        // formatting.
        tv_xianjia.setText("¥"+goodsInfoBean.getPresentPrice());
        tv_yuanjia.setText("¥"+goodsInfoBean.getOriginalPrice());
        tv_yishou.setText("已售："+goodsInfoBean.getSoldNumber());
        tv_chuchandi.setText(goodsInfoBean.getGoodsPlace());
        tv_kuaidi.setText("");
        // setFlags replaces the paint's whole flag set with strike-through, so the original price
        // is drawn crossed out.
        tv_yuanjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Group-price tiers depend on OnePrice. If it is empty, the whole row is hidden. Otherwise
        // tiers 0 and 1 always show, tier 2 shows only if TwoPrice is non-empty, and tier 3 only
        // if TwoPrice and ThreePrice are both non-empty. Example: One "9", Two "", Three "7" shows
        // tiers 0 and 1, and tiers 2 and 3 become invisible.
        if(TextUtils.isEmpty(goodsInfoBean.getOnePrice())){
            ll_tuan_all_ui.setVisibility(View.GONE);
        }else{
            ll_tuan_all_ui.setVisibility(View.VISIBLE);
            ll_tuan_ui_0.setVisibility(View.VISIBLE);
            tv_tuan_pic_0.setText("¥"+goodsInfoBean.getZeroPrice());
            ll_tuan_ui_1.setVisibility(View.VISIBLE);
            tv_tuan_pic_1.setText("¥"+goodsInfoBean.getOnePrice());
            if (!TextUtils.isEmpty(goodsInfoBean.getTwoPrice())){
                ll_tuan_ui_2.setVisibility(View.VISIBLE);
                tv_tuan_pic_2.setText("¥"+goodsInfoBean.getTwoPrice());

                if (!TextUtils.isEmpty(goodsInfoBean.getThreePrice())){
                    ll_tuan_ui_3.setVisibility(View.VISIBLE);
                    tv_tuan_pic_3.setText("¥"+goodsInfoBean.getThreePrice());
                }else{
                    // INVISIBLE rather than GONE keeps each hidden tier's space, so the shown
                    // tiers stay in their positions.
                    ll_tuan_ui_3.setVisibility(View.INVISIBLE);
                }
            }else{
                ll_tuan_ui_2.setVisibility(View.INVISIBLE);
                ll_tuan_ui_3.setVisibility(View.INVISIBLE);
            }


        }


        // setupWithViewPager below repopulates the tabs from the pager adapter, so labels are
        // assigned only after that call.
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }

//产品详情
        GoodsChanPinFragment gcp = new GoodsChanPinFragment();
        Bundle bundle_1 = new Bundle();
        // The URL is the base URL, then the path given by the reply, then goodsId, joined with no
        // separator, so the reply's path must already end where the id belongs.
        bundle_1.putString("url",NovateUtils.Url + goodsInfoBean.getGoodsDetails()+goodsId);
        gcp.setArguments(bundle_1);
        fragments.add(gcp);
//产品参数
        GoodsChanPinFragment gcpCanshu = new GoodsChanPinFragment();
        Bundle bundle_2 = new Bundle();
        bundle_2.putString("url",NovateUtils.Url + goodsInfoBean.getGoodsParameter()+goodsId);
        gcpCanshu.setArguments(bundle_2);
        fragments.add(gcpCanshu);

//商品证书
        ArrayList<String> zhengshuList = new ArrayList<>();
        // Copied into an ArrayList because putStringArrayList requires one; the voucher list from
        // the reply must not be null for addAll.
        zhengshuList.addAll(goodsInfoBean.getVoucherPicList());
        GoodsZhengShuFragment gcZheng = new GoodsZhengShuFragment();
        Bundle bundle_3 = new Bundle();
        bundle_3.putStringArrayList("imgs",zhengshuList);
        gcZheng.setArguments(bundle_3);
        fragments.add(gcZheng);

//商品评论
        PingJiaFragment gcpPing = new PingJiaFragment();
        Bundle bundle_4 = new Bundle();
        bundle_4.putString("goodsId",goodsId);
        gcpPing.setArguments(bundle_4);
        fragments.add(gcpPing);

        // The order in which fragments were added fixes the page order, which the labels in titles
        // follow.
        FmViewPagerAdapter mPagerAdapterFragment = new FmViewPagerAdapter(fragments, getSupportFragmentManager());

        viewpager.setAdapter(mPagerAdapterFragment);
        tablayout.setupWithViewPager(viewpager);

        // Keeps all four pages in memory, so switching tabs does not recreate them.
        viewpager.setOffscreenPageLimit(fragments.size());

        for (int i = 0; i < titles.length; i++) {
            tablayout.getTabAt(i).setText(titles[i]);
        }

        tablayout.setTabMode(TabLayout.MODE_FIXED);

        // The banner starts whenever the picture list is non-null, even if it is empty.
        if (goodsInfoBean.getGoodsPicList() != null) {
            handelBannerInfo(goodsInfoBean.getGoodsPicList());
        }

    }
    private void handelBannerInfo(List<String> imgsr) {
        // Slides change every 4000 ms.
        banner.setDelayTime(4000);
        banner.setImages(imgsr);
        banner.setImageLoader(new ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each banner item is expected to be a String URL; it is cast and loaded with the
                // zhanweitu_2 placeholder resource.
                String url = (String) path;
                ImageLoaderUtils.loadCache_2(mContext,url,imageView,R.mipmap.zhanweitu_2);
            }
        });
        // Called last, after the images and loader are set.
        banner.start();
    }




    /**
     * 获取购物车商品的列表
     */

    public void findShoppingCartList() {
        HashMap<String, Object> register = new HashMap<>();
        // The cart is scoped to shopId, so this must run after the detail reply has set it.
        register.put("shopId", shopId);
        register.put("orderClassify", "2");//2是生活商城  只用传2
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findShoppingCartList", register, new NovateUtils.setRequestReturn<GouWuCheGoodsBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GouWuCheGoodsBean data) {
                RLog.e("goods",data.toString());
                //如果集合为null，赋值，如果不为null就清空。后相加
                if (carSelectedGoodsList == null ) {
                    carSelectedGoodsList = data.getList();
                } else{
                    carSelectedGoodsList.clear();
                    carSelectedGoodsList.addAll(data.getList());
                }
                // totalNumber comes back as a string and is parsed here; a non-numeric value
                // throws. Example: "3" shows a badge of 3, while "0" hides the badge.
                int goodsNumber = Integer.valueOf(data.getTotalNumber());
                tv_zongjia.setText("¥"+data.getTotalPrice());
                tv_goods_selected_num.setText(""+goodsNumber);
                if(goodsNumber == 0){
                    tv_goods_selected_num.setVisibility(View.GONE);
                }else{
                    tv_goods_selected_num.setVisibility(View.VISIBLE);
                }
            }
        });
    }




    /**
     * 加入购物车或删除
     * 0：加入购物车  1：删除购物车
     */
    private void shoppingCartSave(String isadd,String ismore,String goodsNuner,GouWuCheGoodsBean.ListBean goodsSelectSepc) {
        // Builds the request from an existing cart entry instead of goodsInfoBean, so it works for
        // any row in the cart list. Its callers in the cart popup pass isMore "1" and an empty
        // addNumber.
        HashMap<String, Object> register = new HashMap<>();
        register.put("isAdd", isadd);
        register.put("isMore", ismore);
        register.put("addNumber",goodsNuner);

        // productId here is the cart entry's productId, whereas updateShoppingCart sends the price
        // entry's goodsId under the same key.
        register.put("productId", goodsSelectSepc.getProductId());
        register.put("specId", goodsSelectSepc.getSpecId());
        register.put("shopId", goodsSelectSepc.getShopId());
        register.put("orderClassify", "2");//2是生活商城  只用传2

        register.put("shopName", goodsSelectSepc.getShopName());
        register.put("productName", goodsSelectSepc.getProductName());
        register.put("productSpec", goodsSelectSepc.getProductSpec());
        register.put("originalPrice", goodsSelectSepc.getOriginalPrice());
        register.put("presentPrice", goodsSelectSepc.getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", register, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object data) {
                // Same follow-up as the other cart calls: notify subscribers, then reload so the
                // server's list overwrites local edits.
                RangerEvent.getInstance().getEventBus().postSticky( RangerEvent.ShopGoodsFragment.obtain("1"));
                findShoppingCartList();//刷新购物车
            }
        });
    }



    /**
     * 加入购物车或删除
     * 0：加入购物车  1：删除购物车
     */


    public void updateShoppingCart(String isadd,String ismore,String goodsNuner,int selectSpecIndex) {
        // Takes productId, specId, shop name and spec name from the price entry at
        // selectSpecIndex, but the product name and both prices from the bean's top-level values,
        // not from the chosen spec.
        HashMap<String, Object> register = new HashMap<>();
        register.put("isAdd", isadd);
        register.put("isMore", ismore);
        register.put("addNumber",goodsNuner);

        register.put("productId", goodsInfoBean.getPriceList().get(selectSpecIndex).getGoodsId());
        register.put("specId", goodsInfoBean.getPriceList().get(selectSpecIndex).getSpecId());
        register.put("shopId",shopId);
        register.put("orderClassify", "2");//2是生活商城  只用传2
        register.put("shopName", goodsInfoBean.getPriceList().get(selectSpecIndex).getShopName());
        register.put("productName", goodsInfoBean.getGoodsName());
        register.put("productSpec", goodsInfoBean.getPriceList().get(selectSpecIndex).getSpecName());
        register.put("originalPrice", goodsInfoBean.getOriginalPrice());
        register.put("presentPrice", goodsInfoBean.getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", register, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object data) {
                RangerEvent.getInstance().getEventBus().postSticky( RangerEvent.ShopGoodsFragment.obtain("1"));
                findShoppingCartList();//刷新购物车

                // Checkout opens only after a successful update; the flag is cleared afterwards so
                // a later plain add does not navigate. On error the flag stays set until the next
                // successful update.
                if(isToJieShuan){
                    startActivity(new Intent(mContext,JieSuanActivity.class));//跳结算中心
                    isToJieShuan = false;
                }
            }
        });
        TextUtils.isEmpty(goodsNuner);
    }



    ///==================弹窗两个=============
    /*****
     * 购物车弹窗
     */
    private void initPopuCar() {
        // Each opening builds a fresh view and adapter; the hide and clear buttons are routed to
        // this activity's onClick.
        prompt_box = getLayoutInflater().inflate(R.layout.fragment_shops_goods_gouwuche, null);
        tv_yingcang_ui = prompt_box.findViewById(R.id.tv_yingcang_ui);
        rcv_goods_list_car = prompt_box.findViewById(R.id.rcv_goods_list_car);
        tv_qingkong_car = prompt_box.findViewById(R.id.tv_qingkong_car);
        tv_qingkong_car.setOnClickListener(this);
        tv_yingcang_ui.setOnClickListener(this);
        mCarGoodsListAdapter = new CarGoodsListAdapter();
        rcv_goods_list_car.setAdapter(mCarGoodsListAdapter);
        rcv_goods_list_car.setLayoutManager(new LinearLayoutManager(mContext));

        // Shows the current cart list, which is still null if the cart has never been fetched.
        mCarGoodsListAdapter.setNewData(carSelectedGoodsList);
        mCarGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.iv_jian://减少
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 500)) {
                            // Decrements locally first for instant feedback, then sends the
                            // change; when the quantity reaches 0 the row is removed, and removing
                            // the last row closes the popup. Example: quantity 1 becomes 0, the
                            // row is deleted, and an empty list dismisses the cart.
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() - 1);//设置值

                            shoppingCartSave("1","1","",carSelectedGoodsList.get(position));

                            if(carSelectedGoodsList.get(position).getProductNumber() == 0){
                                carSelectedGoodsList.remove(position);//删除那一项。
                                if (carSelectedGoodsList.size() == 0 ){
                                    popuGouWuChe.dismiss();
                                }

                            }

                            mCarGoodsListAdapter.notifyDataSetChanged();//刷新数据
                        }

                        break;

                    case R.id.iv_add://添加
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 500)) {
                            // Sends the request, then increments locally; the reload in
                            // shoppingCartSave's success later refills the list from the server
                            // either way.
                            shoppingCartSave("0","1","",carSelectedGoodsList.get(position));
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() + 1);//设置值
                            mCarGoodsListAdapter.notifyDataSetChanged();//刷新数据
                        }

                        break;
                }
            }
        });



        // Full screen width, height wrapped to content. It is not focusable, so the back key still
        // reaches the activity, where onBackPressed closes it.
        popuGouWuChe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        popuGouWuChe.setFocusable(false);
        popuGouWuChe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A fully transparent background drawable is set together with outside-touchable so a
        // touch outside can dismiss the popup.
        ColorDrawable dw = new ColorDrawable(0x0000);
        popuGouWuChe.setBackgroundDrawable(dw);
        popuGouWuChe.setOutsideTouchable(true);



        // The view is measured unconstrained to learn its natural size before showing. x centres
        // it on rl_llll and y places its bottom at rl_llll's top. Example: rl_llll at (0,1800),
        // width 1080, popup 1080×600 gives x=0, y=1200.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        prompt_box. measure(w, h);
        int height = prompt_box.getMeasuredHeight();
        int width = prompt_box.getMeasuredWidth();
        int[] location = new int[2];
        rl_llll.getLocationOnScreen(location);
        popuGouWuChe.showAtLocation(rl_llll, Gravity.NO_GRAVITY,location[0]+rl_llll.getWidth()/2-width/2, location[1]-height);



    }






    /*****
     * 规格弹窗
     */

    private void initPopuGuiGe() {
        prompt_box = getLayoutInflater().inflate(R.layout.popu_goods_specs_2, null);
        // Tapping the root, which covers the screen because the popup height is MATCH_PARENT,
        // closes the picker.
        prompt_box.setOnClickListener(new View.OnClickListener() {//点击空白关闭
            @Override
            public void onClick(View view) {
                popuGuiGe.dismiss();
            }
        });

        // ll_ww gets the activity as its listener only to consume taps inside the panel so they do
        // not reach the root's close handler; onClick has no case for its id.
        prompt_box.findViewById(R.id.ll_ww).setOnClickListener(this);//空白处解决穿透问题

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

        iv_off_popu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuGuiGe.dismiss();
            }
        });


        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 200)) {
                    // If the token is empty it is read again, since the user may have logged in
                    // since the page loaded, and the cart is fetched on success. If it is still
                    // empty, the login screen opens instead of raising the count.
                    if(TextUtils.isEmpty(token)){
                        token = (String) SharedPreferencesUtil.getData(mContext,"token","");
                        if(!TextUtils.isEmpty(token)){
                            findShoppingCartList();
                        }
                    }
                    if(!TextUtils.isEmpty(token)){
                        // The count lives on the bean and starts at 1 each time the picker opens.
                        goodsInfoBean.setGuigeSelectedNum(goodsInfoBean.getGuigeSelectedNum() + 1);
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setVisibility(View.VISIBLE);
                        tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());
                    }else{
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }



                }
            }
        });
        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 200)) {
                    // The minus button is disabled only when the count reaches 0 here, so it can
                    // go from 1 to 0; the add and buy buttons then refuse a count of 0 with a
                    // toast.
                    goodsInfoBean.setGuigeSelectedNum(goodsInfoBean.getGuigeSelectedNum() - 1);
                    if(goodsInfoBean.getGuigeSelectedNum() == 0 ){
                        iv_jian.setEnabled(false);
                        tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());
                    }else{
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setText("" + goodsInfoBean.getGuigeSelectedNum());
                    }


                }
            }
        });

        tv_add_gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_add_gouwuche, 500)) {
                    // Uses the first spec marked selected, or index 0 if none is marked; the count
                    // is sent as a decimal string, e.g. 3 becomes "3".
                    if(goodsInfoBean.getGuigeSelectedNum() != 0){
                        //找出选中的规格
                        int selectSpecIndex = 0;
                        for (int i = 0; i < goodsInfoBean.getPriceList().size(); i++) {
                            if (goodsInfoBean.getPriceList().get(i).isSelected()) {
                                selectSpecIndex = i;
                                break;
                            }
                        }
                        updateShoppingCart("0","0",""+goodsInfoBean.getGuigeSelectedNum(),selectSpecIndex);
                        popuGuiGe.dismiss();
                    }else{
                        ToastUtils.Toast(mContext,"请选择商品数量");
                    }



                }
            }
        });
        tv_lijigoumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounces on tv_add_gouwuche's id, so add-to-cart and buy-now share one
                // double-click window.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_add_gouwuche, 500)) {
                    if(goodsInfoBean.getGuigeSelectedNum() != 0){
                        // Set before the request so that updateShoppingCart's success callback
                        // opens checkout.
                        isToJieShuan = true;
                        //找出选中的规格
                        int selectSpecIndex = 0;
                        for (int i = 0; i < goodsInfoBean.getPriceList().size(); i++) {
                            if (goodsInfoBean.getPriceList().get(i).isSelected()) {
                                selectSpecIndex = i;
                                break;
                            }
                        }
                        updateShoppingCart("0","0",""+goodsInfoBean.getGuigeSelectedNum(),selectSpecIndex);
                        popuGuiGe.dismiss();
                    }else{
                        ToastUtils.Toast(mContext,"请选择商品数量");
                    }



                }
            }
        });




        // The image comes from the "goodsImg" intent extra, not from the detail reply.
        ImageLoaderUtils.loadImg(mContext,getIntent().getStringExtra("goodsImg"),iv_goods_img);
        tv_yuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_xianJia.setText("¥"+goodsInfoBean.getPresentPrice());
        tv_yuanJia.setText("¥"+goodsInfoBean.getOriginalPrice());
        tv_goods_name.setText(goodsInfoBean.getGoodsName());

        pGoodsGuiGeAdapter = new GoodsInfoGuiGeAdapter();
        rcv_goods_guige.setLayoutManager(new GridLayoutManager(mContext,3));
        rcv_goods_guige.addItemDecoration(new SpacesItemDecoration(10));
        rcv_goods_guige.setAdapter(pGoodsGuiGeAdapter);
        // The first spec is preselected on every opening; popuOnDismiss clears all selections on
        // close, so index 0 is the only selected entry next time.
        goodsInfoBean.getPriceList().get(0).setSelected(true);

        pGoodsGuiGeAdapter.setNewData(goodsInfoBean.getPriceList());
        // Resetting the count to 1 means the check below disables the minus button on every
        // opening.
        goodsInfoBean.setGuigeSelectedNum(1);//默认等于1
        pGoodsGuiGeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the spec that is already selected does nothing. Otherwise the shown
                // prices switch to that entry and it becomes the only selected one, while the
                // chosen count is kept.
                if(!pGoodsGuiGeAdapter.getData().get(position).isSelected()){
                    iv_jian.setEnabled(goodsInfoBean.getGuigeSelectedNum() > 1);//数量为1时将减号灰色
                    tv_yixuan_num.setText(""+goodsInfoBean.getGuigeSelectedNum());
                    tv_xianJia.setText("¥"+goodsInfoBean.getPriceList().get(position).getPresentPrice());//选中那个就改变
                    tv_yuanJia.setText("¥"+goodsInfoBean.getPriceList().get(position).getOriginalPrice());//选中那个就改变
                    for (int i = 0; i < pGoodsGuiGeAdapter.getData().size(); i++) {
                        pGoodsGuiGeAdapter.getData().get(i).setSelected(false);
                        if(i == position){
                            pGoodsGuiGeAdapter.getData().get(i).setSelected(true);
                        }
                    }
                    pGoodsGuiGeAdapter.notifyDataSetChanged();
                }
            }
        });
        //根据数量重新设置
        if(goodsInfoBean.getGuigeSelectedNum() == 1){
                iv_jian.setEnabled(false);
                tv_yixuan_num.setText(""+goodsInfoBean.getGuigeSelectedNum());
            }else{
                iv_jian.setEnabled(true);
                tv_yixuan_num.setText(""+goodsInfoBean.getGuigeSelectedNum());
        }




        // Full screen width and height. Being focusable, it receives the back key and outside
        // taps, which close it.
        popuGuiGe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        popuGuiGe.setFocusable(true);//点外面收起
        popuGuiGe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        popuGuiGe.setBackgroundDrawable(dw);
        popuGuiGe.setOutsideTouchable(true);
        // Centred on the window's decor view.
        popuGuiGe.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // Must run after popuGuiGe is assigned above, because it registers on the current value of
        // that field.
        popuOnDismiss();



    }

    public void popuOnDismiss(){
        // Clearing every selection on close lets the next opening's preselection of index 0 be the
        // only selected spec.
        popuGuiGe.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                //弹窗关闭时清除所有规格的选中状态
                for (int i = 0; i < pGoodsGuiGeAdapter.getData().size(); i++) {
                    pGoodsGuiGeAdapter.getData().get(i).setSelected(false);
                }

            }
        });
    }






    @Override
    public  void  onBackPressed(){

        // Back closes a visible cart popup first. The spec popup is focusable, so it handles the
        // back key itself before this method is reached.
        if(popuGouWuChe != null && popuGouWuChe.isShowing() ){
            //如果弹窗不为空,并且显示的话,则隐藏
            popuGouWuChe.dismiss();
        }else{
            super.onBackPressed();
        }
    }






}
