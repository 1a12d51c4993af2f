/*
 * Shows the user's shopping cart grouped by shop and lets them tick single products, whole shops
 * or everything. It keeps a running price total and passes the ticked cart ids to
 * SMDownOrderActivity. Cart data comes from a server call in initCarData and is stored in mDatas,
 * which the single ShoppingCartAdapter displays; its callbacks flip selection flags on those same
 * bean objects, then call isAllXuanZe to refresh the select-all icon, the total and the list.
 * Quantity buttons go through shoppingCartSave, which updates the server first and then edits
 * mDatas locally. The checkout button reads the flags back through getXZDataId.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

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

public class JieSuanActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Mirrors whether every shop is ticked; set by isAllXuanZe and setAllDataXZ, and read by
     * setAllDataXZ to decide whether a select-all tap clears everything or selects everything.
     */
    private boolean isQuanXuan = false;

    private ShoppingCartAdapter mShoppingCartAdapter;
    /**
     * Shops from the last successful load, each holding its product list; null until the first
     * response arrives, then edited in place by selection toggles and quantity changes.
     */
    private List<ShoppingCartBean.ShopListBean> mDatas;
    /**
     * Ticked cart ids joined with commas, rebuilt by getXZDataId on each checkout tap.
     */
    private String shoppingCarIds = "";
    /**
     * Total of the counted items, reset to zero and rebuilt on every recomputation, then shown
     * with a ¥ prefix.
     */
    private double zongJia = 0;

    private RecyclerView rcv_shops_goods;
    TextView tv_quan_xuan,tv_zong_jia;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_qu_jie_suan;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // Registers for RangerEvent.ShopGoodsFragment events only when not already registered;
        // onDestroy unregisters behind the same kind of check.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.ShopGoodsFragment event) {
        // Any event with a non-empty type triggers a full reload from the server, which replaces
        // mDatas and so drops the local ticks.
        if (!TextUtils.isEmpty(event.type))
            initCarData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.doBack:{
                finish();
                break;
            }
            case R.id.tv_to_jie_suan:{
                // Ignores a rapid second tap so the order screen is not opened twice.
                if (ButtonUtils.isFastDoubleClick())
                    return;

                // Ids are collected first; an empty result means nothing is ticked or no data has
                // loaded yet, so the user is prompted to pick goods instead of moving on.
                getXZDataId();
                if (TextUtils.isEmpty(shoppingCarIds)) {
                    ToastUtils.Toast(mContext, "请选择您要购买的商品");
                    return;
                }
                
                Intent toDown = new Intent(mContext, SMDownOrderActivity.class);
                toDown.putExtra("shoppingCarIds", shoppingCarIds);
                startActivity(toDown);
                break;
            }
            case R.id.tv_quan_xuan:{
                setAllDataXZ();
                break;
            }
        }
    }

    /**
     * 加载购物车数据
     */
    private void initCarData() {
        // The cart request carries an empty parameter map.
        HashMap<String, Object> param = new HashMap<>();

        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findUserAllTradeShoppingCartList", param, new NovateUtils.setRequestReturn<ShoppingCartBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(ShoppingCartBean data) {
                // The list is replaced by the server's list, so selections held in the old beans
                // are not carried over; the total and the select-all mark follow the new list.
                mDatas = data.getShopList();
                setShopsRcvData();
                isAllXuanZe();
            }
        });
    }

    /**
     * 设置购物车列表
     */
    private void setShopsRcvData() {
        // The adapter and its listeners are built only on the first load; later loads just hand
        // over the new list, and because the listeners read the field mDatas they always act on
        // the current list.
        if (mShoppingCartAdapter == null){
            mShoppingCartAdapter = new ShoppingCartAdapter();

            rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_shops_goods.setAdapter(mShoppingCartAdapter);

            rcv_shops_goods.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5.0f)));

            mShoppingCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.iv_is_s:{
                            // Tapping a shop's check mark flips the shop and sets every product in
                            // it to the same new state, so a shop with one of three products
                            // ticked becomes fully ticked.
                            if (mDatas.get(position).isSelection()){
                                mDatas.get(position).setSelection(false);

                                for (int i = 0;i < mDatas.get(position).getProductList().size();i++)
                                    mDatas.get(position).getProductList().get(i).setSelection(false);
                            } else {
                                mDatas.get(position).setSelection(true);

                                for (int i = 0;i < mDatas.get(position).getProductList().size();i++)
                                    mDatas.get(position).getProductList().get(i).setSelection(true);
                            }

                            // Recomputes the select-all state and the total, then redraws the
                            // list.
                            isAllXuanZe();
                            break;
                        }
                    }
                }
            });

            mShoppingCartAdapter.setmOnAddAndJian(new ShoppingCartAdapter.OnAddAndJian() {
                @Override
                public void addAndJian(String isDo, int shopPosition, int productPosition) {
                    shoppingCartSave(isDo, shopPosition, productPosition);
                }

                @Override
                public void setXuanZe(int shopPosition, int productPosition) {
                    // Unticking a product always unticks its shop; ticking one ticks the shop only
                    // when the loop finds every product in it ticked, e.g. the third of three.
                    if (mDatas.get(shopPosition).getProductList().get(productPosition).isSelection()){
                        mDatas.get(shopPosition).getProductList().get(productPosition).setSelection(false);
                        mDatas.get(shopPosition).setSelection(false);
                    } else {
                        mDatas.get(shopPosition).getProductList().get(productPosition).setSelection(true);

                        boolean isJustXuanze = true;
                        for (int i = 0;i < mDatas.get(shopPosition).getProductList().size();i++){
                            if (!mDatas.get(shopPosition).getProductList().get(i).isSelection()){
                                isJustXuanze = false;
                                break;
                            }
                        }

                        if (isJustXuanze)
                            mDatas.get(shopPosition).setSelection(true);
                    }

                    isAllXuanZe();
                }
            });
        }
        mShoppingCartAdapter.setNewData(mDatas);
    }

    /**
     * 添加和减少购物车
     * @param isAdd
     * @param postiton
     */
    private void shoppingCartSave(final String isAdd, final int postiton, final int positon){
        // The two indices are the shop and product positions from the adapter callback; the
        // product bean's fields are copied into the update request.
        ShoppingCartBean.ShopListBean.ProductListBean mData = mDatas.get(postiton).getProductList().get(positon);

        HashMap<String, Object> param = new HashMap<>();
        // isAdd is sent unchanged; on success the local count treats "0" as one more and any other
        // value as one less.
        param.put("isAdd", isAdd);
        param.put("isMore", "1");
        param.put("addNumber", "");
        param.put("productId", mData.getProductId());
        param.put("specId", mData.getSpecId());
        param.put("shopId", mData.getShopId());
        param.put("shopName", mData.getShopName());
        param.put("productName", mData.getProductName());
        param.put("productSpec", mData.getProductSpec());
        param.put("originalPrice", mData.getOriginalPrice());
        param.put("presentPrice", mData.getStrPresentPrice());

        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", param, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object data) {
                // Posts a sticky event with type "1"; a subscriber such as onEventMainThread
                // reloads the cart on any non-empty type when it receives it.
                RangerEvent.getInstance().getEventBus().postSticky(RangerEvent.ShopGoodsFragment.obtain("1"));

                // Both the shop and the changed product are unticked, so that product is left out
                // of the total that setJinE computes below.
                mDatas.get(postiton).setSelection(false);
                mDatas.get(postiton).getProductList().get(positon).setSelection(false);

                if (isAdd.equals("0"))
                    mDatas.get(postiton).getProductList().get(positon).setProductNumber(mDatas.get(postiton).getProductList().get(positon).getProductNumber() + 1);
                else {
                    mDatas.get(postiton).getProductList().get(positon).setProductNumber(mDatas.get(postiton).getProductList().get(positon).getProductNumber() - 1);

                    // When the count drops to zero the product is removed, and a shop left with no
                    // products is removed as well, so later positions shift; the list is then
                    // redrawn in full.
                    if (mDatas.get(postiton).getProductList().get(positon).getProductNumber() == 0) {
                        mDatas.get(postiton).getProductList().remove(positon);

                        if (mDatas.get(postiton).getProductList().size() == 0)
                            mDatas.remove(postiton);
                    }
                }

                mShoppingCartAdapter.notifyDataSetChanged();
                // Only the total text is refreshed here; the select-all icon and isQuanXuan keep
                // their previous values.
                setJinE();
            }
        });
    }

    private void setAllDataXZ(){
        // Before the first load there is nothing to toggle.
        if (mDatas == null)
            return;

        // When everything is already ticked, a tap clears every shop and product and resets the
        // total, which is shown as ¥0.
        if (isQuanXuan){
            for (int i = 0;i < mDatas.size();i++){
                mDatas.get(i).setSelection(false);

                for (int j = 0;j < mDatas.get(i).getProductList().size();j++)
                    mDatas.get(i).getProductList().get(j).setSelection(false);
            }

            mShoppingCartAdapter.notifyDataSetChanged();

            Drawable drawable = getResources().getDrawable(R.mipmap.car_no_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null ,null);

            isQuanXuan = false;
            zongJia = 0;
            tv_zong_jia.setText("¥" + 0);
        } else {
            // Otherwise every shop and product is ticked, and the total is summed over all
            // products from each price and quantity, using DoubleUtils.mul and
            // DoubleUtils.addDouble.
            zongJia = 0;

            for (int i = 0;i < mDatas.size();i++){
                mDatas.get(i).setSelection(true);

                for (int j = 0;j < mDatas.get(i).getProductList().size();j++){
                    mDatas.get(i).getProductList().get(j).setSelection(true);

                    int shu = mDatas.get(i).getProductList().get(j).getProductNumber();
                    // Prices arrive as strings; Double.valueOf throws NumberFormatException if one
                    // is not numeric and NullPointerException if it is null.
                    double jiage = Double.valueOf(mDatas.get(i).getProductList().get(j).getStrPresentPrice());

                    double jine = DoubleUtils.mul(jiage, shu);
                    zongJia = DoubleUtils.addDouble(zongJia, jine);
                }
            }

            mShoppingCartAdapter.notifyDataSetChanged();

            Drawable drawable = getResources().getDrawable(R.mipmap.car_yes_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null ,null);

            isQuanXuan = true;
            tv_zong_jia.setText("¥" + zongJia);
        }
    }

    /**
     * 获取勾选的id
     */
    private void getXZDataId(){
        // Reset first so ids from an earlier tap are never reused; with no data loaded the result
        // stays empty.
        shoppingCarIds = "";
        if (mDatas == null)
            return;

        for (int i = 0;i < mDatas.size();i++){
            for (int j = 0;j < mDatas.get(i).getProductList().size();j++){
                if (mDatas.get(i).getProductList().get(j).isSelection())
                    shoppingCarIds = shoppingCarIds + mDatas.get(i).getProductList().get(j).getShoppingCarId() + ",";
            }
        }
    }

    /**
     * 计算金额
     */
    private void setJinE(){
        // Sums only ticked products, whatever their shop's flag says; with nothing ticked the text
        // reads ¥0.0, since the total is a double.
        zongJia = 0;
        for (int i = 0;i < mDatas.size();i++){
            for (int j = 0;j < mDatas.get(i).getProductList().size();j++){
                ShoppingCartBean.ShopListBean.ProductListBean productListBean = mDatas.get(i).getProductList().get(j);

                // 选中计算
                if (productListBean.isSelection()){
                    int shu = productListBean.getProductNumber();
                    double jiage = Double.valueOf(productListBean.getStrPresentPrice());

                    double jine = DoubleUtils.mul(jiage, shu);
                    zongJia = DoubleUtils.addDouble(zongJia, jine);
                }
            }
        }
        tv_zong_jia.setText("¥" + zongJia);
    }

    /**
     * 判断是否全部选中
     */
    private void isAllXuanZe(){
        //判断是否全部选中
        for (int i = 0;i < mDatas.size();i++){
            // isQuanXuan ends true only if every shop is ticked; on an empty list the loop does
            // not run and the previous value is kept. mDatas must be non-null here, which holds
            // because this runs only after a load.
            if (!mDatas.get(i).isSelection()){
                isQuanXuan = false;
                break;
            } else
                isQuanXuan = true;
        }

        // With every shop ticked, each product's price and quantity is added to the total without
        // checking the product's own flag.
        if (isQuanXuan){
            zongJia = 0;

            for (int i = 0;i < mDatas.size();i++){
                for (int j = 0;j < mDatas.get(i).getProductList().size();j++){
                    int shu = mDatas.get(i).getProductList().get(j).getProductNumber();
                    double jiage = Double.valueOf(mDatas.get(i).getProductList().get(j).getStrPresentPrice());

                    double jine = DoubleUtils.mul(jiage, shu);
                    zongJia = DoubleUtils.addDouble(zongJia, jine);
                }
            }

            Drawable drawable = getResources().getDrawable(R.mipmap.car_yes_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null ,null);
            tv_zong_jia.setText("¥" + zongJia);
        } else {
            // Otherwise only ticked products count toward the total, and the select-all icon is
            // set to its unticked image.
            setJinE();

            Drawable drawable = getResources().getDrawable(R.mipmap.car_no_x_img);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_quan_xuan.setCompoundDrawables(drawable, null, null ,null);
        }

        // Redraws so the shop and product check marks match the flags just changed; the adapter
        // exists because setShopsRcvData always runs first.
        mShoppingCartAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering on destroy stops reload events from reaching a finished screen.
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().unregister(this);
        }
    }
}
