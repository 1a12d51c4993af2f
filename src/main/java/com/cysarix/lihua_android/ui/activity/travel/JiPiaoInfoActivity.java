/*
 * Lists the businesses of a category whose name arrives in the "title" intent extra. That name is
 * used both as the screen title and as the typeName parameter of a POST request. The response list
 * is kept in mDatas and shown through an adapter that is created on first use. Tapping a row opens
 * WebAgreementActivity with that business's name and link. View clicks go through the activity's
 * own onClick.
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
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.me.AddAddressActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.JiPiaoInfoListAdapter;
import com.cysarix.lihua_android.ui.bean.JiPiaoInfoBean;

import java.util.HashMap;
import java.util.List;

public class JiPiaoInfoActivity extends BaseActivity implements View.OnClickListener {
    private List<JiPiaoInfoBean.ListBean> mDatas;
    private TextView tv_title;
    private JiPiaoInfoListAdapter mJiPiaoInfoListAdapter;
    private RecyclerView rcv_jipiao_info_list;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // A white status bar is paired with dark icons so the icons stay visible.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        // The activity itself is the listener, so onClick must handle the doBack id.
        findViewById(R.id.doBack).setOnClickListener(this);
        rcv_jipiao_info_list = (RecyclerView) findViewById(R.id.rcv_jipiao_info_list);

        tv_title = (TextView) findViewById(R.id.tv_title);
        // The same extra is read again in getData as the request parameter.
        tv_title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        getData();
    }

    @Override
    public void onClick(View v) {
        // The tv_to_add_addr case opens AddAddressActivity for a result with request code 99.
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_to_add_addr:
                Intent toAddIntent = new Intent(mContext, AddAddressActivity.class);
                startActivityForResult(toAddIntent, 99);
                break;
        }
    }

    /**
     * 按类型名称获取商家列表
     */
    private void getData() {
        HashMap<String, Object> getMap = new HashMap<>();
        // If the "title" extra is absent, typeName is put into the map as null.
        getMap.put("typeName", getIntent().getStringExtra("title"));
        NovateUtils.getInstance().Post(mContext, "/api/travel/index/findBusinessListByTypeName", getMap, new NovateUtils.setRequestReturn<JiPiaoInfoBean>() {

            @Override
            public void onError(com.tamic.novate.Throwable e) {
                // On failure only a toast is shown. mDatas and the list keep their previous
                // contents.
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(JiPiaoInfoBean response) {
                // mDatas is replaced by the new list. The click handler indexes this field, so it
                // must stay the same list that is handed to the adapter.
                mDatas = response.getList();
                setShopsRcvData();
            }
        });
    }

    private void setShopsRcvData() {
        // The adapter, layout manager and click listener are set up only on the first call. Later
        // responses only swap in new data.
        if (mJiPiaoInfoListAdapter == null) {
            mJiPiaoInfoListAdapter = new JiPiaoInfoListAdapter();
            rcv_jipiao_info_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_jipiao_info_list.setAdapter(mJiPiaoInfoListAdapter);
            mJiPiaoInfoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent toH5Intent = new Intent(mContext, WebAgreementActivity.class);
                    // The position indexes mDatas, the list passed to setNewData below. The row's
                    // business name becomes the web page title and its link becomes the url.
                    toH5Intent.putExtra("title", (mDatas.get(position)).getBusinessName());
                    toH5Intent.putExtra("url", (mDatas.get(position)).getLinkUrl());
                    startActivity(toH5Intent);
                }
            });
        }

        // This runs on every response, replacing the rows shown with the latest list.
        mJiPiaoInfoListAdapter.setNewData(mDatas);
    }

    @Override
    protected int setLayoutRes() {
        // The layout must provide doBack, tv_title and rcv_jipiao_info_list.
        return R.layout.activity_jipiao_info_list;
    }
}
