/*
 * Lists the user's platform coupons with status 1 in a ListView, or shows an empty-state layout
 * when there are none. initData triggers one POST carrying the cached user's mobile number and
 * that status. The data list in the response replaces list, and setShopsRcvData binds it through a
 * MyAdaper with item_tickt1 rows. onDestroy clears the list and drops the adapter reference.
 */
package com.cysarix.lihua_android.ui.activity.me.ticket;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseFragment;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.ui.bean.UserInfo;
import com.cysarix.lihua_android.utils.DisplayUtil;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A simple {@link Fragment} subclass.
 */
public class BlankFragment01 extends BaseFragment {

    UserInfo.UserBean infoBean;
    private ListView mListView;
    private ArrayList<Tickt> list = new ArrayList<>();

    /**
     * Built when data first arrives; later arrivals only call notifyDataSetChanged.
     */
    private MyAdaper<Tickt> myAdaper;

    private LinearLayout ll_empty;


    public BlankFragment01() {
        // Required empty public constructor
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.fragment_blank_fragment01;
    }

    @Override
    protected void findViews(View view, Bundle savedInstanceState) {
        ll_empty =view.findViewById(R.id.ll_empty);
        mListView = view.findViewById(R.id.mListView);
        // White divider 4 dp high, converted to pixels for the screen density.
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.white)));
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
            // Dropping the reference makes the next setShopsRcvData call build a fresh adapter.
            myAdaper = null;
        }
    }

    private void initCarData() {
        infoBean = LiHuaUser.getUser();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The server picks coupons by mobile number and status, and this fragment asks for status
        // 1.
        paramsMap.put("mobile", infoBean.getMobile());
        paramsMap.put("status", "1");
        NovateUtils.getInstance().Post2(mContext, "/interface/app/getUserPlatfromCoupons", paramsMap,new NovateUtils.setRequestReturn<TicktDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }
            @Override
            public void onSuccee(TicktDto response) {
                list = response.getData();
                // A non-empty result binds the rows and shows the list; an empty one hides the
                // list and shows ll_empty.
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
        // The first call creates and attaches the adapter over the current list; after that only a
        // refresh is requested.
        if (myAdaper == null) {
            myAdaper = new MyAdaper<Tickt>(list, R.layout.item_tickt1) {
                @Override
                public void bindView(ViewHolder holder, Tickt obj, int position) {
                    // Type 1 is a spend-threshold coupon, so a couponMeetPrice of 100 reads
                    // 满100元立减; type 2 shows the fixed text 使用立减; other types set neither label.
                    if (obj.getCouponType()==1){
                        holder.setText(R.id.couponType,"满减券");
                        holder.setText(R.id.couponMeetPrice,"满"+obj.getCouponMeetPrice()+"元立减");
                    }else if (obj.getCouponType()==2){
                        holder.setText(R.id.couponType,"立减券");
                        holder.setText(R.id.couponMeetPrice,"使用立减");
                    }
                    holder.setText(R.id.couponMinusPrice,obj.getCouponMinusPrice());
                    // The validity period is shown as the start string, a dash, then the end
                    // string.
                    holder.setText(R.id.time,obj.getCouponUseStartTimeStr()+"-"+obj.getCouponUseEndTimeStr());
                }
            };
            mListView.setAdapter(myAdaper);
        } else {
            myAdaper.notifyDataSetChanged();
        }
    }
}
