/*
 * Shows one shop's goods as a category tree on the left and the goods of the selected sub-category
 * on the right, and keeps a server-side shopping cart in step with it. getShopGoodsList stores the
 * tree in mGoodsBean, and initOneTypeUi and initGoodsListUi bind it using the remembered category
 * indexes. Every successful cart change calls back into getShopGoodsList and findShoppingCartList,
 * and the latter refreshes the shared carSelectedGoodsList, the total price and the badge. Two
 * popups sit on top: a cart list built fresh each time it opens, and a spec picker that builds up
 * a quantity before sending one batch add. findViews must have run before any response arrives,
 * and the fragment's arguments must carry "shopId" and, for updates, "shopName".
 */
package com.cysarix.lihua_android.ui.fragment.life;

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
import com.cysarix.lihua_android.ui.activity.life.QuJieSuanActivity;
import com.cysarix.lihua_android.ui.activity.life.ShopGoodsInfoAvtivity;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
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
 * 店铺-商品
 */
public class ShopsGoodsFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Left list of first-level categories, bound to GoodsOneTypeAdapter; second-level clicks
     * arrive through its OnTwoTypeItemClick callback.
     */
    private RecyclerView rcv_one_type;
    private RecyclerView rcv_goods_list;
    TextView tv_goods_selected_num;
    TextView tv_qujiesun;
    TextView tv_zongjia;
    ImageView tv_open_gouwuche;
    RelativeLayout rl_is_show_popu_weizhi;
    private PopupWindow popuGouWuChe;
    /**
     * Root view of whichever popup was built last; initPopuCar and initPopuGuiGe both overwrite
     * it.
     */
    private View prompt_box;
    TextView tv_yingcang_ui;
    private RecyclerView rcv_goods_list_car;
    CarGoodsListAdapter mCarGoodsListAdapter;
    TextView tv_qingkong_car;
    RelativeLayout rl_llll;
    /**
     * 选择规格
     */
    TextView tv_xianJia;
    TextView tv_yuanJia;
    ImageView iv_goods_img;
    TextView tv_goods_name;
    GoodsGuiGeAdapter pGoodsGuiGeAdapter;
    RecyclerView rcv_goods_guige;

    ImageView iv_jian;
    ImageView iv_add;
    TextView tv_yixuan_num;
    TextView tv_add_gouwuche;
    ImageView iv_off_popu;
    LinearLayout ll_gouwuche_ui;
    private PopupWindow popuGuiGe;

    /**
     * Whole category tree from the last successful getShopGoodsList; the adapters and the index
     * fields all read through it.
     */
    GoodsListEntityBean mGoodsBean;

    GoodsOneTypeAdapter mGoodsOneTypeAdapter;
    GoodsListAdapter mGoodsListAdapter;

    /**
     * Login token read from SharedPreferences; an empty string means not logged in, and it is
     * re-read before each add so a login made meanwhile is seen.
     */
    String token;
    /**
     * Set by the event handler and cleared in initGoodsListUi, so the scroll back to the previous
     * position happens once, after the reload that the event started.
     */
    boolean isSkip;

    /**
     * Currently selected category indexes, updated in setItemBgColor; after a reload they pick the
     * same sub-category again.
     */
    int mOneTypeIndex = 0;
    int mTwoTypeIndex = 0;
    /**
     * Position of the last goods item opened in the detail screen; used only for the one-time
     * scroll when isSkip is set.
     */
    int mShopGoodsIndex = 0;

    /**
     * Cart rows from the server; after the first response this same list object is refilled in
     * place, so the cart adapter that holds it sees the new rows.
     */
    private List<GouWuCheGoodsBean.ListBean> carSelectedGoodsList;

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        // Subscribes the fragment so onEventMainThread can receive events; onDestroy uses the same
        // check before unregistering.
        if (!RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().register(this);
        }
        rl_llll = view.findViewById(R.id.rl_llll);

        rcv_one_type = (RecyclerView) view.findViewById(R.id.rcv_one_type);
        rcv_goods_list = (RecyclerView) view.findViewById(R.id.rcv_goods_list);
        tv_goods_selected_num = view.findViewById(R.id.tv_goods_selected_num);
        tv_qujiesun = view.findViewById(R.id.tv_qujiesun);
        tv_zongjia = (TextView) view.findViewById(R.id.tv_zongjia);
        tv_qingkong_car = (TextView) view.findViewById(R.id.tv_qingkong_car);

        tv_open_gouwuche = (ImageView) view.findViewById(R.id.tv_open_gouwuche);
        rl_is_show_popu_weizhi = (RelativeLayout) view.findViewById(R.id.rl_is_show_popu_weizhi);

        // Only these two views are wired here; the cart popup's buttons are wired each time
        // initPopuCar inflates it.
        tv_open_gouwuche.setOnClickListener(this);
        tv_qujiesun.setOnClickListener(this);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops_goods;
    }

    @Override
    protected void initData() {
        // Reloads the goods tree when none is held yet or the last response's code was not "0"; a
        // held bean must have a non-null code for this test.
        if (mGoodsBean == null || !mGoodsBean.getCode().equals("0")) {
            getShopGoodsList();
        }
        // The cart is queried only for a logged-in user, so guests see no badge or total until
        // they log in.
        token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
        if (!TextUtils.isEmpty(token)) {
            findShoppingCartList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RangerEvent.ShopGoodsFragment event) {
        // Any event with a non-empty type reloads both goods and cart; isSkip makes the next
        // initGoodsListUi scroll back to where the user was.
        if (!TextUtils.isEmpty(event.type)) {
            //切换商品一级菜单跳转
            isSkip = true;
            getShopGoodsList();
            findShoppingCartList();
        }
    }

    /**
     * 获取服务号 商品列表
     * shopId            "店铺标识",
     * classifyId        "服务号标识",
     * dataList : [     "子级分类列表",
     * classifyId      "分类标识",
     * classifyName    "分类名称",
     * dataList : [    "二级分类",
     * classifyId    "分类标识",
     * classifyName  "分类名称",
     * goodsList     "商品集合",
     * goodsId API     "商品标识",
     * goodsName       "商品名称",
     * goodsPicUrl     "商品图片URL",
     * presentPrice    "现价",
     * originalPrice   "原价",
     * specList [   "规格列表",
     * specId "规格标识",
     * specName "规格名称"
     */
    public void getShopGoodsList() {
        // getArguments() must be non-null and hold "shopId", or this line throws before any
        // request is sent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getArguments().getString("shopId"));
        NovateUtils.getInstance().Post(mContext, "/api/lifeShop/getShopGoodsList", map, new NovateUtils.setRequestReturn<GoodsListEntityBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GoodsListEntityBean response) {
                // getData() must be non-null here because toString is called on it; the response
                // then replaces mGoodsBean and the lists are rebound from it.
                RLog.e("goods", response.getData().toString());
                mGoodsBean = response;
                initOneTypeUi();
            }
        });
    }

    /**
     * 修改购物车
     */
    public void updateShoppingCart(String isAdd, String isMore, String addNumber, int specIndex, GoodsListEntityBean.DataBean.DataListBean.GoodsListBean goodsBean) {
        // isAdd "0" adds and "1" subtracts. isMore "1" with an empty addNumber is the single-step
        // form used by the list's plus and minus buttons, and isMore "0" with a count is the batch
        // form used by the spec popup. For example, 3 of the second spec gives isAdd "0", isMore
        // "0", addNumber "3", specIndex 1. specIndex must be a valid index into getPriceList().
        HashMap<String, Object> map = new HashMap<>();
        map.put("isAdd", isAdd);            //0为加，1为减
        map.put("isMore", isMore);
        map.put("addNumber", addNumber);          //批量添加时的数量
        map.put("productId", goodsBean.getId());       //商品表标识
        map.put("specId", goodsBean.getPriceList().get(specIndex).getSpecId());             //规格标识
        map.put("shopId", getArguments().getString("shopId"));             //店铺标识
        map.put("orderClassify", "2");         //订单分类
        map.put("shopName", getArguments().getString("shopName"));         //店铺名称
        map.put("productName", goodsBean.getGoodsName());            //商品名称
        map.put("productSpec", goodsBean.getPriceList().get(specIndex).getSpecName());             //商品规格
        map.put("originalPrice", goodsBean.getPriceList().get(specIndex).getOriginalPrice());
        map.put("presentPrice", goodsBean.getPriceList().get(specIndex).getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateLifeShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                // The server is treated as the source of truth: after any change both the goods
                // tree (with its per-item selected counts) and the cart totals are fetched again.
                getShopGoodsList();
                findShoppingCartList();
            }
        });
    }

    /**
     * 修改购物车总体接口
     */
    private void shoppingCartSave(String isAdd, String isMore, String addNumber, GouWuCheGoodsBean.ListBean goodsBean) {
        // Same endpoint as updateShoppingCart, but every field comes from an existing cart row
        // instead of the goods tree, so the cart popup can change rows whose goods are not in the
        // current sub-category.
        HashMap<String, Object> map = new HashMap<>();
        map.put("isAdd", isAdd);            //0为加，1为减
        map.put("isMore", isMore);
        map.put("addNumber", addNumber);          //批量添加时的数量
        map.put("productId", goodsBean.getProductId());       //商品表标识
        map.put("specId", goodsBean.getSpecId());             //规格标识
        map.put("shopId", goodsBean.getShopId());             //店铺标识
        map.put("orderClassify", "2");         //订单分类
        map.put("shopName", goodsBean.getShopName());         //店铺名称
        map.put("productName", goodsBean.getProductName());            //商品名称
        map.put("productSpec", goodsBean.getProductSpec());             //商品规格
        map.put("originalPrice", goodsBean.getOriginalPrice());
        map.put("presentPrice", goodsBean.getPresentPrice());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/updateLifeShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                findShoppingCartList();
                getShopGoodsList();
            }
        });
    }

    /**
     * 查询购物车列表
     */
    public void findShoppingCartList() {
        // Scoped to this shop and to orderClassify "2", the same classification that both update
        // methods send.
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getArguments().getString("shopId"));
        map.put("orderClassify", "2");
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/findShoppingCartList", map, new NovateUtils.setRequestReturn<GouWuCheGoodsBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GouWuCheGoodsBean response) {
                RLog.e("goods", response.toString());
                // The first response's list becomes the shared list. Later responses clear it and
                // copy into it rather than replacing the reference, because initPopuCar handed
                // that reference to the cart adapter.
                if (carSelectedGoodsList == null) {
                    carSelectedGoodsList = response.getList();
                } else {
                    carSelectedGoodsList.clear();
                    carSelectedGoodsList.addAll(response.getList());
                }
                // totalNumber arrives as a string and is parsed here; a non-numeric value throws
                // NumberFormatException. For example, "3" shows a badge of 3, and "0" hides the
                // badge while the total still shows "¥" plus the price.
                int totleNSelectGoodsNum = Integer.valueOf(response.getTotalNumber());
                tv_zongjia.setText("¥" + response.getTotalPrice());
                tv_goods_selected_num.setText("" + totleNSelectGoodsNum);
                if (totleNSelectGoodsNum == 0) {
                    tv_goods_selected_num.setVisibility(View.GONE);
                } else {
                    tv_goods_selected_num.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 清空购物车
     * /api/productOrder/cleanShoppingCart
     */
    public void cleanShoppingCart() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getArguments().getString("shopId"));
        map.put("orderClassify", "2");
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/cleanShoppingCart", map, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object response) {
                // cleanSelectedGoodsList zeroes the local counts at once, so the list shows 0
                // before getShopGoodsList brings back the server's state.
                findShoppingCartList();
                cleanSelectedGoodsList();
                getShopGoodsList();
            }
        });
    }

    /**
     * 商品分类adapter
     */
    private void initOneTypeUi() {
        // The adapter and its click callback are created only on the first load. Later loads only
        // swap data, so the callback is not attached twice.
        if (mGoodsOneTypeAdapter == null) {
            mGoodsOneTypeAdapter = new GoodsOneTypeAdapter();
            rcv_one_type.setAdapter(mGoodsOneTypeAdapter);
            rcv_one_type.setLayoutManager(new LinearLayoutManager(mContext));
            mGoodsOneTypeAdapter.setNewData(mGoodsBean.getData());

            mGoodsOneTypeAdapter.setmOnTwoTypeItemClick(new GoodsOneTypeAdapter.OnTwoTypeItemClick() {
                @Override
                public void onTwoTypeItemClick(int oneIndex, int twoIndex) {
                    initGoodsListUi(oneIndex, twoIndex);
                }
            });
        } else {
            mGoodsOneTypeAdapter.setNewData(mGoodsBean.getData());
        }

        // An empty tree leaves the goods list as it was. Otherwise the saved indexes are reused,
        // so they must still exist in the reloaded tree.
        if (mGoodsBean.getData() != null && mGoodsBean.getData().size() > 0) {
            //初始化当前选中分类下商品数据
            initGoodsListUi(mOneTypeIndex, mTwoTypeIndex);
        }
    }

    /**
     * 初始化商品列表adapter
     *
     * @param oneType
     * @param twoType
     */
    private void initGoodsListUi(int oneType, int twoType) {
        //设置点击分类颜色变化
        setItemBgColor(oneType, twoType);

        // Created once; each later call only replaces the data with the goods of
        // data[oneType].dataList[twoType].
        if (mGoodsListAdapter == null) {
            mGoodsListAdapter = new GoodsListAdapter();
            rcv_goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_goods_list.setAdapter(mGoodsListAdapter);
            mGoodsListAdapter.setNewData(mGoodsBean.getData().get(oneType).getDataList().get(twoType).getGoodsList());
        } else {
            mGoodsListAdapter.setNewData(mGoodsBean.getData().get(oneType).getDataList().get(twoType).getGoodsList());
        }
        // The child-click and item-click listeners are set again on every call, replacing the
        // previous ones, so each handler reads the item from the adapter's current data.
        mGoodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsListEntityBean.DataBean.DataListBean.GoodsListBean goodsListBean = (GoodsListEntityBean.DataBean.DataListBean.GoodsListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_add:
                        // ButtonUtils throttles repeated taps on the same view id within the given
                        // interval, so a double tap sends only one request.
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 500)) {
                            token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                            if (!TextUtils.isEmpty(token)) {
                                // The list's plus button always adds one unit of the first spec
                                // (specIndex 0); choosing another spec goes through the spec
                                // popup.
                                updateShoppingCart("0", "1", "", 0, goodsListBean);
                            } else {
                                // Adding needs a login, so a guest is sent to LoginActivity and no
                                // request is sent.
                                startActivity(new Intent(mContext, LoginActivity.class));
                            }
                        }
                        break;
                    case R.id.iv_jian:
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 500)) {
                            // An item with nothing selected cannot go below zero, so the request
                            // is skipped and the handler returns early.
                            if (goodsListBean.getSelectedNum() == 0) {
                                return;
                            } else {
                                updateShoppingCart("1", "1", "", 0, goodsListBean);
                            }
                        }
                        break;
                    case R.id.tv_xuan_guige:
                        // Resets the item's picker quantity so the spec popup always opens at 0
                        // with the minus button disabled.
                        goodsListBean.setGuigeSelectedNum(0);
                        initPopuGuiGe(goodsListBean);
                        break;
                }
            }
        });
        mGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so that the scroll after a returning event can land back on this
                // item.
                mShopGoodsIndex = position;
                Intent i = new Intent(mContext, ShopGoodsInfoAvtivity.class);
                i.putExtra("goodsId", ((GoodsListEntityBean.DataBean.DataListBean.GoodsListBean) adapter.getData().get(position)).getId());
                i.putExtra("shopId", getArguments().getString("shopId"));
                i.putExtra("goodsImg", ((GoodsListEntityBean.DataBean.DataListBean.GoodsListBean) adapter.getData().get(position)).getGoodsPicUrl());
                startActivity(i);
            }
        });

        // Consumed once: scrolls the category list to oneType and the goods list to
        // mShopGoodsIndex, then clears the flag.
        if (isSkip) {
            rcv_one_type.smoothScrollToPosition(oneType);
            rcv_goods_list.smoothScrollToPosition(mShopGoodsIndex);
            isSkip = false;
        }

    }

    /**
     * 修改点击点击项颜色变化
     *
     * @param oneType
     * @param twoType
     */
    private void setItemBgColor(int oneType, int twoType) {
        // Recorded first so that later reloads through initOneTypeUi reselect the same
        // sub-category.
        mOneTypeIndex = oneType;
        mTwoTypeIndex = twoType;
        // Clears the highlight on every sub-category and then sets exactly one. For example,
        // selecting (1, 2) leaves only data[1].dataList[2] flagged. Only the category adapter is
        // notified because the flag lives in its data.
        for (int i = 0; i < mGoodsBean.getData().size(); i++) {
            for (int j = 0; j < mGoodsBean.getData().get(i).getDataList().size(); j++) {
                mGoodsBean.getData().get(i).getDataList().get(j).setItemBGColor(false);
            }
        }
        mGoodsBean.getData().get(oneType).getDataList().get(twoType).setItemBGColor(true);
        mGoodsOneTypeAdapter.notifyDataSetChanged();

    }

    /**
     * Builds a new cart popup on every open. The adapter is given carSelectedGoodsList, so the
     * rows reflect the last findShoppingCartList.
     */
    private void initPopuCar() {
        prompt_box = getLayoutInflater().inflate(R.layout.fragment_shops_goods_gouwuche, null);
        tv_yingcang_ui = (TextView) prompt_box.findViewById(R.id.tv_yingcang_ui);
        rcv_goods_list_car = (RecyclerView) prompt_box.findViewById(R.id.rcv_goods_list_car);
        tv_qingkong_car = (TextView) prompt_box.findViewById(R.id.tv_qingkong_car);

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
                    case R.id.iv_add:
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 500)) {
                            // Sends the increment, then bumps the local count at once so the row
                            // updates before the server-driven refresh arrives.
                            shoppingCartSave("0", "1", "", carSelectedGoodsList.get(position));
                            carSelectedGoodsList.get(position).setProductNumber(carSelectedGoodsList.get(position).getProductNumber() + 1);
                            mCarGoodsListAdapter.notifyDataSetChanged();
                        }
                        break;
                    case R.id.iv_jian:
                        if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 500)) {
                            // The local count is lowered before the request and the zero check.
                            // For example, a row at 1 becomes 0, is removed, and the popup closes
                            // if it was the last row.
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
        // Spans the screen width and takes its content's height. Being non-focusable, it leaves
        // the screen behind usable, and the transparent background together with outside-touchable
        // lets outside taps dismiss it.
        popuGouWuChe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.WRAP_CONTENT);

        popuGouWuChe.setFocusable(false);
        popuGouWuChe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable cd = new ColorDrawable(0);
        popuGouWuChe.setBackgroundDrawable(cd);
        popuGouWuChe.setOutsideTouchable(true);

        // Measuring with 0 for both specs (MeasureSpec.UNSPECIFIED) gives the content's natural
        // size before it is shown, which the offsets below need.
        prompt_box.measure(0, 0);
        int popuH = prompt_box.getMeasuredHeight();
        int popuW = prompt_box.getMeasuredWidth();
        // 弹窗水平居中于 rl_llll，显示在其上方
        int[] location = new int[2];
        rl_llll.getLocationOnScreen(location);
        // For example, rl_llll at screen x 0 with width 1080 and a popup 1080 wide gives an x
        // offset of 0. With rl_llll's top at y 1700 and a popup 600 high, y becomes 1100, so the
        // popup's bottom edge meets rl_llll's top.
        int finalXOffSet = location[0] + (rl_llll.getWidth() / 2) - (popuW / 2);
        int finalYOffSet = location[1] - popuH;
        popuGouWuChe.showAtLocation(rl_llll, Gravity.NO_GRAVITY, finalXOffSet, finalYOffSet);
    }

    private void initPopuGuiGe(GoodsListEntityBean.DataBean.DataListBean.GoodsListBean goodsListBean) {
        //选择规格布局
        prompt_box = getLayoutInflater().inflate(R.layout.popu_goods_specs, null);
        // A tap on the dimmed root closes the picker.
        prompt_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuGuiGe.dismiss();
            }
        });
        // Giving ll_ww a click listener makes it consume taps, so taps on the panel do not fall
        // through to the root's dismiss handler; onClick has no branch for this id.
        prompt_box.findViewById(R.id.ll_ww).setOnClickListener(this);
        iv_off_popu = (ImageView) prompt_box.findViewById(R.id.iv_off_popu);
        iv_add = (ImageView) prompt_box.findViewById(R.id.iv_add);
        iv_jian = (ImageView) prompt_box.findViewById(R.id.iv_jian);
        tv_yixuan_num = (TextView) prompt_box.findViewById(R.id.tv_yixuan_num);
        rcv_goods_guige = (RecyclerView) prompt_box.findViewById(R.id.rcv_goods_guige);
        tv_goods_name = (TextView) prompt_box.findViewById(R.id.tv_goods_name);
        tv_xianJia = (TextView) prompt_box.findViewById(R.id.tv_xianJia);
        tv_yuanJia = (TextView) prompt_box.findViewById(R.id.tv_yuanJia);
        iv_goods_img = (ImageView) prompt_box.findViewById(R.id.iv_goods_img);
        tv_add_gouwuche = (TextView) prompt_box.findViewById(R.id.tv_add_gouwuche);

        iv_off_popu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popuGuiGe.dismiss();
            }
        });
        // The plus button only raises the local quantity and enables minus; nothing is sent until
        // tv_add_gouwuche. A guest is sent to login instead.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 200)) {
                    token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                    if (!TextUtils.isEmpty(token)) {
                        goodsListBean.setGuigeSelectedNum(goodsListBean.getGuigeSelectedNum() + 1);
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setText("" + goodsListBean.getGuigeSelectedNum());
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }
            }
        });
        // Disabling minus when the count reaches zero keeps the button from taking it negative.
        iv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_jian, 200)) {
                    goodsListBean.setGuigeSelectedNum(goodsListBean.getGuigeSelectedNum() - 1);
                    if (goodsListBean.getGuigeSelectedNum() == 0) {
                        iv_jian.setEnabled(false);
                        tv_yixuan_num.setText("" + goodsListBean.getGuigeSelectedNum());
                    } else {
                        iv_jian.setEnabled(true);
                        tv_yixuan_num.setText("" + goodsListBean.getGuigeSelectedNum());
                    }
                }
            }
        });
        // Sends the first selected spec, with index 0 as the default. For example, priceList [S,
        // M, L] with M selected and a quantity of 2 gives updateShoppingCart("0", "0", "2", 1,
        // item). A quantity of 0 only shows a toast.
        tv_add_gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.iv_add, 500)) {
                    if (goodsListBean.getGuigeSelectedNum() != 0) {
                        int index = 0;
                        for (int i = 0; i < goodsListBean.getPriceList().size(); i++) {
                            if (goodsListBean.getPriceList().get(i).isSelected()) {
                                index = i;
                                break;
                            }
                        }
                        updateShoppingCart("0", "0", "" + goodsListBean.getGuigeSelectedNum(), index, goodsListBean);
                        popuGuiGe.dismiss();
                    } else {
                        ToastUtils.Toast(mContext, "请选择商品数量");
                    }
                }
            }
        });
        ImageLoaderUtils.loadImg(mContext, goodsListBean.getGoodsPicUrl(), iv_goods_img);
        // Strikes through the original price. The goods-level prices are shown until a spec is
        // tapped, after which the spec's own prices replace them.
        tv_yuanJia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_xianJia.setText("¥" + goodsListBean.getPresentPrice());
        tv_yuanJia.setText("¥" + goodsListBean.getOriginalPrice());
        tv_goods_name.setText(goodsListBean.getGoodsName());
        pGoodsGuiGeAdapter = new GoodsGuiGeAdapter();
        rcv_goods_guige.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcv_goods_guige.setAdapter(pGoodsGuiGeAdapter);
        // Preselects the first spec, which matches the default index in the add handler;
        // getPriceList() must be non-empty.
        goodsListBean.getPriceList().get(0).setSelected(true);
        pGoodsGuiGeAdapter.setNewData(goodsListBean.getPriceList());
        pGoodsGuiGeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the spec that is already selected does nothing. Switching resets the
                // quantity to 0, shows that spec's prices and leaves exactly one spec selected.
                if (!pGoodsGuiGeAdapter.getData().get(position).isSelected()) {
                    goodsListBean.setGuigeSelectedNum(0);
                    iv_jian.setEnabled(false);
                    tv_yixuan_num.setText("" + goodsListBean.getGuigeSelectedNum());
                    //点击规格，价格修改
                    tv_xianJia.setText("¥" + goodsListBean.getPriceList().get(position).getPresentPrice());
                    tv_yuanJia.setText("¥" + goodsListBean.getPriceList().get(position).getOriginalPrice());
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
        // The caller resets the quantity to 0 before opening, so minus normally starts disabled.
        if (goodsListBean.getGuigeSelectedNum() == 0) {
            iv_jian.setEnabled(false);
        } else {
            iv_jian.setEnabled(true);
            tv_yixuan_num.setText("" + goodsListBean.getGuigeSelectedNum());
        }
        // Full width and match-parent height with a translucent dark background; focusable, so it
        // takes input ahead of the fragment. It is centred on the activity's decor view.
        popuGuiGe = new PopupWindow(prompt_box, getResources().getDisplayMetrics().widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
        popuGuiGe.setFocusable(true);
        popuGuiGe.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable cd = new ColorDrawable(0x32000000);
        popuGuiGe.setBackgroundDrawable(cd);
        popuGuiGe.setOutsideTouchable(true);
        popuGuiGe.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // Must run after popuGuiGe is assigned just above, since it attaches the dismiss listener
        // to it.
        popuOnDismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Toggles the cart: a showing popup is closed; otherwise a new one is built and shown,
            // replacing any earlier instance.
            case R.id.tv_open_gouwuche:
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
            case R.id.tv_yingcang_ui:
                popuGouWuChe.dismiss();
                break;
            case R.id.tv_qingkong_car:
                // The popup closes right away, without waiting for the clear request to finish.
                cleanShoppingCart();
                popuGouWuChe.dismiss();
                break;
            case R.id.tv_qujiesun:
                startActivity(new Intent(mContext, QuJieSuanActivity.class));
                break;
        }
    }

    /**
     * Zeroes both the numeric and the string selected count of every goods item in every
     * sub-category. Both adapters must already exist, which holds once a goods response has been
     * bound.
     */
    private void cleanSelectedGoodsList() {
        for (int i = 0; i < mGoodsBean.getData().size(); i++) {
            for (int j = 0; j < mGoodsBean.getData().get(i).getDataList().size(); j++) {
                for (int k = 0; k < mGoodsBean.getData().get(i).getDataList().get(j).getGoodsList().size(); k++) {
                    mGoodsBean.getData().get(i).getDataList().get(j).getGoodsList().get(k).setSelectedNum(0);
                    mGoodsBean.getData().get(i).getDataList().get(j).getGoodsList().get(k).setSelectTotalNumber("0");
                }
            }
        }
        mGoodsOneTypeAdapter.notifyDataSetChanged();
        mGoodsListAdapter.notifyDataSetChanged();
    }

    /**
     * 关闭选择规格popuwindow
     */
    public void popuOnDismiss() {
        // On close, every spec's selected flag is cleared, so the next open of this item starts
        // again from the preselected first spec.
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
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in findViews so no events are delivered after the fragment is
        // destroyed.
        if (RangerEvent.getInstance().getEventBus().isRegistered(this)) {
            RangerEvent.getInstance().getEventBus();
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Returns true when a back press was used to close the cart popup, and false to let the caller
     * handle it.
     */
    public boolean onBackPressed() {
        if (popuGouWuChe != null && popuGouWuChe.isShowing()) {
            popuGouWuChe.dismiss();
            return true;
        } else {
            return false;
        }
    }
}
