/*
 * Lists the travel lines passed in the "data" argument in a vertical RecyclerView, without any
 * network request. findViews binds the list view, and initData reads the list from the arguments
 * and gives it to a new XianLuRecAdapter.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.RLog;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.XianLuRecAdapter;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;

import java.util.List;

public class XianLuFragment extends BaseFragment {
    RecyclerView rcv_xianlu;
    XianLuRecAdapter mXianLuRecAdapter;

    private List<LvYouInfoBean.LinesBean> mRcvDatas;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_xianlu;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_xianlu = view.findViewById(R.id.rcv_xianlu);
    }


    @Override
    protected void initData() {
        // Expects a serializable list of LinesBean under "data". The cast is unchecked, so a list
        // of another element type fails only when its items are read, and a missing key hands a
        // null list to the adapter.
        mRcvDatas= (List<LvYouInfoBean.LinesBean>) getArguments().getSerializable("data");
        mXianLuRecAdapter = new XianLuRecAdapter();
        mXianLuRecAdapter.setNewData(mRcvDatas);
        rcv_xianlu.setLayoutManager(new LinearLayoutManager(getContext()));
        rcv_xianlu.setAdapter(mXianLuRecAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RLog.e("tag","我被销毁了 XianLuFragment");
    }
}
