/*
 * Lists evaluations of one type, not tied to a user, in a two-column grid that refreshes on a pull
 * gesture. initData and onRefresh both call getShaiDanData, which sends the page number and the
 * "evaluationType" argument as a GET. The success callback clears the spinner and passes the list
 * to initRecUi. The first response creates and wires the adapter, and each page-1 response then
 * replaces the shown list. The click listener reads the same mDatas that initRecUi stores, and
 * forwards the evaluation id and type to the detail activity.
 */
package com.cysarix.lihua_android.ui.fragment.shaidan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.shaidan.ShaiDanInfoActivity;
import com.cysarix.lihua_android.ui.adapter.shaidan.ShaiDanListAdapter;
import com.cysarix.lihua_android.ui.bean.ShaiDanBean;
import com.cysarix.lihua_android.utils.SpacesItemDecoration;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class ShaiDanListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    RecyclerView rcv_shops_list;
    SwipeRefreshLayout swipe;

    private ShaiDanListAdapter mShaiDanListAdapter;
    private List<ShaiDanBean.ListBean> mDatas;
    /**
     * Sent as "pageNo"; the page-1 check in initRecUi uses it to choose between replacing and
     * appending.
     */
    int page = 1;


    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_shops_list = (RecyclerView) view.findViewById(R.id.rcv_shops_list);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        getShaiDanData();
    }


    private void getShaiDanData() {
        // No user id is sent, so the page and the evaluation type are the only filters on the
        // results.
        HashMap areaMap = new HashMap();
        areaMap.put("pageNo", page + "");
        areaMap.put("evaluationType", getArguments().getString("evaluationType"));
        NovateUtils.getInstance().toGet(getContext(), "/api/lifeShop/findOrderEvaluationPage", areaMap, new NovateUtils.setRequestReturn<ShaiDanBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(), e.getMessage());
                // The refresh indicator is cleared on errors as well as on success, so it does not
                // stay on after a failed request.
                swipe.setRefreshing(false);
            }

            @Override
            public void onSuccee(ShaiDanBean Response) {
                swipe.setRefreshing(false);
                initRecUi(Response.getList());
            }
        });
    }


    @Override
    public void onRefresh() {
        getShaiDanData();
    }

    private void initRecUi(List<ShaiDanBean.ListBean> mData) {

        if (page == 1) {
            // The response list becomes the backing list directly, so the click handler and the
            // adapter see the same items.
            mDatas = mData;

            // The null guard keeps the layout manager, the 3dp spacing decoration and the click
            // listener from being added again on each refresh.
            if (mShaiDanListAdapter == null) {
                mShaiDanListAdapter = new ShaiDanListAdapter();
                rcv_shops_list.setLayoutManager(new GridLayoutManager(mContext, 2));
                rcv_shops_list.setAdapter(mShaiDanListAdapter);


                rcv_shops_list.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(3)));
                mShaiDanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(mContext, ShaiDanInfoActivity.class);
                        intent.putExtra("evaluationId", mDatas.get(position).getEvaluationId());
                        // The type is read from the arguments again at tap time and sent with the
                        // id, so the detail screen can load the matching record.
                        intent.putExtra("evaluationType", getArguments().getString("evaluationType"));

                        startActivity(intent);
                    }
                });
            }
            mShaiDanListAdapter.setNewData(mDatas);

            return;
        }
        mDatas.addAll(mData);

        mShaiDanListAdapter.notifyDataSetChanged();
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_shops;
    }
}
