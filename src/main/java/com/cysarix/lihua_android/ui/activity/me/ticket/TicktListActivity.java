/*
 * Fetches the coupons that apply to one product and departure date and lets the user pick one.
 * initData posts the two ids from the intent; on success the reply's list replaces the list field
 * and feeds a list adapter. The click listener set in findViews reads that same field, so a
 * position always maps to the row shown. A pick builds the label, puts the coupon in the result
 * and finishes; leaving without a pick sets no result.
 */
package com.cysarix.lihua_android.ui.activity.me.ticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.widget.adapter.MyAdaper;
import com.cysarix.lihua_android.widget.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Coupon picker of the booking form (YouLunXiaDanActivity): lists the coupons usable for the
 * extras "productId" and "getOutDateId"; a tap returns result 1 with "YName" (the label shown in
 * the form) and "tickt" (the coupon).
 */
public class TicktListActivity extends BaseActivity {

    private ListView mListView;
    /**
     * Empty until the reply arrives, then replaced whole, not appended to; the adapter and the
     * click listener share it.
     */
    private ArrayList<Tickt> list = new ArrayList<>();

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_tickt_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        mListView = findViewById(R.id.mListView);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Tickt tickt = list.get(position);
                Intent intent = new Intent();
                // Type 1 gives a threshold label, e.g. meet 100 and minus 20 gives "满100减20"; any
                // other type, 2 included, gives "立减20".
                intent.putExtra("YName", tickt.getCouponType() == 1
                        ? "满" + tickt.getCouponMeetPrice() + "减" + tickt.getCouponMinusPrice()
                        : "立减" + tickt.getCouponMinusPrice());
                // Tickt is Serializable, so the whole coupon travels back in the result intent.
                intent.putExtra("tickt", tickt);
                // Result code 1, not RESULT_OK (-1), is the code the calling screen must check
                // for.
                setResult(1, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // An extra missing from the starting intent puts a null value into the map.
        paramsMap.put("productId", getIntent().getStringExtra("productId"));
        paramsMap.put("getOutDateId", getIntent().getStringExtra("getOutDateId"));
        NovateUtils.getInstance().Post2(mContext, HttpUrl.getOrderUsableCoupons, paramsMap, new NovateUtils.setRequestReturn<TicktDto>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(TicktDto response) {
                list = response.getData();
                mListView.setAdapter(new MyAdaper<Tickt>(list, R.layout.item_tickt1) {
                    @Override
                    public void bindView(ViewHolder holder, Tickt obj, int position) {
                        // Only types 1 and 2 set the type and threshold texts; the amount and
                        // dates below are set for every type.
                        if (obj.getCouponType() == 1) {
                            holder.setText(R.id.couponType, "满减券");
                            holder.setText(R.id.couponMeetPrice, "满" + obj.getCouponMeetPrice() + "元立减");
                        } else if (obj.getCouponType() == 2) {
                            holder.setText(R.id.couponType, "立减券");
                            holder.setText(R.id.couponMeetPrice, "使用立减");
                        }
                        holder.setText(R.id.couponMinusPrice, obj.getCouponMinusPrice());
                        // Validity is shown as start-end, with both dates as the server formatted
                        // them.
                        holder.setText(R.id.time, obj.getCouponUseStartTimeStr() + "-" + obj.getCouponUseEndTimeStr());
                    }
                });
            }
        });
    }
}
