/*
 * Shows visa countries as tappable text chips in a FlowLayout, with pull-to-refresh. Tapping a
 * chip opens QianZhengInfoAvtivity with that country's travelVisaId. When initData runs while
 * visible, it waits 200 ms and requests /api/travel/index/findVisaList, and onRefresh repeats the
 * request. Each success stores the list in mAllData and rebuilds the chips from it.
 */
package com.cysarix.lihua_android.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.nex3z.flowlayout.FlowLayout;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.travel.QianZhengInfoAvtivity;
import com.cysarix.lihua_android.ui.bean.QianZhengBean;

import java.util.HashMap;
import java.util.List;

public class QianZhengFargment extends BaseFragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipe;
    FlowLayout flowLayout;
    /**
     * Replaced on each successful response. Chip listeners read it by index at tap time, so they
     * see the latest list.
     */
    List<QianZhengBean.ListBean> mAllData;



    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_qianzheng;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        swipe = view.findViewById(R.id.swipe);
        flowLayout = view.findViewById(R.id.flowLayout);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        if (getUserVisibleHint()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getAllData();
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


    public void getAllData(){
        HashMap<String, Object> map = new HashMap<>();

        NovateUtils.getInstance().toGet(getContext(), "/api/travel/index/findVisaList", map, new NovateUtils.setRequestReturn<QianZhengBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(getActivity(), throwable.getMessage());
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(QianZhengBean response) {
                swipe.setRefreshing(false);
                 // The new list replaces mAllData before the chips are rebuilt, since
                 // initLvYouUiData takes no argument and reads this field.
                 mAllData=response.getList();
                initLvYouUiData();
            }
        });


    }

    public void initLvYouUiData(){
        // A null or empty list leaves the existing chips in place instead of clearing them.
        if (mAllData!=null&& mAllData.size()>0){
            // Old chips are removed first so a refresh does not add a second set.
            flowLayout.removeAllViews();
            for (int i = 0; i < mAllData.size(); i++) {
                TextView view=new TextView(getContext());
                // Padding is in pixels, 20 left and right and 10 top and bottom; setTextSize(14)
                // is in scaled pixels.
                view.setPadding(20,10,20,10);
                view.setText(mAllData.get(i).getCountryName());
                view.setTextColor(getResources().getColor(R.color.color_333333));
                view.setBackgroundResource(R.drawable.bg_home_zhixiao);
                view.setTextSize(14);
                // index is a final copy of i so the anonymous listener can capture it; for
                // example, the third chip reads mAllData.get(2).
                final int index = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext,QianZhengInfoAvtivity.class);
                        intent.putExtra("travelVisaId",mAllData.get(index).getTravelVisaId());
                        startActivity(intent);
                    }
                });

                flowLayout.addView(view);
            }
        }


    }



    @Override
    public void onRefresh() {
        getAllData();
    }
}
