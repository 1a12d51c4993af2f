/*
 * Shows one shop's goods and keeps that shop's server-side cart in step with the screen.
 * getShopGoodsList fetches a tree of first-level categories, their subcategories and goods for the
 * "shopId" argument, and initOneTypeUi/initGoodsListUi draw it: categories on one list, the goods
 * of the selected subcategory on the other. Every cart change posts to the cart update endpoint
 * and, on success, re-fetches both the goods tree and the cart, so counts, badge and total come
 * from the server. Two popups share prompt_box: a spec picker for adding several units and a cart
 * list opened above the bottom bar. An EventBus event triggers the same reload and then scrolls
 * back to the last selection.
 */
package com.cysarix.lihua_android.ui.fragment.shangmao;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.JieSuanActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.adapter.life.CarGoodsListAdapter;
import com.cysarix.lihua_android.ui.adapter.life.GoodsGuiGeAdapter;
import com.cysarix.lihua_android.ui.adapter.life.GoodsListAdapter;
import com.cysarix.lihua_android.ui.adapter.life.GoodsOneTypeAdapter;
import com.cysarix.lihua_android.ui.bean.GoodsListEntityBean;
import com.cysarix.lihua_android.ui.bean.GouWuCheGoodsBean;
import com.cysarix.lihua_android.utils.RangerEvent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商铺商品界面
 */
public class ShangMaoShopsGoodsFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Declared but not assigned or read by the code in this class.
     */
    LinearLayout ll_gouwuche_ui;


    TextView tv_goods_selected_num,//数量角标
            tv_qujiesun,//去结算
            tv_qingkong_car;//清空购物车
    /**
     * rl_llll is the anchor for the cart popup: its screen position and width decide where
     * initPopuCar places the popup.
     */
    RelativeLayout rl_llll, rl_is_show_popu_weizhi;//底部的整个布局，用来弹出购物车popu显示位置

    /**
     * Root view of whichever popup was inflated last; initPopuCar and initPopuGuiGe both overwrite
     * it.
     */
    private View prompt_box;
    private RecyclerView rcv_one_type, rcv_goods_list, rcv_goods_list_car;

    GoodsOneTypeAdapter mGoodsOneTypeAdapter;

    GoodsListAdapter mGoodsListAdapter;

    private PopupWindow popuGouWuChe;

    //规格Popu
    ImageView iv_off_popu, iv_add, iv_jian,
            iv_goods_img,//规格图片
            tv_open_gouwuche;//打开购物车
    TextView tv_yingcang_ui,//购物车页面隐藏
            tv_yixuan_num,//选中的规格数量
            tv_goods_name, tv_xianJia, tv_yuanJia, tv_add_gouwuche;
    RecyclerView rcv_goods_guige;
    GoodsGuiGeAdapter pGoodsGuiGeAdapter;

    private PopupWindow popuGuiGe;

    CarGoodsListAdapter mCarGoodsListAdapter;

    /**
     * Latest goods tree from the server, replaced whole on each successful getShopGoodsList; null
     * until the first response.
     */
    GoodsListEntityBean mGoodsBean;

    //当前选择的一级条目和二级条目
    int mOneTypeIndex = 0, mTwoTypeIndex = 0, mShopGoodsIndex = 0;

    //是否由事件触发的刷新，刷新后滑动到选中栏目
    boolean isSkip;

  //登录后的token
    String token;

    //购物车已经选中的商品
    private List<GouWuCheGoodsBean.ListBean> carSelectedGoodsList;

    @Override
    protected void findViews(View mView, Bundle savedInstanceState) {

        // Registers this fragment so onEventMainThread receives RangerEvent.ShopGoodsFragment
        // posts; onDestroy undoes it, and the check keeps a second findViews call from registering
        // twice.
        if (!RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().register(this);
        }
        rl_llll = mView.findViewById(R.id.rl_llll);
        rcv_one_type = mView.findViewById(R.id.rcv_one_type);
        rcv_goods_list = mView.findViewById(R.id.rcv_goods_list);
        tv_goods_selected_num = mView.findViewById(R.id.tv_goods_selected_num);
        tv_qujiesun = mView.findViewById(R.id.tv_qujiesun);
        // tv_zongjia (total price) is declared further down the class, next to setItemBgColor.
        tv_zongjia = mView.findViewById(R.id.tv_zongjia);
        tv_qingkong_car = mView.findViewById(R.id.tv_qingkong_car);
        tv_open_gouwuche = mView.findViewById(R.id.tv_open_gouwuche);
        rl_is_show_popu_weizhi = mView.findViewById(R.id.rl_is_show_popu_weizhi);
        tv_open_gouwuche.setOnClickListener(this);
        tv_qujiesun.setOnClickListener(this);

    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_goods;
    }

    @Override
    protected void initData() {
        //先判断只有在商品为空的时候才进行查询商品逻辑。
        if (mGoodsBean == null || !mGoodsBean.getCode().equals("0")) {
            getShopGoodsList();
        }
        //判断是否是登录状态,是则将购物车的数量显示
        token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            findShoppingCartList();
        }

    }



    /**
     * 提交商品到服务器购物车
     * isAdd=1：是减少
     */
    public void updateShoppingCart(String isAdd, String isMore, String addNumber, int specIndex, final GoodsListEntityBean.DataBean.DataListBean.GoodsListBean goodsBean) {
        // isAdd "0" adds and "1" removes; callers pass isMore "1" with an empty addNumber for a
        // one-unit step, and isMore "0" with an explicit count from the spec popup. Every spec
        // field is read from goodsBean.getPriceList() at specIndex, so that list must hold at
        // least specIndex + 1 entries.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("isAdd", isAdd);//0增加，1减少
        mMap.put("isMore", isMore);
        mMap.put("addNumber", addNumber);//添加数量
        mMap.put("productId", goodsBean.getId());
        mMap.put("specId", goodsBean.getPriceList().get(specIndex).getSpecId());//保存规格
        // Shop id and name come from the fragment arguments, so the fragment must be created with
        // "shopId" and "shopName".
        mMap.put("shopId", getArguments().getString("shopId"));
        mMap.put("orderClassify", "2");//购物车类型
        mMap.put("shopName", getArguments().getString("shopName"));
        mMap.put("productName", goodsBean.getGoodsName());
        mMap.put("productSpec", goodsBean.getPriceList().get(specIndex).getSpecName());
        mMap.put("originalPrice", goodsBean.getPriceList().get(specIndex).getOriginalPrice());
        mMap.put("presentPrice", goodsBean.getPriceList().get(specIndex).getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", mMap, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object mData) {
                // No local count is changed here; the refreshed goods tree and cart supply the new
                // numbers.
                getShopGoodsList();
                findShoppingCartList();
            }
        });


    }

    /**
     * 购物车内商品保存
     */
    private void shoppingCartSave(String isAdd, String isMore, String addNumber, final GouWuCheGoodsBean.ListBean goodsBean) {
        // Same endpoint as updateShoppingCart, but every field, including shop id and name, comes
        // from the cart entry itself, because the cart popup has no goods-tree item to read.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("isAdd", isAdd);//0增加，1减少
        mMap.put("isMore", isMore);
        mMap.put("addNumber", addNumber);//添加数量
        mMap.put("productId", goodsBean.getProductId());
        mMap.put("specId", goodsBean.getSpecId());//保存规格
        mMap.put("shopId", goodsBean.getShopId());
        mMap.put("orderClassify", "2");//购物车类型
        mMap.put("shopName", goodsBean.getShopName());
        mMap.put("productName", goodsBean.getProductName());
        mMap.put("productSpec", goodsBean.getProductSpec());
        mMap.put("originalPrice", goodsBean.getOriginalPrice());
        mMap.put("presentPrice", goodsBean.getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateTradeShoppingCart", mMap, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object mData) {
                findShoppingCartList();
                getShopGoodsList();
            }
        });


    }

    /**
     * 查询购物车内商品
     */
    public void findShoppingCartList() {
        // Limits the query to this shop's cart of type "2", the same type every write in this
        // class uses.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("shopId", getArguments().getString("shopId"));
        mMap.put("orderClassify", "2");//购物车类型
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findShoppingCartList", mMap, new NovateUtils.setRequestReturn<GouWuCheGoodsBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GouWuCheGoodsBean mData) {
                RLog.e("goods", mData.toString());
                // Refilling the existing list keeps the object handed to the cart adapter in
                // initPopuCar as the one holding fresh data.
                if (carSelectedGoodsList == null) {
                    carSelectedGoodsList = mData.getList();
                }else{
                    carSelectedGoodsList.clear();
                    carSelectedGoodsList.addAll(mData.getList());
                }
                // totalNumber arrives as a string and is parsed; a non-numeric value would throw
                // NumberFormatException. Example: "3" shows a visible badge "3", while "0" hides
                // the badge but still writes "0" into it.
                int selectSum = Integer.valueOf(mData.getTotalNumber());
                tv_zongjia.setText("¥" + mData.getTotalPrice());
                tv_goods_selected_num.setText(selectSum + "");
                if (selectSum == 0) {
                    tv_goods_selected_num.setVisibility(View.GONE);
                } else {
                    tv_goods_selected_num.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    /**
     * 删除用户当前购物车的所有数据
     */
    public void cleanShoppingCart() {
        // Clears only this shop's type "2" cart on the server.
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("shopId", getArguments().getString("shopId"));
        mMap.put("orderClassify", "2");//购物车类型
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/cleanShoppingCart", mMap, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object mData) {
                // Re-queries the cart so the badge and total drop to zero, zeroes local counts at
                // once so the list updates before the goods reload arrives, then reloads the goods
                // tree.
                findShoppingCartList();
                cleanSelectedGoodsList();
                getShopGoodsList();

            }
        });
    }

    /**
     * 商品一级展示分类
     */
    private void initOneTypeUi() {
        // The first call creates the adapter and wires the subcategory callback; later calls only
        // swap in the new tree, so the callback is attached once.
        if (mGoodsOneTypeAdapter == null) {
            mGoodsOneTypeAdapter = new GoodsOneTypeAdapter();
            rcv_one_type.setAdapter(mGoodsOneTypeAdapter);
            rcv_one_type.setLayoutManager(new LinearLayoutManager(mContext));
            mGoodsOneTypeAdapter.setNewData(mGoodsBean.getData());
            mGoodsOneTypeAdapter.setmOnTwoTypeItemClick(new GoodsOneTypeAdapter.OnTwoTypeItemClick() {
                @Override
                public void onTwoTypeItemClick(int mOneIndex, int mTwoIndex) {
                    initGoodsListUi(mOneIndex, mTwoIndex);
                }
            });
        } else {
            mGoodsOneTypeAdapter.setNewData(mGoodsBean.getData());
        }
        //初始化当前选中分类和条目的展示列表
        if (mGoodsBean.getData() != null && mGoodsBean.getData().size() > 0) {
            initGoodsListUi(mOneTypeIndex, mTwoTypeIndex);

        }
    }

    /**
     * 按照分类筛选商品列表逻辑
     */
    private void initGoodsListUi(final int mOneIndex, int mTwoIndex) {
        // Runs first so the selection indexes and highlight are recorded before the goods list is
        // swapped.
        setItemBgColor(mOneIndex, mTwoIndex);
        if (mGoodsListAdapter == null) {
            mGoodsListAdapter = new GoodsListAdapter();
            rcv_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_goods_list.setAdapter(mGoodsListAdapter);
            // Shows the goods of subcategory mTwoIndex inside category mOneIndex; both branches do
            // the same, and the first only sets up the list beforehand.
            mGoodsListAdapter.setNewData(mGoodsBean.getData().get(mOneIndex).getDataList().get(mTwoIndex).getGoodsList());
        } else {
            mGoodsListAdapter.setNewData(mGoodsBean.getData().get(mOneIndex).getDataList().get(mTwoIndex).getGoodsList());
        }
        //商品列表加减购物车、选规格
        mGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListEntityBean.DataBean.DataListBean.GoodsListBean goodsBean = (GoodsListEntityBean.DataBean.DataListBean.GoodsListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_add:
                        // The 500 ms guard per button id drops repeated taps, so one quick double
                        // tap sends one request.
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_add,500)) {
                            //先判断用户是否登录
                            token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                            if (!TextUtils.isEmpty(token)) {
                                //添加购物车商品
                                updateShoppingCart("0", "1", "", 0, goodsBean);
                            } else {
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                    case R.id.tv_xuan_guige:
                        // Resets the picker count so the spec popup always opens at zero for this
                        // item.
                        goodsBean.setGuigeSelectedNum(0);
                        initPopuGuiGe(goodsBean);
                        break;
                    case R.id.iv_jian:

                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian,500)) {
                            // Nothing is sent when the item shows no units, so the count never
                            // goes below zero from this button.
                            if (goodsBean.getSelectedNum() == 0) {
                                return;
                            }
                            //减少购物车商品
                            updateShoppingCart("1", "1", "", 0, goodsBean);
                        }
                        break;
                }
            }
        });
        //商品列表跳转到商品详情页
        mGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that an event-triggered reload can scroll the goods list back to
                // this row.
                mShopGoodsIndex = position;
                Intent intent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                intent.putExtra("goodsId", ((GoodsListEntityBean.DataBean.DataListBean.GoodsListBean) adapter.getData().get(position)).getId());
                intent.putExtra("shopId", getArguments().getString("shopId"));
                intent.putExtra("goodsImg", ((GoodsListEntityBean.DataBean.DataListBean.GoodsListBean) adapter.getData().get(position)).getGoodsPicUrl());
                startActivity(intent);
            }
        });
        //滑动到选中的一级栏目
        if (isSkip) {
            // Both scrolls use the indexes stored before the reload; isSkip is cleared so that
            // later cart refreshes do not scroll again.
            rcv_one_type.smoothScrollToPosition(mOneIndex);
            rcv_goods_list.smoothScrollToPosition(mShopGoodsIndex);
            isSkip = false;
        }
    }

    TextView tv_zongjia;//总价格

    /**
     * 商品一级分类条目选中和二级分类条目选中
     *
     * @param mOneIndex
     * @param mTwoIndex
     */
    private void setItemBgColor(int mOneIndex, int mTwoIndex) {
        // Stores the selection used by later reloads.
        mOneTypeIndex = mOneIndex;
        mTwoTypeIndex = mTwoIndex;
        //先都设置为不选中
        for (int i = 0; i < mGoodsBean.getData().size(); i++) {
            for (int j = 0; j < mGoodsBean.getData().get(i).getDataList().size(); j++) {
                mGoodsBean.getData().get(i).getDataList().get(j).setItemBGColor(false);
            }
        }
        //设置选中
        mGoodsBean.getData().get(mOneIndex).getDataList().get(mTwoIndex).setItemBGColor(true);
        // Only the first-level adapter is refreshed here; it must already exist, which holds
        // because initOneTypeUi creates it before any call.
        mGoodsOneTypeAdapter.notifyDataSetChanged();
    }

    private void initPopuCar() {
        // The cart popup is rebuilt from scratch, with a new adapter and PopupWindow, every time
        // it is opened.
        prompt_box = getLayoutInflater().inflate(R.layout.fragment_shops_goods_gouwuche, null);
        tv_yingcang_ui = prompt_box.findViewById(R.id.tv_yingcang_ui);
        rcv_goods_list_car = prompt_box.findViewById(R.id.rcv_goods_list_car);
        tv_qingkong_car = prompt_box.findViewById(R.id.tv_qingkong_car);
        tv_qingkong_car.setOnClickListener(this);
        tv_yingcang_ui.setOnClickListener(this);
        mCarGoodsListAdapter = new CarGoodsListAdapter();
        rcv_goods_list_car.setAdapter(mCarGoodsListAdapter);
        rcv_goods_list_car.setLayoutManager(new LinearLayoutManager(mContext));
        // Given carSelectedGoodsList as it stands; this is null if no cart query has succeeded
        // yet.
        mCarGoodsListAdapter.setNewData(carSelectedGoodsList);
        mCarGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_add,500)) {
                            //保存购物车
                            shoppingCartSave("0", "1", "", carSelectedGoodsList.get(position));
                            //购物车商品自加
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() + 1);
                            mCarGoodsListAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_jian:
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian,500)) {
                            //购物车商品自减
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() - 1);
                            shoppingCartSave("1", "1", "", carSelectedGoodsList.get(position));
                            //如果购物车内一个都不存在的了，则移除数据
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
        // Screen-wide and only as tall as its content.
        popuGouWuChe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the popup does not take the back key; onBackPressed closes it instead.
        popuGouWuChe.setFocusable(false);
        // 设置动画效果
        popuGouWuChe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        // A fully transparent background; setOutsideTouchable then lets a tap outside the popup
        // close it.
        ColorDrawable dw = new ColorDrawable(0);
        popuGouWuChe.setBackgroundDrawable(dw);
        // 设置点击空白消失
        popuGouWuChe.setOutsideTouchable(true);
        //获取控件的高度
        prompt_box.measure(0, 0);
        int height = prompt_box.getMeasuredHeight();
        int width = prompt_box.getMeasuredWidth();
        // 设置位置
        int[] vhLocations = new int[2];
        // x centers the measured width over rl_llll; y puts the popup's bottom at rl_llll's top.
        // Example: rl_llll top at 1800 px and height 600 px gives a popup top of 1200 px.
        rl_llll.getLocationOnScreen(vhLocations);
        popuGouWuChe.showAtLocation(rl_llll, Gravity.NO_GRAVITY, vhLocations[0] + rl_llll.getWidth() / 2 - (width / 2),
                vhLocations[1] - height );
    }

    /**
     * 规格展示
     */
    private void initPopuGuiGe(final GoodsListEntityBean.DataBean.DataListBean.GoodsListBean goodsBean) {
        // Full-screen popup: a tap on the root closes it, while ll_ww is routed to onClick, which
        // has no case for it, so taps on the content are consumed there and do not close the
        // popup.
        prompt_box = getLayoutInflater().inflate(R.layout.popu_goods_specs, null);
        prompt_box.setOnClickListener(new View.OnClickListener() {//点击手机屏幕关闭popu
            @Override
            public void onClick(View v) {
                popuGuiGe.dismiss();
            }
        });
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
        iv_off_popu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popuGuiGe.dismiss();
            }
        });
        // The picker count is kept on goodsBean as guigeSelectedNum, separate from the count in
        // the cart; raising it requires login, otherwise the login screen opens.
        iv_add.setOnClickListener(new View.OnClickListener() {
            //先判断是否登录
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_add,200)) {
                    token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                    if (!TextUtils.isEmpty(token)) {
                        goodsBean.setGuigeSelectedNum(goodsBean.getGuigeSelectedNum() + 1);
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setText(goodsBean.getGuigeSelectedNum() + "");
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            }
        });
        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian,200)) {
                    // The minus button is disabled at zero, so the count stops at 0 under normal
                    // taps.
                    goodsBean.setGuigeSelectedNum(goodsBean.getGuigeSelectedNum() - 1);
                    if (goodsBean.getGuigeSelectedNum() == 0) {
                        iv_jian.setEnabled(false);
                        tv_yixuan_num.setText(goodsBean.getGuigeSelectedNum() + "");
                    } else {
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setText(goodsBean.getGuigeSelectedNum() + "");
                    }
                }
            }
        });
        tv_add_gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //处理加入购物车逻辑
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_add_gouwuche,500)) {
                    //先判断有没有选中规格数量，若没有规格数量则提示用户
                    if (goodsBean.getGuigeSelectedNum() == 0) {
                        ToastUtils.Toast(mContext, "请选择商品数量");
                        return;
                    } else {
                        // Uses the first spec marked selected, defaulting to index 0, and sends
                        // the whole picked count in one request with isMore "0". Example: spec 2
                        // selected with count 4 sends addNumber "4" for specId of entry 2.
                        int mSpecIndex = 0;
                        for (int i = 0; i < goodsBean.getPriceList().size(); i++) {
                            if (goodsBean.getPriceList().get(i).isSelected()) {
                                mSpecIndex = i;
                                break;
                            }
                        }
                        updateShoppingCart("0", "0", goodsBean.getGuigeSelectedNum() + "", mSpecIndex, goodsBean);
                        popuGuiGe.dismiss();
                    }
                }

            }
        });
        ImageLoaderUtils.loadImg(mContext, goodsBean.getGoodsPicUrl(), iv_goods_img);
        tv_yuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置原价删除线
        // The first prices shown are the goods item's own, and they change to spec prices only
        // when another spec is tapped.
        tv_xianJia.setText("¥" + goodsBean.getPresentPrice());
        tv_yuanJia.setText("¥" + goodsBean.getOriginalPrice());
        tv_goods_name.setText(goodsBean.getGoodsName());
        pGoodsGuiGeAdapter = new GoodsGuiGeAdapter();
        rcv_goods_guige.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcv_goods_guige.setAdapter(pGoodsGuiGeAdapter);
        // Spec 0 is always preselected on open; the dismiss listener clears every flag so the next
        // open starts from spec 0 again.
        goodsBean.getPriceList().get(0).setSelected(true);
        pGoodsGuiGeAdapter.setNewData(goodsBean.getPriceList());
        pGoodsGuiGeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the spec already selected does nothing; switching specs resets the count
                // to zero and shows that spec's prices, so a count never carries over between
                // specs.
                if (!pGoodsGuiGeAdapter.getData().get(position).isSelected()) {
                    goodsBean.setGuigeSelectedNum(0);
                    iv_jian.setEnabled(false);
                    tv_yixuan_num.setText(goodsBean.getGuigeSelectedNum() + "");
                    tv_xianJia.setText("¥" + goodsBean.getPriceList().get(position).getPresentPrice());
                    tv_yuanJia.setText("¥" + goodsBean.getPriceList().get(position).getOriginalPrice());
                    for (int j = 0; j < pGoodsGuiGeAdapter.getData().size(); j++) {
                        pGoodsGuiGeAdapter.getData().get(j).setSelected(false);
                        if (j == position) {
                            pGoodsGuiGeAdapter.getData().get(j).setSelected(true);
                        }
                    }
                    pGoodsGuiGeAdapter.notifyDataSetChanged();
                }
            }
        });
        // Matches the minus button to the starting count, which is always 0 when opened from the
        // list button.
        if (goodsBean.getGuigeSelectedNum() == 0) {
            iv_jian.setEnabled(false);
        } else {
            iv_jian.setEnabled(true);
            tv_yixuan_num.setText(goodsBean.getGuigeSelectedNum() + "");
        }
        // Focusable so it takes touches and the back key; the 0x32000000 background dims the
        // screen behind it.
        popuGuiGe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.MATCH_PARENT);
        popuGuiGe.setFocusable(true);
        popuGuiGe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        popuGuiGe.setBackgroundDrawable(dw);
        popuGuiGe.setOutsideTouchable(true);
        popuGuiGe.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.CENTER, 0, 0);
        // Must run after popuGuiGe is created, since the listener is attached to it.
        popuOnDismiss();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles: closes a showing cart popup, otherwise builds and shows a new one.
            case R.id.tv_open_gouwuche://打开/关闭购物车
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
            case R.id.tv_qingkong_car://清空购物车
                //删除用户所有购物车数据
                cleanShoppingCart();
                popuGouWuChe.dismiss();
                break;
            case R.id.tv_yingcang_ui:
                popuGouWuChe.dismiss();
                break;

            case R.id.tv_qujiesun:
                startActivity(new Intent(mContext, JieSuanActivity.class));
                break;

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.ShopGoodsFragment event) {
        if (!TextUtils.isEmpty(event.type)) {
            // Any non-empty type triggers a reload; isSkip makes the rebuilt lists scroll back to
            // the stored category and goods row.
            isSkip = true;
            getShopGoodsList();
            findShoppingCartList();
        }
    }

    /**
     * 清空已经选中的商品列表数据
     */
    private void cleanSelectedGoodsList() {
        // Zeroes both count fields on every goods item in the tree so all quantity displays clear
        // together.
        for (int i = 0; i < mGoodsBean.getData().size(); i++) {
            for (int j = 0; j < mGoodsBean.getData().get(i).getDataList().size(); j++) {
                for (int k = 0; k < mGoodsBean.getData().get(i).getDataList().get(j).getGoodsList().size(); k++) {
                    mGoodsBean.getData().get(i).getDataList().get(j).getGoodsList().get(k).setSelectedNum(0);
                    mGoodsBean.getData().get(i).getDataList().get(j).getGoodsList().get(k).setSelectTotalNumber("0");
                }
            }
        }
        // Both adapters must already exist, which holds once a non-empty goods tree has been
        // shown.
        mGoodsOneTypeAdapter.notifyDataSetChanged();
        mGoodsListAdapter.notifyDataSetChanged();
    }

    /**
     * 设置PopupWindows消失监听
     */
    public void popuOnDismiss() {
        popuGuiGe.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clears the selection flags on the goods item's spec list, which the adapter
                // holds, so reopening the picker starts clean.
                for (int i = 0; i < pGoodsGuiGeAdapter.getData().size(); i++) {
                    pGoodsGuiGeAdapter.getData().get(i).setSelected(false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, matching the guard in findViews.
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 监听返回键
     * @return
     */
    public boolean onBackPressed() {
        // Returns true when the press closed the cart popup, telling the caller it was consumed;
        // false otherwise.
        if (popuGouWuChe != null && popuGouWuChe.isShowing()) {
            popuGouWuChe.dismiss();
            return true;
        }
        return false;
    }

    /**
     * 获取商铺商品列表
     */
    public void getShopGoodsList() {
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("shopId", getArguments().getString("shopId"));
        NovateUtils.getInstance().Post(mContext, "/api/lifeShop/getShopGoodsList", mMap, new NovateUtils.setRequestReturn<GoodsListEntityBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GoodsListEntityBean mData) {
                RLog.e("goods", mData.getData().toString());
                // Replaces the whole tree, then rebuilds both lists from it while keeping the
                // stored selection.
                mGoodsBean = mData;
                initOneTypeUi();
            }
        });


    }
}
