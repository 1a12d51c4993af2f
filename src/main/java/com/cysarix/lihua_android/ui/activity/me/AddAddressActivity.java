/*
 * Lets the user enter or edit a delivery address and posts it to the server. findViews loads the
 * province, city and district tree from china_city_data.json and reads an optional existing
 * address from the "bean" extra, and initData then fills the form from it. Tapping the region
 * field builds a popup that walks through province, city and district in one RecyclerView by
 * swapping adapters, then writes the joined names into the region field. Saving checks the four
 * fields, posts them, and on success returns RESULT_OK so the caller can reload its list.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.citypicker.bean.AddrBean;
import com.evletor.library.citypicker.utils.utils;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.me.PopuAddr_cAdapter;
import com.cysarix.lihua_android.ui.adapter.me.PopuAddr_dAdapter;
import com.cysarix.lihua_android.ui.adapter.me.PopuAddr_pAdapter;
import com.cysarix.lihua_android.ui.bean.AddrListBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddAddressActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_is_moren;//是否设置默认地址
    private TextView tv_city_name;//省市区
    private EditText et_user_addr;//收货的详细地址
    private EditText et_user_tel;//收货人电话
    private EditText et_user_name;//收货人姓名
    /**
     * Province list parsed from the city JSON in findViews; each province holds its cities and
     * each city holds its districts.
     */
    private List<AddrBean> addrBeans;
    /**
     * Cities of the province last tapped in the popup; the city click handler indexes into this
     * list to get that city's district list.
     */
    private List<AddrBean.CityListBeanX> citys;
    private PopupWindow popuShaiXuan;//选择地址弹窗
    private View prompt_box;//选择地址布局
    /**
     * Default-address flag. True is sent as isDefault "0" and false as "1", which matches initData
     * treating getIsDefault() == 0 as the default address.
     */
    private boolean isMoren = false;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_addr_add;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_baocun).setOnClickListener(this);
        iv_is_moren = findViewById(R.id.iv_is_moren);
        tv_city_name = findViewById(R.id.tv_city_name);
        et_user_addr = findViewById(R.id.et_user_addr);
        et_user_tel = findViewById(R.id.et_user_tel);
        et_user_name = findViewById(R.id.et_user_name);
        iv_is_moren.setOnClickListener(this);
        tv_city_name.setOnClickListener(this);
        String addr = utils.getJson(mContext, "china_city_data.json");
        Type listType = new TypeToken<ArrayList<AddrBean>>() {
        }.getType();
        addrBeans = new Gson().fromJson(addr, listType);
        // Non-null only when an existing address is being edited; saveAddr then adds its id to the
        // request. The cast matches the Serializable that AddrListActivity puts under "bean".
        mData = (AddrListBean.AddressListBean) getIntent().getSerializableExtra("bean");
    }

    private AddrListBean.AddressListBean mData;

    @Override
    protected void initData() {
        if (mData != null) {
            et_user_name.setText(mData.getConsignee());
            et_user_tel.setText(mData.getMobile());
            tv_city_name.setText(mData.getLocation());
            et_user_addr.setText(mData.getDetailedAddress());
            // Only the default case is applied here; for any other value isMoren stays false and
            // the icon is left as the layout set it.
            if (mData.getIsDefault() == 0) {
                isMoren = true;
                iv_is_moren.setImageResource(R.mipmap.yes_moren_addr_img);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.iv_is_moren:
                // Flips the flag and swaps the icon together, so the image always matches isMoren.
                if (isMoren) {
                    isMoren = false;
                    iv_is_moren.setImageResource(R.mipmap.no_moren_addr_img);
                } else {
                    isMoren = true;
                    iv_is_moren.setImageResource(R.mipmap.yes_moren_addr_img);
                }
                break;
            case R.id.tv_baocun:
                if (!ButtonUtils.isFastDoubleClick()) {
                    saveAddr();
                }
                break;
            case R.id.tv_city_name:
                if (!ButtonUtils.isFastDoubleClick()) {
                    // A new popup is inflated on every open, so header text from an unfinished
                    // earlier pick does not carry over.
                    initPopuAddr();
                    popuShaiXuan.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    private void saveAddr() {
        String phone = et_user_tel.getText().toString().trim();
        String name = et_user_name.getText().toString().trim();
        String addr = et_user_addr.getText().toString().trim();
        String city = tv_city_name.getText().toString().trim();
        // Checks run in the order name, phone, region, detail. The first empty field shows its
        // prompt and stops, so nothing is posted until all four are filled.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.Toast(mContext, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.Toast(mContext, "请输入收货人电话");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.Toast(mContext, "请选择收货地区");
            return;
        }
        if (TextUtils.isEmpty(addr)) {
            ToastUtils.Toast(mContext, "请输入收货详细地址");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        if (mData != null) {
            map.put("id", mData.getId());
        }
        map.put("consignee", name);
        map.put("mobile", phone);
        map.put("location", city);
        map.put("detailedAddress", addr);
        map.put("isDefault", isMoren ? "0" : "1");
        // On success the caller gets RESULT_OK with an empty intent, which AddrListActivity uses
        // to fetch the list again. On error the server message is toasted and the form stays open
        // for another try.
        NovateUtils.getInstance().Post(mContext, "/api/userAddress/saveUserAddress", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object o) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void initPopuAddr() {
        // Inflated without a parent, so the PopupWindow below supplies the width and height.
        prompt_box = getLayoutInflater().inflate(R.layout.popu_addr_xuanze, null);
        final TextView tv_address_name = prompt_box.findViewById(R.id.tv_address_name);
        final RecyclerView rcv_popu_addr = prompt_box.findViewById(R.id.rcv_popu_addr);
        final PopuAddr_pAdapter adapter = new PopuAddr_pAdapter();
        final PopuAddr_cAdapter mCAddrAdapter = new PopuAddr_cAdapter();
        final PopuAddr_dAdapter mDAddrAdapter = new PopuAddr_dAdapter();
        adapter.setNewData(addrBeans);
        rcv_popu_addr.setLayoutManager(new LinearLayoutManager(mContext));
        rcv_popu_addr.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Step one shows the province name in the header, keeps its cities in citys, and
                // switches the list to the city adapter.
                tv_address_name.setText(addrBeans.get(i).getName());
                rcv_popu_addr.setAdapter(mCAddrAdapter);
                citys = addrBeans.get(i).getCityList();
                mCAddrAdapter.setNewData(citys);
            }
        });
        mCAddrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Step two adds the city to the header after a space, e.g. province "A" then city
                // "B" gives "A B", and switches the list to that city's districts.
                tv_address_name.setText(tv_address_name.getText().toString() + " " + citys.get(i).getName());
                rcv_popu_addr.setAdapter(mDAddrAdapter);
                mDAddrAdapter.setNewData(citys.get(i).getCityList());
            }
        });
        mDAddrAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Step three takes the district from the adapter that was clicked. The region
                // field then reads "province city district" with single spaces, e.g. "A B C", and
                // the header is cleared once the popup closes.
                AddrBean.CityListBeanX.CityListBean cityListBean = (AddrBean.CityListBeanX.CityListBean) adapter.getItem(i);
                tv_city_name.setText(tv_address_name.getText().toString() + " " + cityListBean.getName());
                popuShaiXuan.dismiss();
                tv_address_name.setText("");
            }
        });

        // The final true makes the popup focusable. With the background drawable and
        // outside-touchable flag set below, a touch outside the popup closes it.
        popuShaiXuan = new PopupWindow(prompt_box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popuShaiXuan.setFocusable(true);
        popuShaiXuan.setAnimationStyle(R.style.ActionSheetDialogStyle);
        ColorDrawable dw = new ColorDrawable(0x32000000);
        popuShaiXuan.setBackgroundDrawable(dw);
        popuShaiXuan.setOutsideTouchable(true);
    }
}
