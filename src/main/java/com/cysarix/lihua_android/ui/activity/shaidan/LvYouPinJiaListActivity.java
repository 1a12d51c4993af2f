/*
 * Shows the posts for one product as a list: it requests one page from the product-evaluation
 * endpoint for the productId given in the launching intent and hands the result to a RecyclerView
 * adapter. Page 1 replaces the list and creates the adapter on first use; any other page number
 * appends to what is already shown. The back button closes the screen.
 */
package com.cysarix.lihua_android.ui.activity.shaidan;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.life.PingJiaListAdapter;
import com.cysarix.lihua_android.ui.bean.ShaiDanBean;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

//晒单列表
public class LvYouPinJiaListActivity extends BaseActivity implements View.OnClickListener {
    RecyclerView rcv_pingjia_list;

    /**
     * Page number sent as pageNo; initRecUi reads it to choose between replacing and appending.
     */
    int page = 1;
    private List<ShaiDanBean.ListBean> mDatas;
    private PingJiaListAdapter mPingJiaListAdapter;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this,true);
        findViewById(R.id.doBack).setOnClickListener(this);
        rcv_pingjia_list = (RecyclerView) findViewById(R.id.rcv_pingjia_list);
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                this.finish();
                break;
            default:
                break;
        }
    }

    //加载数据
    private void getData() {
        HashMap map = new HashMap<>();
        // pageNo is sent as a string, so page 1 becomes "1"; productId is null if the intent lacks
        // that extra.
        map.put("pageNo","" + page);
        map.put("productId",getIntent().getStringExtra("productId"));
        NovateUtils.getInstance().toGet(mContext,
                "/api/lifeShop/findProductEvaluationPage",
                map, new NovateUtils.setRequestReturn<ShaiDanBean>() {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, e.getMessage());
                    }

                    @Override
                    public void onSuccee(ShaiDanBean o) {
                        initRecUi(o.getList());
                    }
                });
    }

    /**
     * On page 1 the received list becomes mDatas and is given to the adapter through setNewData;
     * the layout manager, adapter and 3dp top spacing are set up only while the adapter is still
     * null, so loading page 1 again adds no second spacing decoration. Any other page appends to
     * mDatas and calls notifyDataSetChanged to redraw.
     */
    private void initRecUi(List<ShaiDanBean.ListBean> data) {
        if (page == 1) {
            mDatas = data;
            if (mPingJiaListAdapter == null) {
                mPingJiaListAdapter = new PingJiaListAdapter();
                rcv_pingjia_list.setLayoutManager(new LinearLayoutManager(mContext));
                rcv_pingjia_list.setAdapter(mPingJiaListAdapter);
                rcv_pingjia_list.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(3)));
            }
            mPingJiaListAdapter.setNewData(mDatas);

        } else {
            mDatas.addAll(data);
            mPingJiaListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_lvyoupinjia_list;
    }
}
