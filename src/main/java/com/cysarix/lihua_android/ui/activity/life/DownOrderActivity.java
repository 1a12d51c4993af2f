/*
 * Shows the order-confirmation screen for items from the life-section shopping cart, then hands
 * the order to payment. findViews reads the cart id string from the launching intent, and
 * initCarData posts it to create the order. The response fills the shop list, the total and, when
 * the server has one, a default address. The address can also be replaced through
 * AddrListActivity. On submit, dataZhengLi needs both the loaded shop list and an address id,
 * packs one JSON object per shop, and starts PayActivity with that JSON, the address id and the
 * total.
 */
package com.cysarix.lihua_android.ui.activity.life;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.me.AddrListActivity;
import com.cysarix.lihua_android.ui.activity.pay.PayActivity;
import com.cysarix.lihua_android.ui.adapter.life.DownOrderAdapter;
import com.cysarix.lihua_android.ui.bean.PayOrderBean;
import com.cysarix.lihua_android.utils.DoubleUtils;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownOrderActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Set either from the server's default address in initCarData or from the address picked in
     * AddrListActivity; while it is null or empty, dataZhengLi refuses to submit.
     */
    private String addrId;
    /**
     * Comma-style id string received from the previous screen; it is sent unchanged as the
     * createLifeOrder parameter, so findViews must run before initCarData.
     */
    private String shoppingCarIds;
    /**
     * 全选
     */
    TextView tv_quan_xuan;
    private TextView tv_to_add_addr;
    TextView tv_user_name_and_tel;
    TextView tv_user_addr;
    TextView tv_zong_jia;
    TextView tv_num;
    private DownOrderAdapter mDownOrderAdapter;
    private List<PayOrderBean.ShopListBean> mDatas;
    /**
     * Running order total; it starts at 0 and is only ever added to, so every subtotal summed
     * since the activity was created is included.
     */
    double zongjia = 0;
    private RecyclerView rcv_shops_goods;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_down_order;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_tijiao).setOnClickListener(this);
        findViewById(R.id.tv_to_add_addr).setOnClickListener(this);
        findViewById(R.id.tv_to_add_addr_2).setOnClickListener(this);

        rcv_shops_goods = findViewById(R.id.rcv_shops_goods_list);
        tv_quan_xuan = findViewById(R.id.tv_quan_xuan);
        tv_to_add_addr = findViewById(R.id.tv_to_add_addr);
        tv_user_name_and_tel = findViewById(R.id.tv_user_name_and_tel);
        tv_user_addr = findViewById(R.id.tv_user_addr);
        tv_zong_jia = findViewById(R.id.tv_zong_jia);
        tv_num = findViewById(R.id.tv_num);

        //获取上一个界面传来的购物车id集合的字符串
        shoppingCarIds = getIntent().getStringExtra("shoppingCarIds");
    }

    @Override
    protected void initData() {
        initCarData();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_tijiao:
                dataZhengLi();
                break;
            // Both address entries open the same picker with request code 99, the code
            // onActivityResult checks before reading the chosen address.
            case R.id.tv_to_add_addr:
                startActivityForResult(new Intent(mContext, AddrListActivity.class), 99);
                break;
            case R.id.tv_to_add_addr_2:
                startActivityForResult(new Intent(mContext, AddrListActivity.class), 99);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as backing out of the picker, leaves the current
        // address and addrId untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                //回调选择的地址
                tv_to_add_addr.setVisibility(View.GONE);
                // Hides the add-address prompt and shows the picked contact; addrId is overwritten
                // here, so the last address chosen is the one submitted.
                tv_user_name_and_tel.setText(data.getStringExtra("name") + "   " + data.getStringExtra("tel"));
                tv_user_addr.setText(data.getStringExtra("userAddr"));
                addrId = data.getStringExtra("addrId");
            }
        }
    }

    /**
     * Posts the cart ids and, on success, stores the shop list in mDatas, which dataZhengLi later
     * reads, and fills the list, total and address views; on error only a toast is shown.
     */
    private void initCarData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shoppingCarIds", shoppingCarIds);

        NovateUtils.getInstance().Post(mContext, "/api/productOrder/createLifeOrder", params,
                new NovateUtils.setRequestReturn<PayOrderBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());

                    }

                    @Override
                    public void onSuccee(PayOrderBean response) {
                        mDatas = response.getShopList();
                        setShopsRcvData();
                        // Each shop subtotal is a string parsed as a double; for example,
                        // subtotals "20.5" and "15" give 35.5, shown as "¥35.5".
                        for (int i = 0; i < mDatas.size(); i++) {
                            zongjia = DoubleUtils.addDouble(zongjia, Double.valueOf(mDatas.get(i).getSubtotal()));
                        }
                        tv_zong_jia.setText("¥" + zongjia);
                        // The address is pre-filled only when its detailed part is non-empty;
                        // otherwise the add-address prompt stays visible and addrId stays unset.
                        if (!TextUtils.isEmpty(response.getAddress().getDetailedAddress())) {
                            addrId = response.getAddress().getId();
                            tv_user_name_and_tel.setText(response.getAddress().getConsignee() + "   " + response.getAddress().getMobile());
                            tv_user_addr.setText(response.getAddress().getLocation() + response.getAddress().getDetailedAddress());
                            tv_to_add_addr.setVisibility(View.GONE);
                        }

                    }
                });

    }

    private void setShopsRcvData() {
        // The adapter, layout manager and item decoration are created only once, so repeated calls
        // do not stack spacing decorations; later calls only swap the data.
        if (mDownOrderAdapter == null) {
            mDownOrderAdapter = new DownOrderAdapter();
            rcv_shops_goods.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_shops_goods.setAdapter(mDownOrderAdapter);
            rcv_shops_goods.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(5)));
            mDownOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });

        }
        mDownOrderAdapter.setNewData(mDatas);
    }

    /**
     * Builds the payment request from mDatas and addrId and opens PayActivity; it does nothing but
     * show a toast when no address is chosen.
     */
    private void dataZhengLi() {
        if (TextUtils.isEmpty(addrId)) {
            ToastUtils.Toast(mContext, "请选择收货地址");
            return;
        }
        try {
            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("isType", "shenghuo");

            JSONArray jsonArray = new JSONArray();

            // One JSON object per shop: for example, products with cart ids 12 and 15 give
            // shoppingCarIds "12,15," with a trailing comma. shopId is taken from the shop's last
            // product, and a shop with no products sends two empty strings.
            for (int i = 0; i < mDatas.size(); i++) {
                String shopcartIds = "";
                String shopId = "";
                for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                    shopcartIds += mDatas.get(i).getProductList().get(j).getShoppingCarId() + ",";
                    shopId = mDatas.get(i).getProductList().get(j).getShopId();
                }
                // Row i of the adapter matches mDatas index i, because setShopsRcvData passed
                // mDatas to setNewData.
                // DownOrderAdapter keeps each row's remark in its bean, so rows not laid out count.
                String beizhu = mDatas.get(i).getBeizhu() == null ? "" : mDatas.get(i).getBeizhu().trim();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("shoppingCarIds", shopcartIds);
                jsonObject.put("shopId", shopId);
                jsonObject.put("beizhu", beizhu);
                jsonArray.put(jsonObject);
            }

            // The array travels as a JSON string; the total is turned into text by concatenation,
            // for example 35.5 becomes "35.5".
            intent.putExtra("shoppingCarList", jsonArray.toString());
            intent.putExtra("addressId", addrId);
            intent.putExtra("jine", zongjia + "");
            startActivity(intent);

            RLog.e("tag", "list转json" + jsonArray.toString());

        } catch (Exception e) {
            // This catches a JSONException from put, and a NullPointerException when submit is
            // pressed before the order request has filled mDatas, so no payment screen opens.
            RLog.e("tag", "dataZhengLi: " + e);
            ToastUtils.Toast(mContext, "订单数据异常，请稍后重试");

        }
    }
}
