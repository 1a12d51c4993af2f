/*
 * Shows the user's delivery addresses fetched from the server and lets the user add, edit, delete
 * or pick one. getAddrData posts to findList, and setShopsRcvData binds the result, creating the
 * adapter and its listeners only on the first load. Add and edit both open AddAddressActivity with
 * request code 99, and an OK result triggers a new fetch. A long press asks for confirmation,
 * deletes by id, then fetches again. When the isWho extra is 0, tapping a row returns that row's
 * contact and address to the caller.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.PromptDialog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.me.AddrListAdapter;
import com.cysarix.lihua_android.ui.bean.AddrListBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class AddrListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rcv_addr_list;
    private AddrListAdapter mAddrListAdapter;
    private List<AddrListBean.AddressListBean> mDatas;
    /**
     * Mode taken from the "isWho" extra, default 0; only 0 makes a row tap return the address and
     * close the screen.
     */
    private int isWho = 0;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_addr_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_to_add_addr).setOnClickListener(this);
        rcv_addr_list = findViewById(R.id.rcv_addr_list);
        isWho = getIntent().getIntExtra("isWho", 0);
    }

    @Override
    protected void initData() {
        getAddrData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_to_add_addr:
                startActivityForResult(new Intent(mContext, AddAddressActivity.class), 99);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The add button and the edit icon both use request code 99, so a new or an updated
        // address each causes one reload here. Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 99) {
                getAddrData();
            }
        }
    }

    /**
     * 获取收货地址数据
     */
    private void getAddrData() {
        // The list request sends an empty body.
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().Post(mContext, "/api/userAddress/findList", map, new NovateUtils.setRequestReturn<AddrListBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(AddrListBean addrListBean) {
                // Replaces mDatas as a whole. The listeners below read this field when clicked, so
                // after any reload they index into the current list.
                mDatas = addrListBean.getAddressList();
                setShopsRcvData();
            }
        });
    }

    /**
     * 设置收货地址数据
     */
    private void setShopsRcvData() {
        // The adapter and its listeners are set up once; later loads only replace the data through
        // setNewData at the end.
        if (mAddrListAdapter == null) {
            mAddrListAdapter = new AddrListAdapter();
            rcv_addr_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_addr_list.setAdapter(mAddrListAdapter);
            mAddrListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                    switch (view.getId()) {
                        case R.id.iv_xiugai:
                            Intent intent = new Intent(mContext, AddAddressActivity.class);
                            // Passes the row's bean so AddAddressActivity opens in edit mode and
                            // sends this id back with the save.
                            intent.putExtra("bean", (Serializable) mDatas.get(i));
                            startActivityForResult(intent, 99);
                            break;
                    }
                }
            });
            mAddrListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                    if (isWho == 0) {//选择地址模式，返回所选地址
                        Intent intent = new Intent();
                        intent.putExtra("tel", mDatas.get(i).getMobile());
                        intent.putExtra("name", mDatas.get(i).getConsignee());
                        // Location and detailed address are joined directly, e.g. "A B C" and "No.
                        // 1" give "A B CNo. 1".
                        intent.putExtra("userAddr", mDatas.get(i).getLocation() + mDatas.get(i).getDetailedAddress());
                        intent.putExtra("addrId", mDatas.get(i).getId());//地址id
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
            mAddrListAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int i) {
                    delPopu(i);
                    // Returning true consumes the long press.
                    return true;
                }
            });
        }
        mAddrListAdapter.setNewData(mDatas);
    }

    private void delPopu(final int i) {
        PromptDialog promptDialog = new PromptDialog(mContext, "确定删除收货地址吗?", new PromptDialog.OnDialogClickListener() {
            @Override
            public void clickListener(String value, int whichButton) {
                // Button 1 confirms and deletes; button 0 only closes the dialog and sends no
                // request.
                switch (whichButton) {
                    case 0:
                        break;
                    case 1:
                        quedingShouhuo(i);
                        break;
                }
            }
        });
        promptDialog.showDialog();
    }

    /**
     * 删除收货地址
     */
    private void quedingShouhuo(int i) {
        HashMap<String, Object> map = new HashMap<>();
        // Deletes using the server id of row i in mDatas, then reloads the whole list instead of
        // removing the row locally.
        map.put("id", mDatas.get(i).getId());
        NovateUtils.getInstance().Post(mContext, "/api/userAddress/deleteById", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object o) {
                getAddrData();
            }
        });
    }
}
