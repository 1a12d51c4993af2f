/*
 * Shows the user's life-service shopping cart grouped by shop. The user can tick products, whole
 * shops or everything, change quantities, and go to checkout with the ticked items. initCarData
 * loads the cart into mDatas, and the adapter shows that same list, so every selection or quantity
 * change edits mDatas in place and then refreshes the rows. isAllXuanZe, setJinE and setAllDataXZ
 * share isQuanXuan and zongJia, and they keep the select-all icon and the total text in step with
 * the flags. A cart event reloads the whole list, and checkout reads the ticked ids through
 * getXZDataId.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.life.ShoppingCartAdapter;
import com.cysarix.lihua_android.ui.bean.ShoppingCartBean;
import com.cysarix.lihua_android.utils.DoubleUtils;
import com.cysarix.lihua_android.utils.RangerEvent;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车
 */
public class QuJieSuanActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rcv_shops_goods;
    /**
     * Null until the first load succeeds. Each shop holds its own product list, and both shops and
     * products carry a selection flag.
     */
    private List<ShoppingCartBean.ShopListBean> mDatas;
    private ShoppingCartAdapter mShoppingCartAdapter;
    TextView tv_quan_xuan, tv_zong_jia;
    /**
     * True when every shop is ticked. setAllDataXZ reads it to decide whether to tick everything
     * or clear everything.
     */
    private boolean isQuanXuan = false;
    /**
     * Rebuilt by getXZDataId just before checkout. It holds the ticked cart ids, each followed by
     * a comma, for example "12,15,".
     */
    private String shoppingCarIds = "";
    /**
     * Sum of price times quantity for the counted products, shown with a leading ¥.
     */
    private double zongJia = 0;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_qu_jie_suan;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Subscribes this activity for cart events; onDestroy removes the subscription.
        if (!RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().register(this);
        }
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_to_jie_suan).setOnClickListener(this);
        rcv_shops_goods = (RecyclerView) findViewById(R.id.rcv_shops_goods_list);
        tv_quan_xuan = (TextView) findViewById(R.id.tv_quan_xuan);
        tv_zong_jia = (TextView) findViewById(R.id.tv_zong_jia);
        tv_quan_xuan.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        initCarData();
    }

    /**
     * Any cart event with a non-empty type reloads the whole cart from the server; an event with
     * an empty type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.ShopGoodsFragment event) {
        if (!TextUtils.isEmpty(event.type)) {
            initCarData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_quan_xuan:
                setAllDataXZ();
                break;
            case R.id.tv_to_jie_suan:
                // Rapid repeated taps are ignored, so one tap opens one order screen.
                if (!ButtonUtils.isFastDoubleClick()) {
                    // The ids are rebuilt from the current flags. If nothing is ticked, the string
                    // stays empty and the user is asked to pick goods instead of moving on.
                    getXZDataId();
                    if (TextUtils.isEmpty(shoppingCarIds)) {
                        ToastUtils.Toast(mContext, "请选择您要购买的商品");
                        return;
                    }
                    Intent intent = new Intent(mContext, DownOrderActivity.class);
                    intent.putExtra("shoppingCarIds", shoppingCarIds);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initCarData() {
        // No parameters are sent. On success the returned list replaces mDatas entirely.
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findUserAllLifeShoppingCartList", map, new NovateUtils.setRequestReturn<ShoppingCartBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // On failure only the message is shown, and the list on screen stays as it was.
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(ShoppingCartBean result) {
                // mDatas is replaced by the server list, and its selection flags come from the
                // response; the total and the select-all mark are worked out again from them.
                mDatas = result.getShopList();
                setShopsRcvData();
                isAllXuanZe();
            }
        });
    }


    private void setShopsRcvData() {
        // The adapter, layout manager, spacing decoration and listeners are created only on the
        // first load. Later loads only hand over the new list, so the decoration is not added
        // twice.
        if (mShoppingCartAdapter == null) {
            mShoppingCartAdapter = new ShoppingCartAdapter();
            rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_shops_goods.setAdapter(mShoppingCartAdapter);
            rcv_shops_goods.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5.0F)));
            ///是否选择
            mShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a shop's tick toggles the shop and sets each of its products to the
                    // same state. isAllXuanZe then refreshes the select-all mark, the total and
                    // the rows.
                    if (view.getId() == R.id.iv_is_s) {
                        if (mDatas.get(position).isSelection()) {
                            mDatas.get(position).setSelection(false);
                            for (int i = 0; i < mDatas.get(position).getProductList().size(); i++) {
                                mDatas.get(position).getProductList().get(i).setSelection(false);
                            }
                        } else {
                            mDatas.get(position).setSelection(true);
                            for (int i = 0; i < mDatas.get(position).getProductList().size(); i++) {
                                mDatas.get(position).getProductList().get(i).setSelection(true);
                            }
                        }
                        isAllXuanZe();
                    }
                }
            });
            mShoppingCartAdapter.setmOnAddAndJian(new ShoppingCartAdapter.OnAddAndJian() {
                @Override
                public void addAndJian(String isAdd, int position, int index) {
                    // Negative positions are dropped before any list lookup.
                    if (position >= 0 && index >= 0) {
                        shoppingCartSave(isAdd, position, index);
                    }
                }

                @Override
                public void setXuanZe(int position, int index) {
                    // Ticking a product ticks its shop only if every product in that shop is now
                    // ticked. For example, with three products of which two were ticked, ticking
                    // the third leaves isXZ true and the shop becomes ticked. Unticking any
                    // product always unticks its shop.
                    boolean isXZ = false;
                    if (!mDatas.get(position).getProductList().get(index).isSelection()) {
                        mDatas.get(position).getProductList().get(index).setSelection(true);
                        for (int i = 0; i < mDatas.get(position).getProductList().size(); i++) {
                            if (mDatas.get(position).getProductList().get(i).isSelection()) {
                                isXZ = true;
                            } else {
                                isXZ = false;
                                break;
                            }
                        }
                        if (isXZ) {
                            mDatas.get(position).setSelection(true);
                        }
                    } else {
                        mDatas.get(position).getProductList().get(index).setSelection(false);
                        mDatas.get(position).setSelection(false);
                    }
                    isAllXuanZe();
                }
            });
        }
        // Runs on every load, so the adapter points at the newest mDatas list.
        mShoppingCartAdapter.setNewData(mDatas);
    }

    private void shoppingCartSave(final String isAdd, final int position, final int index) {
        // The shop and product are held by reference for the success callback, so a reload or an
        // earlier removal before it arrives does not move the change onto another item.
        final ShoppingCartBean.ShopListBean shop = mDatas.get(position);
        final ShoppingCartBean.ShopListBean.ProductListBean pl = shop.getProductList().get(index);
        HashMap<String, Object> map = new HashMap<>();
        // isAdd is passed through as the adapter gave it. On success, "0" adds one to the quantity
        // and any other value subtracts one.
        map.put("isAdd", isAdd);
        map.put("isMore", "1");
        map.put("addNumber", "");
        map.put("productId", pl.getProductId());
        map.put("specId", pl.getSpecId());
        map.put("shopId", pl.getShopId());
        map.put("shopName", pl.getShopName());
        map.put("productName", pl.getProductName());
        map.put("productSpec", pl.getProductSpec());
        map.put("originalPrice", pl.getOriginalPrice());
        map.put("presentPrice", pl.getStrPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateLifeShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                // After the server accepts the change, a sticky cart event is posted. The changed
                // product and its shop are unticked before the count changes.
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.ShopGoodsFragment.obtain("1"));
                shop.setSelection(false);
                pl.setSelection(false);
                if (isAdd.equals("0")) {
                    pl.setProductNumber(pl.getProductNumber() + 1);
                } else {
                    pl.setProductNumber(pl.getProductNumber() - 1);
                    // A count that reaches zero removes the product, and a shop left with no
                    // products is removed as well, so no empty shop stays in the list.
                    if (pl.getProductNumber() == 0) {
                        shop.getProductList().remove(pl);
                        if (shop.getProductList().size() == 0) {
                            mDatas.remove(shop);
                        }
                    }
                }
                mShoppingCartAdapter.notifyDataSetChanged();
                // Only the total is recomputed here, from the products that are still ticked.
                setJinE();
            }
        });
    }

    //全选
    private void setAllDataXZ() {
        // Nothing happens before the first load has filled mDatas.
        if (mDatas == null) {
            return;
        }
        // Works as a toggle. When everything is ticked, all flags are cleared and the total is
        // zeroed; otherwise every flag is set and every product is summed.
        if (isQuanXuan) {
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelection(false);
                for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                    mDatas.get(i).getProductList().get(j).setSelection(false);
                }
            }
            mShoppingCartAdapter.notifyDataSetChanged();
            Drawable drawable = getResources().getDrawable(R.mipmap.car_no_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null, null);
            isQuanXuan = false;
            zongJia = 0;
            tv_zong_jia.setText("¥0");
        } else {
            zongJia = 0;
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelection(true);
                for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                    mDatas.get(i).getProductList().get(j).setSelection(true);
                    int allNumber = mDatas.get(i).getProductList().get(j).getProductNumber();
                    // The price arrives as a string and is parsed with Double.valueOf, so a
                    // non-numeric price throws NumberFormatException. A quantity of 3 at "2.5"
                    // adds 7.5.
                    double all = DoubleUtils.mul(Double.valueOf(mDatas.get(i).getProductList().get(j).getStrPresentPrice()), allNumber);
                    zongJia = DoubleUtils.addDouble(zongJia, all);
                }
            }
            mShoppingCartAdapter.notifyDataSetChanged();
            Drawable drawable = getResources().getDrawable(R.mipmap.car_yes_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null, null);
            isQuanXuan = true;
            tv_zong_jia.setText("¥" + zongJia);
        }
    }

    /**
     * Each call starts from an empty string, so ids from an earlier checkout attempt never carry
     * over.
     */
    private void getXZDataId() {
        shoppingCarIds = "";
        if (mDatas == null) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                if (mDatas.get(i).getProductList().get(j).isSelection()) {
                    shoppingCarIds += mDatas.get(i).getProductList().get(j).getShoppingCarId() + ",";
                }
            }
        }
    }

    /**
     * Sums only ticked products. For example, "2.5" times 3 plus "1.0" times 2 gives 9.5, shown as
     * "¥9.5".
     */
    private void setJinE() {
        zongJia = 0;
        for (int i = 0; i < mDatas.size(); i++) {
            for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                if (mDatas.get(i).getProductList().get(j).isSelection()) {
                    int allNumber = mDatas.get(i).getProductList().get(j).getProductNumber();
                    double all = DoubleUtils.mul(Double.valueOf(mDatas.get(i).getProductList().get(j).getStrPresentPrice()), allNumber);
                    zongJia = DoubleUtils.addDouble(zongJia, all);
                }

            }
        }
        tv_zong_jia.setText("¥" + zongJia);
    }

    //判断是否全选
    private void isAllXuanZe() {
        // isQuanXuan becomes true only when every shop is ticked, and the loop stops at the first
        // unticked shop. With an empty list the loop never runs, so the previous value stays.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).isSelection()) {
                isQuanXuan = true;
            } else {
                isQuanXuan = false;
                break;
            }
        }
        // When all shops are ticked, every product is summed without checking its own flag.
        // Otherwise setJinE sums only the ticked products.
        if (isQuanXuan) {
            zongJia = 0;
            for (int i = 0; i < mDatas.size(); i++) {
                for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                    int allNumber = mDatas.get(i).getProductList().get(j).getProductNumber();
                    double all = DoubleUtils.mul(Double.valueOf(mDatas.get(i).getProductList().get(j).getStrPresentPrice()), allNumber);
                    zongJia = DoubleUtils.addDouble(zongJia, all);
                }
            }
            Drawable drawable = getResources().getDrawable(R.mipmap.car_yes_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null, null);
            tv_zong_jia.setText("¥" + zongJia);
        } else {
            setJinE();
            Drawable drawable = getResources().getDrawable(R.mipmap.car_no_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null, null);
        }
        // All rows are refreshed here because the callers change flags without notifying the
        // adapter themselves.
        mShoppingCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in findViews so a finished activity gets no more cart
        // events.
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().unregister(this);
        }
    }
}
