/*
 * Builds the order-confirmation screen from the shopping-cart ids passed in the launching intent.
 * initData posts those ids to the order-creation endpoint, lists the returned shops and goods,
 * sums every shop subtotal into zongjia, and fills in the returned address when it has a detailed
 * address. The user can choose another address through AddrListActivity, which replaces addrId.
 * Submitting needs an address, and it packs each shop's cart ids, shop id and remark into a JSON
 * array that goes to PayActivity with the address id and the total. mDatas, zongjia and addrId are
 * shared by the network callback, the address result and the submit step.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

import android.app.Activity;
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

public class SMDownOrderActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rcv_shops_goods;
    private List<PayOrderBean.ShopListBean> mDatas;
    private DownOrderAdapter mDownOrderAdapter;
    /**
     * shoppingCarIds is read once in findViews and sent as it is; addrId comes from the server's
     * default address or from the picker, and while it is null or empty, submission is refused.
     */
    private String shoppingCarIds, addrId;
    private TextView tv_to_add_addr;
    TextView tv_quan_xuan, tv_user_name_and_tel, tv_user_addr, tv_zong_jia, tv_num;
    /**
     * This running total is only ever added to in onSuccee and is never reset; the same value is
     * shown on screen and sent to PayActivity as the payment amount.
     */
    double zongjia = 0;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_down_order;
    }

    @Override
    protected void findViews(Bundle bundle) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_tijiao).setOnClickListener(this);
        findViewById(R.id.tv_to_add_addr).setOnClickListener(this);
        findViewById(R.id.tv_to_add_addr_2).setOnClickListener(this);
        rcv_shops_goods = (RecyclerView) findViewById(R.id.rcv_shops_goods_list);
        tv_quan_xuan = (TextView) findViewById(R.id.tv_quan_xuan);
        tv_to_add_addr = (TextView) findViewById(R.id.tv_to_add_addr);
        tv_user_name_and_tel = (TextView) findViewById(R.id.tv_user_name_and_tel);
        tv_user_addr = (TextView) findViewById(R.id.tv_user_addr);
        tv_zong_jia = (TextView) findViewById(R.id.tv_zong_jia);
        tv_num = (TextView) findViewById(R.id.tv_num);
        shoppingCarIds = getIntent().getStringExtra("shoppingCarIds");
    }

    @Override
    protected void initData() {
        initCarData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_tijiao://提交
                dataZhengLi();

                break;
            case R.id.tv_to_add_addr:
                // Request code 99 is the one onActivityResult checks, and both address buttons
                // open the same picker with it.
                startActivityForResult(new Intent(mContext, AddrListActivity.class), 99);
                break;
            case R.id.tv_to_add_addr_2:
                startActivityForResult(new Intent(mContext, AddrListActivity.class), 99);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the current address and addrId
        // untouched; data is only read when the result is OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 99) {
            // The add-address prompt is hidden once any address is shown.
            tv_to_add_addr.setVisibility(View.GONE);
            tv_user_name_and_tel.setText(data.getStringExtra("name") + "   " + data.getStringExtra("tel"));
            tv_user_addr.setText(data.getStringExtra("userAddr"));
            addrId = data.getStringExtra("addrId");
        }
    }

    private void initCarData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("shoppingCarIds", shoppingCarIds);
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/createTradeOrder", map, new NovateUtils.setRequestReturn<PayOrderBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(PayOrderBean response) {
                mDatas = response.getShopList();
                setShopsRcvData();

                for (int i = 0; i < mDatas.size(); i++) {
                    // Each subtotal arrives as a string and is parsed with Double.valueOf before
                    // it is combined with the total, so a non-numeric subtotal throws here.
                    zongjia = DoubleUtils.addDouble(zongjia, Double.valueOf(mDatas.get(i).getSubtotal()));
                }
                // The double is appended with Java's default formatting, so a total of 35 shows as
                // "¥35.0".
                tv_zong_jia.setText("¥" + zongjia);

                // The server address only counts as a default when its detailed address is
                // non-empty; otherwise the prompt stays visible and addrId stays unset.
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
        // The adapter, layout manager and spacing decoration are created only once, so repeat
        // calls just swap the data and don't stack extra decorations.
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


    private void dataZhengLi() {
        if (TextUtils.isEmpty(addrId)) {
            ToastUtils.Toast(mContext, "请选择收货地址");
            return;
        }
        // Any exception while the payload is built ends the attempt before PayActivity starts, and
        // no message is shown.
        try {

            Intent intent = new Intent(mContext, PayActivity.class);
            intent.putExtra("isType", "shangmao");
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < mDatas.size(); i++) {
                // For each shop the cart ids are joined into a comma-terminated string, e.g. ids 3
                // and 5 give "3,5,". shopId takes the shop id of the last product and stays empty
                // for a shop with no products.
                String xiNeiIds = "";
                String shopId = "";
                for (int j = 0; j < mDatas.get(i).getProductList().size(); j++) {
                    xiNeiIds = xiNeiIds + mDatas.get(i).getProductList().get(j).getShoppingCarId() + ",";

                    shopId = mDatas.get(i).getProductList().get(j).getShopId();
                }

                // Whitespace-only input is sent as an empty string.
                // DownOrderAdapter keeps each row's remark in its bean, so rows not laid out count.
                String beizhu = mDatas.get(i).getBeizhu().trim();

                // One JSON object per shop, in list order.
                JSONObject person = new JSONObject();
                person.put("shoppingCarIds", xiNeiIds);
                person.put("shopId", shopId);
                person.put("beizhu", beizhu);
                jsonArray.put(person);

            }
            intent.putExtra("shoppingCarList", jsonArray.toString());
            intent.putExtra("addressId", addrId);
            // The total goes as a string in the same default format, e.g. "35.0".
            intent.putExtra("jine", zongjia + "");
            startActivity(intent);
            RLog.e("tag", "list转json" + jsonArray.toString());
        } catch (Exception e) {
        }

    }
}
