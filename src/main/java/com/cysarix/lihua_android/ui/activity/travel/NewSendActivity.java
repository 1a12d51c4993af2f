/*
 * Shows hot travel products for the category given by the "type" intent extra and opens
 * YouLunInfoAvtivity for the tapped product. initData posts that type to the hot-product endpoint,
 * and the success callback hands the response to initLvYouUiData. initLvYouUiData binds the
 * adapter on the first result and appends to its list afterwards. The page title comes from the
 * "title" extra.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.GuoNeiYouFragmentRceAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouAllDataBean;

import java.util.HashMap;
import java.util.List;

public class NewSendActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView rcv_guonei_fargment;

    TextView tv_title_act;

    GuoNeiYouFragmentRceAdapter mGuoNeiYouFragmentRceAdapter;
    /**
     * This list is handed to the adapter on the first response, and later responses are appended
     * to it.
     */
    List<LvYouAllDataBean.ProductsBean> mLvYouAllData;


    @Override
    protected int setLayoutRes() {
        return R.layout.activity_new_send;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.colorPrimary);

        findViewById(R.id.doBack).setOnClickListener(this);
        tv_title_act = (TextView) findViewById(R.id.tv_title_act);
        rcv_guonei_fargment = (RecyclerView) findViewById(R.id.rcv_guonei_fargment);

        tv_title_act.setText(getIntent().getStringExtra("title"));

    }

    @Override
    protected void initData() {
        getLvYouAllData(); // 初始化数据
    }


    public void getLvYouAllData() {
        HashMap<String, Object> map = new HashMap<>();
        // The "type" extra is sent under the same key name to the server.
        map.put("type", getIntent().getStringExtra("type"));

        NovateUtils.getInstance().Post(mContext, "/api/travel/selectHotProductList",
                map, new NovateUtils.setRequestReturn<LvYouAllDataBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(LvYouAllDataBean response) {
                        initLvYouUiData(response);
                    }
                });
    }


    public void initLvYouUiData(LvYouAllDataBean response) {
        // On the first response, create the adapter, give it the product list, and bind it with a
        // vertical layout.
        if (mGuoNeiYouFragmentRceAdapter == null) {
            mGuoNeiYouFragmentRceAdapter = new GuoNeiYouFragmentRceAdapter();
            mLvYouAllData = response.getProducts();
            mGuoNeiYouFragmentRceAdapter.setNewData(mLvYouAllData);
            rcv_guonei_fargment.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_guonei_fargment.setAdapter(mGuoNeiYouFragmentRceAdapter);
            mGuoNeiYouFragmentRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    intent = new Intent(mContext, YouLunInfoAvtivity.class);
                    // Reads the product through the adapter, so the id belongs to the tapped row,
                    // and passes it on as productId.
                    intent.putExtra("productId", ((LvYouAllDataBean.ProductsBean) adapter.getItem(position)).getId());
                    startActivity(intent);
                }
            });
        } else {
            // Appends rather than replaces, so a repeated request adds its products after the
            // existing rows: 10 shown plus 5 returned gives 15.
            mLvYouAllData.addAll(response.getProducts());
            mGuoNeiYouFragmentRceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
        }
    }
}
