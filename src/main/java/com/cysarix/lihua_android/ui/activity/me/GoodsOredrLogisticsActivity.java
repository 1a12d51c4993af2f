/*
 * Shows shipping tracking for one order. findViews reads the expressCode, expressNumber and
 * orderCode extras and shows them at once. initData then posts expressNumber and expressCode to
 * /api/productOrder/queryOrderExpress. On success the order number and courier name are replaced
 * from the response and the tracking entries fill the RecyclerView. A copy button puts the shown
 * tracking number on the clipboard, and an activity result with RESULT_OK for request code 99
 * repeats the query.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.me.GoodsOrderLogisticsAdapter;
import com.cysarix.lihua_android.ui.bean.GoodsOredrLogisticsBean;

import java.util.HashMap;
import java.util.List;

/**
 * 商品订单物流信息
 */
public class GoodsOredrLogisticsActivity extends BaseActivity implements View.OnClickListener {

    private RecyclerView rcv_wuliu;
    private TextView tv_order_code, tv_kuaidi_name, tv_kaidi_code;

    private GoodsOrderLogisticsAdapter mAdapter;
    private List<GoodsOredrLogisticsBean.ExpressMessageBean> mDatas;
    /**
     * The two express values are both the display fallback and the request parameters, so they
     * must be set in findViews before initData runs.
     */
    private String expressCode, expressNumber, orderCode;

    @Override
    protected void initData() {


        initCarData();

    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        //设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //改变状态栏字体颜色
        StatusBarUtil.changStatusIconCollor(this, true);

        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_copy).setOnClickListener(this);

        rcv_wuliu = findViewById(R.id.rcv_wuliu);

        tv_order_code = findViewById(R.id.tv_order_code);
        tv_kuaidi_name = findViewById(R.id.tv_kuaidi_name);
        tv_kaidi_code = findViewById(R.id.tv_kaidi_code);

        expressCode = getIntent().getStringExtra("expressCode");
        expressNumber = getIntent().getStringExtra("expressNumber");
        orderCode = getIntent().getStringExtra("orderCode");

        // Until the response arrives, the courier field shows the raw expressCode extra rather
        // than a name.
        tv_order_code.setText(orderCode);
        tv_kuaidi_name.setText(expressCode);
        tv_kaidi_code.setText(expressNumber);
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_goods_order_logistics;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_copy:
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(tv_kaidi_code.getText());
                ToastUtils.Toast(mContext, "复制成功");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions must hold, so a cancelled result or any other request code leaves the
        // current data in place.
        if (Activity.RESULT_OK == resultCode && 99 == requestCode) {
            initCarData();
        }
    }

    /**
     * 物流信息数据
     */
    private void initCarData() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("expressNumber", expressNumber);
        map.put("expressCode", expressCode);
        // An error only shows a toast, and the fields keep the values set from the intent extras.
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/queryOrderExpress", map, new NovateUtils.setRequestReturn<GoodsOredrLogisticsBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(GoodsOredrLogisticsBean response) {

                mDatas = response.getExpressMessage();
                setShopsRcvData();

                tv_order_code.setText(response.getOrderNo());
                tv_kuaidi_name.setText(response.getExpressName());
                // The tracking number is reset from the local extra, not from a response field, so
                // the copy button keeps copying the number that was queried.
                tv_kaidi_code.setText(expressNumber);
            }
        });
    }

    /**
     * 获取数据后处理逻辑
     */
    private void setShopsRcvData() {
        // The adapter is built once, and setSize gets the size of the first list only; mDatas must
        // be non-null here, or size() throws.
        if (mAdapter == null) {
            mAdapter = new GoodsOrderLogisticsAdapter();
            rcv_wuliu.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter.setSize(mDatas.size());
            rcv_wuliu.setAdapter(mAdapter);
        }
        // Each call, including reloads after a result, hands the newest tracking list to the same
        // adapter.
        mAdapter.setNewData(mDatas);
    }


}
