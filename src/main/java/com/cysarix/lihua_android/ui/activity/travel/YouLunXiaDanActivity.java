/*
 * Booking form with coupon support: the steppers change cNum, eNum and zongjia, and every change
 * goes through youhui, which applies any chosen coupon and stores the amount to charge in
 * payzongjia. Tapping ll_you opens TicktListActivity for a result when a login token is stored,
 * and the login screen otherwise. onActivityResult then keeps the chosen coupon's fields and
 * reprices. When a group-buy item arrives, findViews swaps in its group price, hides the child
 * stepper and adds one person by simulating a click. inPayAct validates the form and sends
 * payzongjia together with all incoming extras to TravelPayActivity.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.SharedPreferencesUtil;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.databinding.ActivityYoulunxiadanBinding;
import com.cysarix.lihua_android.ui.activity.login.LoginActivity;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.me.ticket.Tickt;
import com.cysarix.lihua_android.ui.activity.me.ticket.TicktListActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;
import com.cysarix.lihua_android.ui.bean.ProductGroupBuyItem;
import com.cysarix.lihua_android.utils.DoubleUtils;

public class YouLunXiaDanActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_num_1,tv_num_2,tv_content_title,tv_start_time,tv_end_time,tv_to_xieyi,tv_zongjia;
    Button but_yuyue;
    CheckBox checkbox_xieyi;
    EditText et_uesr_name,et_user_tel,et_content;
    LvYouInfoBean lvYouInfoBean;
    int cNum =0,eNum=0;
    /**
     * zongjia is the undiscounted sum of unit prices and starts at 0. payzongjia is youhui's
     * result after the coupon and is the only total sent to payment.
     */
    double zongjia = 0.00,payzongjia =0.0;
    private String  productId;
    String token, couponCate, getCouponMinusPrice;
    /**
     * onActivityResult sets this to 2 when a coupon is chosen. youhui applies a coupon only at
     * that value, and the value is also sent on as the "isUseCoupon" extra.
     */
    int isUseCoupon = 0;
    private TextView tv_youNumber;
    Tickt tickts;
    String couponId;

    private LinearLayout ll_you;
    private ActivityYoulunxiadanBinding binding;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_youlunxiadan;
    }

    @Override
    public void setContentView(int layoutResID) {
        // The layoutResID argument is not used; the binding's root is installed instead. This also
        // assigns binding, which the group-buy branch in findViews reads.
        binding = ActivityYoulunxiadanBinding.inflate(getLayoutInflater());
        super.setContentView(binding.getRoot());
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.changStatusIconCollor(this,true);
        StatusBarUtil.setStatusBarColor(this,R.color.white);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_jian_1).setOnClickListener(this);
        findViewById(R.id.iv_jian_2).setOnClickListener(this);
        findViewById(R.id.iv_jia_1).setOnClickListener(this);
        findViewById(R.id.iv_jia_2).setOnClickListener(this);
        tv_num_1 = findViewById(R.id.tv_num_1);
        tv_num_2 = findViewById(R.id.tv_num_2);
        tv_content_title = findViewById(R.id.tv_content_title);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_to_xieyi = findViewById(R.id.tv_to_xieyi);
        checkbox_xieyi = findViewById(R.id.checkbox_xieyi);
        et_uesr_name = findViewById(R.id.et_uesr_name);
        et_user_tel = findViewById(R.id.et_user_tel);
        et_content = findViewById(R.id.et_content);
        tv_zongjia = findViewById(R.id.tv_zongjia);
        but_yuyue = findViewById(R.id.but_yuyue);
        ll_you = findViewById(R.id.ll_you);
        tv_youNumber = findViewById(R.id.tv_youNumber);
        tv_to_xieyi.setOnClickListener(this);
        but_yuyue.setOnClickListener(this);
        ll_you.setOnClickListener(this);


        lvYouInfoBean = (LvYouInfoBean) getIntent().getSerializableExtra("lvYouInfoBean");
        productId = getIntent().getStringExtra("productId");

        // Group-buy branch: the adult unit price becomes the group price and the child stepper's
        // container is hidden. performClick runs onClick at once, so it must come after the
        // iv_jia_1 listener and the tv_num_1 and tv_zongjia lookups above. With a group price of
        // "99" it leaves cNum at 1 and zongjia and payzongjia at 99.0, and later presses of
        // iv_jia_1 also use the group price.
        ProductGroupBuyItem groupBuyInfo = getIntent().getParcelableExtra("groupBuyInfo");
        if (groupBuyInfo != null){
            getIntent().getStringExtra("groupId");
            binding.childCountSelectParent.setVisibility(View.GONE);
            lvYouInfoBean.setPresentPrice(groupBuyInfo.getGroupPrice());
            binding.ivJia1.performClick();
        }

    }

    @Override
    protected void initData() {
        tv_content_title.setText(lvYouInfoBean.getTitle());
        for (int i = 0; i < lvYouInfoBean.getLevelDates().size(); i++) {
            if(lvYouInfoBean.getLevelDates().get(i).isSelection()){
                tv_start_time.setText(lvYouInfoBean.getLevelDates().get(i).getLeaveDate());
                tv_end_time.setText(lvYouInfoBean.getLevelDates().get(i).getReturnDate());
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.but_yuyue:
              inPayAct();
                break;
            case R.id.iv_back:
              finish();
                break;
            case R.id.iv_jia_1:
                cNum++;
                tv_num_1.setText(cNum+"");
                // Every branch that changes zongjia calls youhui afterwards. Without that call,
                // payzongjia and the shown price would lag behind the counters.
                zongjia = DoubleUtils.addDouble(zongjia, Double.valueOf(lvYouInfoBean.getPresentPrice()));
                youhui();
                break;
            case R.id.iv_jia_2:
                eNum++;
                tv_num_2.setText(eNum+"");
                zongjia = DoubleUtils.addDouble(zongjia, Double.valueOf(lvYouInfoBean.getChildPrice()));
                youhui();
                break;
            case R.id.iv_jian_1:
                if(cNum==0){
                    ToastUtils.Toast(this,"已经不能再减了");

                }else{
                    // The counter text and price are refreshed only when a person is actually
                    // removed; at zero only the toast happens.
                    --cNum;
                    zongjia= DoubleUtils.subDouble(zongjia, Double.valueOf(lvYouInfoBean.getPresentPrice()));
                    tv_num_1.setText(cNum+"");
                    youhui();
                }
                break;
            case R.id.iv_jian_2:
                if(eNum==0){
                    ToastUtils.Toast(this,"已经不能再减了");
                }else{
                    --eNum;
                    zongjia=DoubleUtils.subDouble(zongjia, Double.valueOf(lvYouInfoBean.getChildPrice()));
                    tv_num_2.setText(eNum+"");
                    youhui();
                }
                break;
            case R.id.tv_to_xieyi:
                Intent inte = new Intent(mContext, WebAgreementActivity.class);
                inte.putExtra("url", NovateUtils.Url+"/api/index/findAgreementByType?type=4");
                inte.putExtra("title","退改协议");
                startActivity(inte);
                break;
            case R.id.ll_you:
                // The token is only checked for being non-empty. With one, the coupon list opens
                // with request code 1, which onActivityResult matches.
                token = (String) SharedPreferencesUtil.getData(mContext, "token", "");
                if(!TextUtils.isEmpty(token)){
                    Intent in = new Intent(mContext, TicktListActivity.class);
                    // 产品id
                    in.putExtra("productId", productId);
                    // 出行日期id
                    in.putExtra("getOutDateId", getIntent().getStringExtra("startDateId"));
                    startActivityForResult(in, 1);
                }else{
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }

    //支付页面
    private void inPayAct(){

        if(cNum<=0&&eNum<=0){
            ToastUtils.Toast(this,"请添加人员");
            return;
        }

        if(TextUtils.isEmpty(et_uesr_name.getText().toString())){
            ToastUtils.Toast(this,"请输入联系人姓名");
            return;
        }
        if(TextUtils.isEmpty(et_user_tel.getText().toString())){
            ToastUtils.Toast(this,"请输入联系人电话");
            return;
        }
        if(TextUtils.isEmpty(et_content.getText().toString())){
            ToastUtils.Toast(this,"请输入备注信息");
            return;
        }

        if(!checkbox_xieyi.isChecked()){
            ToastUtils.Toast(this,"阅读并同意云途预定产品退改签协议");
            return;
        }

        Intent inte = new Intent(mContext, TravelPayActivity.class);
        // All incoming extras are copied first, so keys such as groupBuyInfo, groupId and roomData
        // reach the payment screen. Each putExtra below then overrides any copied value with the
        // same key, such as productId.
        inte.putExtras(getIntent().getExtras());
        inte.putExtra("cNum",cNum+"");
        inte.putExtra("eNum",eNum+"");
        inte.putExtra("productId",productId);
        inte.putExtra("remarks",et_content.getText().toString());
        inte.putExtra("customerMobile",et_user_tel.getText().toString());
        inte.putExtra("customerName",et_uesr_name.getText().toString());
        inte.putExtra("productClassifyId", lvYouInfoBean.getProductClassifyId());
        // payzongjia is sent rather than zongjia, so the payment screen receives the total after
        // youhui's coupon discount.
        inte.putExtra("zongjia",payzongjia+"");
        inte.putExtra("specId",getIntent().getStringExtra("startDateId"));
        inte.putExtra("isType","lvyou");
        inte.putExtra("isUseCoupon",isUseCoupon+"");   //优惠券
        // Before a coupon is picked both fields are null; couponCate is then sent as an empty
        // string and couponId as null.
        inte.putExtra("couponCate",couponCate ==null ? "":couponCate);
        inte.putExtra("couponId",couponId);
        startActivity(inte);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 优惠券编号
        if(requestCode==1&&resultCode==1){


            String YName = data.getStringExtra("YName");
            tickts = (Tickt) data.getSerializableExtra("tickt");
            couponId = tickts.getId();
            couponCate = tickts.getCouponCate();
            getCouponMinusPrice = tickts.getCouponMinusPrice();
            tv_youNumber.setText(YName);
            // This must be set before youhui runs, because youhui ignores tickts unless
            // isUseCoupon is 2.
            isUseCoupon = 2;

            youhui();
        }
    }
    /**
     * Type 1 applies only when zongjia reaches the meet price. With meet 500 and minus 50, a total
     * of 480 stays 480 and 520 becomes 470. Type 2 subtracts, down to zero, whenever a minus price
     * is present. Otherwise the undiscounted total is shown and used as payzongjia.
     */
    private void youhui() {
        if (isUseCoupon == 2) {
            if (tickts.getCouponType() == 1) {
                //满减
                double manjianjia = Double.parseDouble(tickts.getCouponMeetPrice());
                // A total exactly equal to the meet price gets the discount, since only a strictly
                // smaller total skips it. Unlike type 2, this result is not held at zero.
                if (zongjia < manjianjia) {
                    tv_zongjia.setText("¥" + zongjia);
                    payzongjia = zongjia;
                } else {
                    //满足减去优惠后的
                    double jian = Double.parseDouble(tickts.getCouponMinusPrice());
                    double z = DoubleUtils.subDouble(zongjia, jian);
                    tv_zongjia.setText("¥" + z);
                    payzongjia = z;
                }
            } else if (tickts.getCouponType() == 2) {
                //直减
                if (getCouponMinusPrice != null && !getCouponMinusPrice.equals("")) {
                    //满足减去优惠后的
                    double jian = Double.parseDouble(tickts.getCouponMinusPrice());
                    double z = Math.max(0, DoubleUtils.subDouble(zongjia, jian));
                    tv_zongjia.setText("¥" + z);
                    payzongjia = z;
                } else {
                    tv_zongjia.setText("¥" + zongjia);
                    payzongjia = zongjia;
                }
            } else {
                tv_zongjia.setText("¥" + zongjia);
                payzongjia = zongjia;
            }
        } else {
            tv_zongjia.setText("¥" + zongjia);
            payzongjia = zongjia;
        }
    }
}
