/*
 * Lets the user pick a room type and a number of rooms for a trip, then passes the chosen rooms
 * and the price on to XuanZeRenShuActivity. findViews reads the trip extras and defaults roomType
 * to the first room in the LvYouInfoBean. initData marks that type as selected and calls
 * getInfoData, whose success callback fills chuangxingData and builds the lower list through
 * initChuangXingDataUi. Tapping a type in the upper grid swaps which group the lower list shows.
 * The adapter's add and reduce callbacks are the only code that changes total, roomNum and
 * maxNumber, which the booking button then reads.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.adapter.lvyou.ChuangXingAdapter;
import com.cysarix.lihua_android.ui.adapter.lvyou.FangXingAdapter;
import com.cysarix.lihua_android.ui.bean.ChuangXingBean;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;
import com.cysarix.lihua_android.utils.DoubleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FangXingXuanZeActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView rcv_fangxing, rcv_chuangxing;
    ImageView iv_back;

    TextView but_yuyue;
    /**
     * startDateId and productId come from the intent and are forwarded unchanged; roomType holds
     * the type currently selected in the upper grid.
     */
    String startDateId,productId, roomType ;

    ChuangXingAdapter mChuangXingAdapter;
    FangXingAdapter mFangXingAdapter;
    TextView tv_total, tv_maxNumber;
    /**
     * Running totals changed only by the adapter callbacks: for example, adding rooms priced
     * "1200" and "800" with maxNum "2" and "3" leaves total 2000, roomNum 2 and maxNumber 5.
     */
    double total = 0;
    int roomNum = 0;
    int maxNumber = 0;
    LvYouInfoBean lvYouInfoBean;
    /**
     * Stays null until getInfoData succeeds, which is why the item click loop checks for null
     * before using it.
     */
    List<ChuangXingBean.RoomListBean> chuangxingData;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        // 设置状态栏颜色
        StatusBarUtil.changStatusIconCollor(this, true);
        StatusBarUtil.setStatusBarColor(this, R.color.white);

        startDateId = getIntent().getStringExtra("startDateId");
        productId = getIntent().getStringExtra("productId");
        lvYouInfoBean = (LvYouInfoBean) getIntent().getSerializableExtra("lvYouInfoBean");
        // roomType starts as the first room's type, so the bean must carry at least one room or
        // get(0) throws.
        roomType = lvYouInfoBean.getRooms().get(0).getRoomType();
        rcv_fangxing = findViewById(R.id.rcv_fangxing);
        rcv_chuangxing = findViewById(R.id.rcv_chuangxing);
        iv_back = findViewById(R.id.iv_back);
        but_yuyue = findViewById(R.id.but_yuyue);
        tv_total = findViewById(R.id.tv_total);
        tv_maxNumber = findViewById(R.id.tv_maxNumber);
        iv_back.setOnClickListener(this);
        but_yuyue.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Because roomType came from rooms[0], at least the first entry matches; each matching
        // entry is flagged selected and starts its own getInfoData request.
        for (int i = 0; i < lvYouInfoBean.getRooms().size(); i++) {
            if (roomType.equals(lvYouInfoBean.getRooms().get(i).getRoomType())) {
                lvYouInfoBean.getRooms().get(i).setSelect(true);
                getInfoData();
            }
        }

        mFangXingAdapter = new FangXingAdapter();
        // The adapter is given the bean's own room list, so the setSelect flags changed in the
        // click handler are what it draws.
        mFangXingAdapter.setNewData(lvYouInfoBean.getRooms());
        rcv_fangxing.setLayoutManager(new GridLayoutManager(this, 4));
        rcv_fangxing.setAdapter(mFangXingAdapter);
        mFangXingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the type that is already selected changes nothing except the refresh
                // below.
                if (!lvYouInfoBean.getRooms().get(position).isSelect()) {
                    for (int i = 0; i < lvYouInfoBean.getRooms().size(); i++) {
                        lvYouInfoBean.getRooms().get(i).setSelect(false);
                    }
                    lvYouInfoBean.getRooms().get(position).setSelect(true);
                    roomType = lvYouInfoBean.getRooms().get(position).getRoomType();
                    // Only the lower list is swapped; counts chosen under other types stay in
                    // their ListBeans and in the totals, and the booking step collects them too.
                    for (int i = 0; chuangxingData != null && i < chuangxingData.size(); i++) {
                        if (roomType.equals(chuangxingData.get(i).getRoomType())) {
                            mChuangXingAdapter.setNewData(chuangxingData.get(i).getList());
                            mChuangXingAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                mFangXingAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.but_yuyue:
                /*用户选择的房间转成json字符串*/
                if (roomNum <= 0) {
                    ToastUtils.Toast(mContext, "请选择房间数量");
                    return;
                }
                // Scans every type group, not just the one on screen, for entries whose selectNum
                // is above zero.
                List<ChuangXingBean.RoomListBean.ListBean> selectRoosData = new ArrayList<>();
                for (int i = 0; i < chuangxingData.size(); i++) {
                    for (int j = 0; j < chuangxingData.get(i).getList().size(); j++) {
                        if (chuangxingData.get(i).getList().get(j).getSelectNum() > 0) {
                            selectRoosData.add(chuangxingData.get(i).getList().get(j));
                        }
                    }
                }
                // Builds a JSON array by hand: rooms "a" x2 and "b" x1 give
                // [{"roomId":"a","roomNumber":2},{"roomId":"b","roomNumber":1}]. A single room
                // takes the first branch, which opens and closes the array in one step.
                String data = "";
                for (int i = 0; i < selectRoosData.size(); i++) {
                    if(selectRoosData.size()==1){
                        data = "[{\"roomId\":\"" + selectRoosData.get(i).getRoomId() + "\",\"roomNumber\":" + selectRoosData.get(i).getSelectNum() + "}]";
                    }else{
                        if (i == 0) {
                            data = "[{\"roomId\":\"" + selectRoosData.get(i).getRoomId() + "\",\"roomNumber\":" + selectRoosData.get(i).getSelectNum() + "},";
                        } else if (i == selectRoosData.size() - 1) {
                            data = data + "{\"roomId\":\"" + selectRoosData.get(i).getRoomId() + "\",\"roomNumber\":" + selectRoosData.get(i).getSelectNum() + "}]";
                        } else {
                            data = data + "{\"roomId\":\"" + selectRoosData.get(i).getRoomId() + "\",\"roomNumber\":" + selectRoosData.get(i).getSelectNum() + "},";
                        }
                    }

                }

                Intent intent = new Intent(FangXingXuanZeActivity.this, XuanZeRenShuActivity.class);
                intent.putExtra("lvYouInfoBean", lvYouInfoBean);
                intent.putExtra("startDateId", startDateId);
                intent.putExtra("productId", productId);
                intent.putExtra("roomData", data);
                intent.putExtra("total", total);
                // The group-buy extras are copied straight from the incoming intent so the next
                // screen receives them.
                intent.putExtra("groupBuyInfo", (android.os.Parcelable) getIntent().getParcelableExtra("groupBuyInfo"));
                intent.putExtra("groupId", getIntent().getStringExtra("groupId"));
                startActivity(intent);

                break;
        }
    }

    /**
     * Runs after each successful getInfoData and creates a fresh adapter that shows the group
     * whose roomType matches the current selection.
     */
    private void initChuangXingDataUi() {
        mChuangXingAdapter = new ChuangXingAdapter();
        for (int i = 0; i < chuangxingData.size(); i++) {
            if (roomType.equals(chuangxingData.get(i).getRoomType())) {
                mChuangXingAdapter.setNewData(chuangxingData.get(i).getList());
                break;
            }
        }
        rcv_chuangxing.setLayoutManager(new LinearLayoutManager(this));
        rcv_chuangxing.setAdapter(mChuangXingAdapter);
        mChuangXingAdapter.setButOnClick(new ChuangXingAdapter.ButOnClick() {
            @Override
            public void addNum(String addPrice, String maxNum) {
                // The prices arrive as strings and are added through DoubleUtils; the label shows
                // total after a currency sign.
                total = DoubleUtils.addDouble(total, Double.valueOf(addPrice));
                tv_total.setText("\u00A5" + total);
                maxNumber = maxNumber + (Integer.valueOf(maxNum));
                roomNum = roomNum + 1;
                tv_maxNumber.setText("房间数 x" + roomNum + "  最大人数 " + maxNumber + "人");
            }

            @Override
            public void reduceNum(String reducePrice, String maxNum) {
                // Mirrors addNum by subtracting the price, the capacity and one room, so that each
                // reduce undoes one add.
                total = DoubleUtils.subDouble(total, Double.valueOf(reducePrice));
                tv_total.setText("\u00A5" + total);
                maxNumber = maxNumber - (Integer.valueOf(maxNum));
                roomNum = roomNum - 1;
                tv_maxNumber.setText("房间数 x" + roomNum + "  最大人数 " + maxNumber + "人");
            }
        });
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_fangxing_xuanze;
    }

    /**
     * Asks the server for the per-type room lists of the chosen departure date, which is sent as
     * getOutDateId. An error only shows the message in a toast and leaves chuangxingData
     * unchanged.
     */
    public void getInfoData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("getOutDateId", startDateId);
        NovateUtils.getInstance().toGet(FangXingXuanZeActivity.this, "/api/travel/selectCruiseRoomList", params, new NovateUtils.setRequestReturn<ChuangXingBean>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(FangXingXuanZeActivity.this.mContext, e.getMessage());
            }

            @Override
            public void onSuccee(ChuangXingBean o) {
                RLog.e("测试", "详情  测试一下下=" + o.toString());
                chuangxingData = o.getRoomList();
                initChuangXingDataUi();
            }
        });
    }
}
