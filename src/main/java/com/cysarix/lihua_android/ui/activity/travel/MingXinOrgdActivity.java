/*
 * Lists the child entries of one home-configuration block, whose id comes from the "type" intent
 * extra, and opens the matching shop page when an entry is tapped. initData posts that id to the
 * home-config endpoint, and the success callback passes the response to initLvYouUiData.
 * initLvYouUiData builds and binds the adapter on the first result and refills the shared list on
 * later ones. The page title comes from the "actTitle" extra.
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
import com.cysarix.lihua_android.ui.activity.life.ShopsGoodsActivity;
import com.cysarix.lihua_android.ui.activity.shangmao.ShangMaoShopsGoodsActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.MingXinOrgRceAdapter;
import com.cysarix.lihua_android.ui.bean.HomeConfigBean;

import java.util.HashMap;
import java.util.List;

public class MingXinOrgdActivity extends BaseActivity implements View.OnClickListener{

    RecyclerView rcv_guonei_fargment;

    TextView tv_title_act;

    MingXinOrgRceAdapter mMingXinOrgRceAdapter;
    /**
     * This is the same list object handed to the adapter; the click handler reads rows from it,
     * and later responses are copied into it in place.
     */
    List<HomeConfigBean.DataBean.ChildListBean> mLvYouAllData;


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
        getLvYouAllData(); // 初始化数据
    }


    public void getLvYouAllData() {
        HashMap<String, Object> map = new HashMap<>();
        // The "type" extra is sent under the homeConfigId key.
        map.put("homeConfigId", getIntent().getStringExtra("type"));

        NovateUtils.getInstance().Post(mContext, "/api/index/findHomeConfig",
                map, new NovateUtils.setRequestReturn<HomeConfigBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        // A failed request shows only the error message; the list stays as it was.
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(HomeConfigBean response) {
                        initLvYouUiData(response);
                    }
                });
    }

    public void initLvYouUiData(HomeConfigBean response) {
        // On the first response, create, fill and bind the adapter once; any later response goes
        // to the else branch.
        if (mMingXinOrgRceAdapter == null) {
            mMingXinOrgRceAdapter = new MingXinOrgRceAdapter();
            mLvYouAllData = response.getData().getChildList();
            mMingXinOrgRceAdapter.setNewData(mLvYouAllData);
            rcv_guonei_fargment.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_guonei_fargment.setAdapter(mMingXinOrgRceAdapter);
            mMingXinOrgRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent;
                    // classifyType 3 opens ShangMaoShopsGoodsActivity; 2 and every other value
                    // open ShopsGoodsActivity. Both targets receive shopId and shopName from the
                    // tapped row.
                    if(mLvYouAllData.get(position).getClassifyType() == 2){
                        intent = new Intent(mContext, ShopsGoodsActivity.class);
                    }else if(mLvYouAllData.get(position).getClassifyType() == 3){
                        intent = new Intent(mContext, ShangMaoShopsGoodsActivity.class);
                    }else{
                        intent = new Intent(mContext, ShopsGoodsActivity.class);
                    }
                    intent.putExtra("shopId",mLvYouAllData.get(position).getShopId());
                    intent.putExtra("shopName",mLvYouAllData.get(position).getShopName());
                    startActivity(intent);

                }
            });
        } else {
            // Clears and refills the list the adapter already holds, so notifyDataSetChanged shows
            // exactly the new child list with no rows left from earlier results.
            mLvYouAllData.clear();
            mLvYouAllData.addAll(response.getData().getChildList());
            mMingXinOrgRceAdapter.notifyDataSetChanged();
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
