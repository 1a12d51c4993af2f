/*
 * Lists service names in a two-column grid with pull-to-refresh, and tapping a cell opens
 * JiPiaoInfoActivity with that name as the title extra. When initData runs while visible, it waits
 * 200 ms and then loads /api/travel/index/findMoreServiceNameList in one unpaged call; onRefresh
 * repeats that call. The first response builds the adapter and click listener. Later responses
 * refill mAllData in place and notify the adapter.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.travel.JiPiaoInfoActivity;
import com.cysarix.lihua_android.ui.adapter.lvyou.JiPiaoFragmentRceAdapter;
import com.cysarix.lihua_android.ui.bean.JiPiaoBean;

import java.util.HashMap;
import java.util.List;

public class JiPiaoFargment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipe;
    RecyclerView rcv_jipiao;
    JiPiaoFragmentRceAdapter mJiPiaoFragmentRceAdapter;
    int                  currentPage = 1;
    /**
     * List whose entries the click listener reads by position, so it has to stay in step with what
     * the adapter shows.
     */
    List<String> mAllData;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_jipiao;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        swipe = view.findViewById(R.id.swipe);
        rcv_jipiao = view.findViewById(R.id.rcv_jipiao);
        swipe.setOnRefreshListener(this);


    }
    @Override
    protected void initData() {
        if (getUserVisibleHint()) {
            // A Handler created with no arguments posts to the Looper of the thread calling
            // initData, and getLvYouAllData runs there 200 ms later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLvYouAllData();
                }
            }, 200);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public void getLvYouAllData(){
        HashMap<String, Object> map = new HashMap<>();
        NovateUtils.getInstance().toGet(getContext(), "/api/travel/index/findMoreServiceNameList", map, new NovateUtils.setRequestReturn<JiPiaoBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getActivity(), throwable.getMessage());
                // The refresh spinner is stopped on both outcomes, so a failed request does not
                // leave it spinning.
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(JiPiaoBean response) {
                swipe.setRefreshing(false);
                initLvYouUiData(response.getList());
            }
        });


    }

    public void initLvYouUiData(List<String> allData){
        // The adapter, layout manager and click listener are created only on the first response;
        // later calls take the else branch and only swap the data.
        if (mJiPiaoFragmentRceAdapter ==null){
            mJiPiaoFragmentRceAdapter =new JiPiaoFragmentRceAdapter();
            // mAllData and the adapter are both given the list from this response.
            mAllData = allData;
            mJiPiaoFragmentRceAdapter.setNewData(allData);
            rcv_jipiao.setLayoutManager(new GridLayoutManager(getContext(),2));
            rcv_jipiao.setAdapter(mJiPiaoFragmentRceAdapter);
            mJiPiaoFragmentRceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, JiPiaoInfoActivity.class);
                    // position indexes mAllData directly; for example, tapping the third cell
                    // sends mAllData.get(2) as the title.
                    intent.putExtra("title" ,mAllData.get(position));
                    startActivity(intent);
                }
            });
        }else {
             // mAllData is emptied and refilled in place rather than replaced, then
             // notifyDataSetChanged redraws every cell, so the click listener indexes the current
             // names.
             mAllData.clear();
             mAllData.addAll(allData);
            mJiPiaoFragmentRceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getLvYouAllData();
    }
}
