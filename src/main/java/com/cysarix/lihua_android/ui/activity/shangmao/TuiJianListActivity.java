/*
 * Shows a titled list of recommended items taken from the home configuration entry named by the
 * intent's type extra. The title comes from the actTitle extra. initData posts the request once,
 * and the response's data child list fills a RecyclerView. Tapping a row opens the goods detail
 * screen with that row's product and shop ids.
 */
package com.cysarix.lihua_android.ui.activity.shangmao;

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
import com.cysarix.lihua_android.ui.adapter.shangmao.TuiJianListAdapter;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;

import java.util.HashMap;
import java.util.List;

public class TuiJianListActivity extends BaseActivity implements View.OnClickListener {


    RecyclerView rcv_guonei_fargment;
    TuiJianListAdapter mTuiJianListAdapter;
    /**
     * Rows that the click handler indexes by position. It must be the list the adapter was given,
     * not a separate copy.
     */
    List<HomeConfigBean.DataBean.ChildListBean> mAllData;
    TextView tv_title_act;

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
        tv_title_act.setText(getIntent().getStringExtra("actTitle"));
    }

    @Override
    protected void initData() {

        getAllData();
    }


    /**
     * Sends the type extra as homeConfigId. This screen has no paging, so each call loads the
     * whole list.
     */
    public void getAllData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeConfigId", getIntent().getStringExtra("type"));
        NovateUtils.getInstance()
                .Post(mContext, "/api/index/findHomeConfig", params, new NovateUtils.setRequestReturn<HomeConfigBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(HomeConfigBean homeConfigBean) {
                        initUiData(homeConfigBean);

                    }

                });
    }

    /**
     * The first response creates the adapter and click handler. Any later call goes to the else
     * branch instead of building a second adapter.
     */
    public void initUiData(HomeConfigBean homeConfigBean) {
        if (null == mTuiJianListAdapter) {
            mTuiJianListAdapter = new TuiJianListAdapter();
            mAllData = homeConfigBean.getData().getChildList();
            mTuiJianListAdapter.setNewData(mAllData);
            rcv_guonei_fargment.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_guonei_fargment.setAdapter(mTuiJianListAdapter);
            mTuiJianListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ShangMaoShopGoodsInfoAvtivity.class);
                    // The product id is sent under the goodsId key, the same extra name the search
                    // screen uses to open this detail screen.
                    intent.putExtra("goodsId", mAllData.get(position).getProductId());
                    intent.putExtra("shopId", mAllData.get(position).getShopId());
                    startActivity(intent);

                }
            });
        } else {
            // Clearing and refilling keeps mAllData the same object the click handler reads, so
            // row positions still line up after a reload.
            mAllData.clear();
            mAllData.addAll(homeConfigBean.getData().getChildList());
            mTuiJianListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.doBack:
                finish();
                break;
            default:
                break;
        }
    }

}
