/*
 * Lets the user pick how many people of two price kinds join a trip, keeps a running price in
 * zongjia, and hands the booking on to TravelPayActivity. findViews binds the views and reads the
 * trip bean, the starting zongjia from the "total" extra and the product id from the launching
 * Intent. initData then fills the title and dates from that bean, so it relies on findViews having
 * run first. onClick moves cNum or eNum and zongjia together, one unit price per press. inPayAct
 * checks the form and forwards the counts, contact fields and zongjia, along with extras passed
 * through from the launching Intent.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.ui.activity.login.WebAgreementActivity;
import com.cysarix.lihua_android.ui.activity.pay.TravelPayActivity;
import com.cysarix.lihua_android.ui.bean.LvYouInfoBean;
import com.cysarix.lihua_android.utils.DoubleUtils;

public class XuanZeRenShuActivity extends BaseActivity implements View.OnClickListener {

    TextView tv_num_1,tv_num_2,tv_content_title,tv_start_time,tv_end_time,tv_to_xieyi,tv_zongjia;
    Button but_yuyue;
    CheckBox checkbox_xieyi,checkbox;
    EditText et_uesr_name,et_user_tel,et_content;
    LvYouInfoBean lvYouInfoBean;
    /**
     * Counters for the two steppers: cNum is priced with getPresentPrice and eNum with
     * getChildPrice. Neither drops below zero, because the minus cases stop at 0.
     */
    int cNum =0,eNum=0;
    /**
     * Seeded from the "total" extra, or 0 when it is absent, so after any presses it equals that
     * extra plus cNum times the present price plus eNum times the child price.
     */
    double zongjia = 0.00;
    private String  productId;
    @Override
    protected int setLayoutRes() {
        return R.layout.activity_xuanze_renshu;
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
        checkbox = findViewById(R.id.checkbox);
        et_uesr_name = findViewById(R.id.et_uesr_name);
        et_user_tel = findViewById(R.id.et_user_tel);
        et_content = findViewById(R.id.et_content);
        tv_zongjia = findViewById(R.id.tv_zongjia);
        but_yuyue = findViewById(R.id.but_yuyue);
        tv_to_xieyi.setOnClickListener(this);
        but_yuyue.setOnClickListener(this);



        zongjia = getIntent().getDoubleExtra("total",0);
        // The launching Intent must carry this extra, because initData and every stepper case
        // dereference the bean directly.
        lvYouInfoBean = (LvYouInfoBean) getIntent().getSerializableExtra("lvYouInfoBean");
        productId = getIntent().getStringExtra("productId");




    }

    @Override
    protected void initData() {
        tv_content_title.setText(lvYouInfoBean.getTitle());
        // Scans every date entry. If several are marked selected, the last one's dates are shown;
        // if none is, both date views keep their layout text.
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
                // The unit price is a String parsed by Double.valueOf on each press, so a
                // non-numeric value throws NumberFormatException here. Example: zongjia 0 with a
                // present price of "199" gives 199.0 after one press and 398.0 after two.
                zongjia = DoubleUtils.addDouble(zongjia, Double.valueOf(lvYouInfoBean.getPresentPrice()));
                tv_zongjia.setText("¥"+zongjia);

                break;
            case R.id.iv_jia_2:
                eNum++;
                tv_num_2.setText(eNum+"");
                zongjia = DoubleUtils.addDouble(zongjia, Double.valueOf(lvYouInfoBean.getChildPrice()));
                tv_zongjia.setText("¥"+zongjia);
                break;
            case R.id.iv_jian_1:
                // At zero only a toast appears and zongjia is unchanged, though the two setText
                // calls below still run and rewrite the same values.
                if(cNum==0){
                    ToastUtils.Toast(this,"已经不能再减了");

                }else{
                    --cNum;
                    zongjia= DoubleUtils.subDouble(zongjia, Double.valueOf(lvYouInfoBean.getPresentPrice()));
                }
                tv_num_1.setText(cNum+"");
                tv_zongjia.setText("¥"+zongjia);
                break;
            case R.id.iv_jian_2:
                if(eNum==0){
                    ToastUtils.Toast(this,"已经不能再减了");
                }else{
                    --eNum;
                    zongjia=DoubleUtils.subDouble(zongjia, Double.valueOf(lvYouInfoBean.getChildPrice()));
                }
                tv_num_2.setText(eNum+"");
                tv_zongjia.setText("¥"+zongjia);
                break;
            case R.id.tv_to_xieyi:
                Intent inte = new Intent(mContext, WebAgreementActivity.class);
                inte.putExtra("url", NovateUtils.Url+"/api/index/findAgreementByType?type=4");
                inte.putExtra("title","退改协议");
                startActivity(inte);
                break;
        }
    }

    //支付页面
    private void inPayAct(){

        // The checks run in this order and stop with a toast at the first failure: at least one
        // person, then name, phone, remark, and last the agreement checkbox.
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
        // Counts and zongjia are sent as String extras, so a zongjia of 398.0 arrives as "398.0".
        inte.putExtra("cNum",cNum+"");
        inte.putExtra("eNum",eNum+"");
        inte.putExtra("productId",productId);
        inte.putExtra("remarks",et_content.getText().toString());
        inte.putExtra("customerMobile",et_user_tel.getText().toString());
        inte.putExtra("customerName",et_uesr_name.getText().toString());
        inte.putExtra("zongjia",zongjia+"");
        // specId comes from the incoming "startDateId" extra, while roomData, groupBuyInfo and
        // groupId are passed on unchanged from the launching Intent.
        inte.putExtra("specId",getIntent().getStringExtra("startDateId"));
        inte.putExtra("isType","lvyou");
        inte.putExtra("roomData",getIntent().getStringExtra("roomData"));
        inte.putExtra("groupBuyInfo", (android.os.Parcelable) getIntent().getParcelableExtra("groupBuyInfo"));
        inte.putExtra("groupId", getIntent().getStringExtra("groupId"));
        startActivity(inte);




    }
}
