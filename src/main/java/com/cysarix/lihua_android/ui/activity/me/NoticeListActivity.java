/*
 * Fetches the exhibition notice list with an empty request body and shows it in a vertical list
 * where tapping an item flips its selected flag. The success callback stores the list in mDatas
 * and passes it to setShopsRcvData, which creates and wires the adapter once and then hands it the
 * list. The click handler looks up mDatas by position, so the adapter and this field must hold the
 * same list.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.me.NoticeListAdapter;
import com.cysarix.lihua_android.ui.bean.NoticeBean;

import java.util.HashMap;
import java.util.List;

public class NoticeListActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rcv_notice_list;
    private NoticeListAdapter mNoticeListAdapter;
    /**
     * Last list received from the server; the click handler changes these entries in place instead
     * of copying them.
     */
    private List<NoticeBean.DataBean> mDatas;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        rcv_notice_list = findViewById(R.id.rcv_notice_list);
    }

    @Override
    protected void initData() {
        getNoticeData();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_notice_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
        }
    }

    private void getNoticeData() {
        HashMap<String, Object> map = new HashMap<>();
        // The map stays empty, so the request carries no filter or paging values.
        NovateUtils.getInstance().Post(mContext, "/api/index/findExhibitionNoticeList", map, new NovateUtils.setRequestReturn<NoticeBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(NoticeBean response) {
                mDatas = response.getData();
                setShopsRcvData();
            }
        });
    }

    private void setShopsRcvData() {
        // The adapter, layout manager and click listener are set up only on the first call; later
        // calls only replace the data.
        if (mNoticeListAdapter == null) {
            mNoticeListAdapter = new NoticeListAdapter();
            rcv_notice_list.setLayoutManager(new LinearLayoutManager(mContext));
            rcv_notice_list.setAdapter(mNoticeListAdapter);
            mNoticeListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Flips the tapped entry's flag, then notifyDataSetChanged rebinds every row
                    // so the tapped row can redraw with its new state.
                    if (mDatas.get(position).isSelet()) {
                        mDatas.get(position).setSelet(false);
                    } else {
                        mDatas.get(position).setSelet(true);
                    }
                    mNoticeListAdapter.notifyDataSetChanged();
                }
            });
        }
        mNoticeListAdapter.setNewData(mDatas);
    }

}
