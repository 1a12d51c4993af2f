/*
 * Shows the details of one product named by the "goodsId" Intent extra: a picture banner, a
 * single-tab pager holding a detail page fragment, and a share button. findViews makes the status
 * bar translucent with dark icons, reads the id and wires the back and share buttons. initData
 * starts a GET request, and on success the response is stored in goodsInfoBean and initUiData
 * builds the tab, the fragment and the banner from it. Sharing stays inactive until goodsInfoBean
 * has been set by a successful response.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.FmViewPagerAdapter;
import com.cysarix.lihua_android.ui.bean.ShopGoodsInfoBean;
import com.cysarix.lihua_android.ui.fragment.life.GoodsChanPinFragment;
import com.cysarix.lihua_android.widget.ShareDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 无推车服务类型商品详情
 */

public class NoCarShopGoodsInfoAvtivity extends BaseActivity implements View.OnClickListener {
    TabLayout tablayout;
    ViewPager viewpager;
    Banner    banner;

    /**
     * Holds one tab label per page. initUiData adds one tab per entry and labels them in order, so
     * the number of entries must match the number of fragments added.
     */
    private String[]              titles          = new String[]{"产品详情" };
    private ArrayList<Fragment>   fragments       = new ArrayList<>();
    String goodsId;
    ShopGoodsInfoBean goodsInfoBean;

    LinearLayout goBack;
    LinearLayout ll_go_share;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // A translucent status bar lets the banner draw underneath it, and the next call switches
        // the status icons to a dark colour.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBarUtil.transparencyBar(this);
        //是否将状态栏的字体颜色设置为深色
        StatusBarUtil.changStatusIconCollor(this, true);

        goodsId = getIntent().getStringExtra("goodsId");

        tablayout = findViewById(R.id.tablayout);
        viewpager = findViewById(R.id.viewpager);
        banner = findViewById(R.id.banner);
        goBack = findViewById(R.id.goBack);
        ll_go_share = findViewById(R.id.ll_go_share);

        goBack.setOnClickListener(this);
        ll_go_share.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        getShopGoodsDetail();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_shop_goods_info_nocar;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.goBack:
                finish();
                break;
            case R.id.go_tel:
                ToastUtils.Toast(NoCarShopGoodsInfoAvtivity.this, "暂未开放...敬请期待");
                break;
            case R.id.ll_go_share:
                // goodsInfoBean stays null until the detail request succeeds, so a tap before then
                // does nothing.
                if (goodsInfoBean != null) {
                    //分享
                    showShareDialog("/api/app_share/shareServiceShop?id="+goodsId, goodsInfoBean.getGoodsName());
                }
                break;
        }
    }

    /**
     * Builds a new ShareDialogFragment on each call, passes the path and the text as the
     * "shareUrl" and "info" arguments, and shows it as cancelable.
     */
    protected void showShareDialog(String shareUrl, String info) {
        FragmentManager manager = getSupportFragmentManager();
        ShareDialogFragment dialogFragment = new ShareDialogFragment();
        Bundle args = new Bundle();
        args.putString("shareUrl", shareUrl);
        args.putString("info", info);
        dialogFragment.setArguments(args);
        dialogFragment.setCancelable(true);
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        } else {
            dialogFragment.show(manager, "");
        }
    }

    //获取商品详情
    public void getShopGoodsDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsId);

        // The goods id is sent as a query value. Failure only shows a toast, so the page stays
        // empty.
        NovateUtils.getInstance().toGet(this, "/api/lifeShop/findShopGoodsDetail", map, new NovateUtils.setRequestReturn<ShopGoodsInfoBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(NoCarShopGoodsInfoAvtivity.this, e.getMessage());
            }

            @Override
            public void onSuccee(ShopGoodsInfoBean response) {
                goodsInfoBean = response;
                RLog.e("测试", "详情  测试一下下");
                initUiData();
            }
        });
    }

    /**
     * Runs from the success callback and relies on goodsInfoBean being set. Each call adds more
     * tabs and fragments.
     */
    public void initUiData() {
        for (int i = 0; i < titles.length; i++) {
            tablayout.addTab(tablayout.newTab());
        }

        //数据展示
        //第一项 产品详情
        GoodsChanPinFragment fragment_1 = new GoodsChanPinFragment();
        Bundle args_1 = new Bundle();
        // The detail URL is the base URL, then the goodsDetails path, then goodsId, joined with no
        // separator added.
        args_1.putString("url", NovateUtils.Url + goodsInfoBean.getGoodsDetails() + goodsId);
        fragment_1.setArguments(args_1);

        fragments.add(fragment_1);

        viewpager.setAdapter(new FmViewPagerAdapter(fragments, getSupportFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels are set after this
        // call.
        tablayout.setupWithViewPager(viewpager);
        // Setting the limit to the page count keeps every fragment alive when the user switches
        // pages.
        viewpager.setOffscreenPageLimit(fragments.size());

        for (int i = 0; i < titles.length; i++) {
            tablayout.getTabAt(i).setText(titles[i]);
        }
        tablayout.setTabMode(TabLayout.MODE_FIXED);
        // The banner is filled and started only when a picture list is present.
        if (goodsInfoBean.getGoodsPicList() != null) {
            handelBannerInfo(goodsInfoBean.getGoodsPicList());
        }
    }

    /**
     * 处理轮播图，设置图片
     *
     * @param bannerBeanList
     */
    private void handelBannerInfo(List<String> bannerBeanList) {

        //设置轮播时间
        banner.setDelayTime(4000);
        // Images change every 4000 ms (4 seconds). Each entry must be a URL String, because
        // displayImage casts it back to one.
        banner.setImages(bannerBeanList);
        // 设置自定义的Image加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                String imgUrl = (String) path;
                ImageLoaderUtils.loadCache_2(mContext, imgUrl, imageView, R.mipmap.zhanweitu_2);
            }
        });
        // start is called last, after the image list and the loader are set.
        banner.start();
    }
}
