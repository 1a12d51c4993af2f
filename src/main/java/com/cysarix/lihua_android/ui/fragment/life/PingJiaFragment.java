/*
 * Lists the evaluations of the product named by the "goodsId" argument. initData makes one GET
 * request with the current page number. The response goes to initRecUi, which builds the list on
 * page 1 and otherwise appends to the rows already held.
 */
package com.cysarix.lihua_android.ui.fragment.life;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.life.PingJiaListAdapter;
import com.cysarix.lihua_android.ui.bean.ShaiDanBean;
import com.cysarix.lihua_android.utils.SpacesItemDecorationTop;
import com.cysarix.lihua_android.utils.SystemUtil;

import java.util.HashMap;
import java.util.List;

public class PingJiaFragment extends BaseFragment {
    RecyclerView rcv_pingjia_list;

    /**
     * The page number is sent as "pageNo". It starts at 1, which selects the branch of initRecUi
     * that builds the adapter.
     */
    int page = 1;
    /**
     * The rows are kept here so that later pages can be appended and the adapter told to redraw.
     */
    private List<ShaiDanBean.ListBean> mDatas;
    private PingJiaListAdapter mPingJiaListAdapter;

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_pingjia_list;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        rcv_pingjia_list = view.findViewById(R.id.rcv_pingjia_list);
    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData(){
        HashMap<String,Object> params = new HashMap<>();
        params.put("pageNo",""+page);
        params.put("productId",getArguments().getString("goodsId"));
        // On error only a toast is shown, and the list keeps whatever it already displays.
        NovateUtils.getInstance().toGet(getContext(), "/api/lifeShop/findProductEvaluationPage", params, new NovateUtils.setRequestReturn<ShaiDanBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(getContext(),e.getMessage());
            }

            @Override
            public void onSuccee(ShaiDanBean response) {
                initRecUi(response.getList());
            }
        });
    }

    private void initRecUi(List<ShaiDanBean.ListBean> list) {
        // On page 1 the adapter and its vertical layout are created once, then given the new rows.
        // The spacing decoration is added inside the null check so it is never added twice.
        if (page == 1) {
            mDatas = list;
            if (mPingJiaListAdapter == null) {
                mPingJiaListAdapter = new PingJiaListAdapter();
                rcv_pingjia_list.setLayoutManager(new LinearLayoutManager(mContext));
                rcv_pingjia_list.setAdapter(mPingJiaListAdapter);

                rcv_pingjia_list.addItemDecoration(new SpacesItemDecorationTop(SystemUtil.dp2px(3)));
            }
            mPingJiaListAdapter.setNewData(mDatas);
        } else {
            // For later pages the rows are appended to mDatas and the whole adapter is refreshed.
            mDatas.addAll(list);
            mPingJiaListAdapter.notifyDataSetChanged();
        }
    }
}
