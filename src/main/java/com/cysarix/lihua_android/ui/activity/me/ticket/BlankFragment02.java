/*
 * Shows the user's platform coupons with status 2 as a list, or an empty-state layout when the
 * server returns none. initData runs initCarData, which posts the cached user's mobile number with
 * status 2. On success it logs the response, stores the returned data in list and hands it to
 * setShopsRcvData, which binds item_tickt2 rows through a MyAdaper. onDestroy empties the list and
 * releases the adapter.
 */
package com.cysarix.lihua_android.ui.activity.me.ticket;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.bean.UserInfo;
import com.cysarix.lihua_android.utils.DisplayUtil;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class BlankFragment02 extends BaseFragment {

    UserInfo.UserBean infoBean;
    private ListView mListView;
    private ArrayList<Tickt> list = new ArrayList<>();

    /**
     * Null until the first non-empty response, then reused for later refreshes.
     */
    private MyAdaper<Tickt> myAdaper;

    private LinearLayout ll_empty;


    public BlankFragment02() {
        // Required empty public constructor
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_blank_fragment02;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        ll_empty =view.findViewById(R.id.ll_empty);
        mListView = view.findViewById(R.id.mListView);
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
        // The 4 dp gap between rows is converted to pixels through DisplayUtil for the device
        // density.
        mListView.setDividerHeight(DisplayUtil.dp2Px(mContext,4));
    }

    @Override
    protected void initData() {
        initCarData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (list!=null){
            list.clear();
        }
        if (myAdaper!=null){
            // With the field cleared, a later bind starts by creating a new adapter.
            myAdaper = null;
        }
    }

    private void initCarData() {
        infoBean = LiHuaUser.getUser();
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("mobile", infoBean.getMobile());
        // Status 2 selects this tab's coupons; the mobile number identifies the user to the
        // endpoint.
        paramsMap.put("status", "2");
        NovateUtils.getInstance().Post2(mContext, "/interface/app/getUserPlatfromCoupons",paramsMap,new NovateUtils.setRequestReturn<TicktDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }
            @Override
            public void onSuccee(TicktDto response) {
                // Writes the raw response to the log under the tag 1111 before it is used.
                RLog.e("1111", "----response.toString()=" + response.toString());

                list = response.getData();
                // Visibility flips between list and empty view according to whether any coupon
                // came back.
                if (list.size()!=0){
                    setShopsRcvData();
                    ll_empty.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                }else {
                    ll_empty.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setShopsRcvData() {
        // The adapter and the ListView are wired up only once; later calls just tell the adapter
        // its data changed.
        if (myAdaper == null) {
            myAdaper = new MyAdaper<Tickt>(list, R.layout.item_tickt2) {
                @Override
                public void bindView(ViewHolder holder, Tickt obj, int position) {
                    // Only types 1 and 2 fill the type and threshold labels: type 1 builds
                    // 满<threshold>元立减 from couponMeetPrice, and type 2 uses the fixed text 使用立减.
                    if (obj.getCouponType()==1){
                        holder.setText(R.id.couponType,"满减券");
                        holder.setText(R.id.couponMeetPrice,"满"+obj.getCouponMeetPrice()+"元立减");
                    }else if (obj.getCouponType()==2){
                        holder.setText(R.id.couponType,"立减券");
                        holder.setText(R.id.couponMeetPrice,"使用立减");
                    }
                    holder.setText(R.id.couponMinusPrice,obj.getCouponMinusPrice());
                    // The time cell joins the start and end strings with a dash.
                    holder.setText(R.id.time,obj.getCouponUseStartTimeStr()+"-"+obj.getCouponUseEndTimeStr());
                }
            };
            mListView.setAdapter(myAdaper);
        } else {
            myAdaper.notifyDataSetChanged();
        }
    }
}
