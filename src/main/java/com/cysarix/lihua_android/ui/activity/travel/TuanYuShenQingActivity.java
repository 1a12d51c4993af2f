/*
 * Collects an application form with pictures and submits it. initData sets up a picture grid
 * backed by mData and a picker popup limited to 9 images. Each picked file is uploaded at once
 * through MyApi.upload. On a code 0 result, the local path goes into strings, the returned item
 * into mData and its picUrl into imgUrls, so the three lists grow together and a delete removes
 * the same index from all of them. saveUserAudit checks the required fields, joins imgUrls with
 * commas, posts to /api/user/saveUserAudit and closes the screen on success.
 */
package com.cysarix.lihua_android.ui.activity.travel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.evletor.library.api.FileBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.StatusBarUtil;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.TakingPicturesPopupWindow;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.MyApi;
import com.cysarix.lihua_android.ui.adapter.me.EvaluatePicAdapter;
import com.cysarix.lihua_android.ui.bean.PicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuanYuShenQingActivity extends BaseActivity implements View.OnClickListener {


    private EditText et_name;
    private EditText et_shop_name;
    private EditText et_tel;
    private EditText et_zhanghao;
    private EditText et_dizhi;
    private EditText et_content;
    private GridView rcv_xuantu;
    /**
     * Server URLs of the uploaded pictures, kept in the same order as mData and strings; only
     * these are submitted.
     */
    List<String> imgUrls = new ArrayList<>();
    @Override
    protected void findViews(Bundle savedInstanceState) {

        StatusBarUtil.changStatusIconCollor(TuanYuShenQingActivity.this, true);
        StatusBarUtil.setStatusBarColor(TuanYuShenQingActivity.this, R.color.white);
        findViewById(R.id. iv_back).setOnClickListener(this);
        findViewById(R.id. tv_submit).setOnClickListener(this);
        et_content = (EditText) findViewById(R.id.et_content);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_name = (EditText) findViewById(R.id.et_name);
        et_zhanghao = (EditText) findViewById(R.id.et_zhanghao);
        et_shop_name = (EditText) findViewById(R.id.et_shop_name);
        et_dizhi = (EditText) findViewById(R.id.et_dizhi);
        rcv_xuantu = (GridView) findViewById(R.id.rcv_xuantu);



    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_tuanyuan_shenqing;
    }

    @Override
    protected void initData() {
        // The adapter reads this same list, so appending to it and then notifying the adapter
        // updates the grid.
        mData = new ArrayList<>();
        mEvaluatePicAdapter = new EvaluatePicAdapter(mData, this);
        rcv_xuantu.setAdapter(mEvaluatePicAdapter);
        mEvaluatePicAdapter.setOnDelImgListener(new EvaluatePicAdapter.OnDelImgListener() {
            @Override
            public void onDelImg(int position) {
                // All three lists drop the same index. This only stays correct because upload
                // appends to all three in the same success step.
                strings.remove(position);
                mData.remove(position);
                imgUrls.remove(position);
                mEvaluatePicAdapter.notifyDataSetChanged();
            }
        });
        rcv_xuantu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only a tap on the cell just past the last picture opens the picker; taps on the
                // pictures themselves do nothing here.
                if(position == mData.size()) {
                    picturesPopupWindow.show(rcv_xuantu, false);
                }
            }
        });
        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        // The popup gets the same strings list that upload appends to, with a maximum of 9
        // pictures.
        picturesPopupWindow.setList(strings);
        picturesPopupWindow.setMax(9);
        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(String realFilePath) {

                // Every path the popup returns is uploaded right away; it is added to the lists
                // only if the upload succeeds.
                TuanYuShenQingActivity.this.upload(realFilePath);
                RLog.e("tag","测试图片选择" + realFilePath);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
              saveUserAudit();
                break;
            case R.id.iv_back:
                finish();
                break;
        }

    }
    private void saveUserAudit() {
        // Name, phone, shop name, account and business scope must be non-blank after trimming,
        // checked in that order with the first gap reported. The address is sent without a check.
        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入法人姓名");
            return;
        }
        if (TextUtils.isEmpty(et_tel.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(et_shop_name.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入店名");
            return;
        }
        if (TextUtils.isEmpty(et_zhanghao.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入结算账号");
            return;
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入经营范围");
            return;
        }
        String img = "";

        // Joins with commas and no trailing comma; for example ["a", "b", "c"] gives "a,b,c". An
        // empty list gives "", which the next check rejects.
        for (int i = 0; i < imgUrls.size(); i++) {
            if (i == imgUrls.size() - 1) {
                img += imgUrls.get(i);
            } else {
                img += imgUrls.get(i) + ",";
            }
        }
        if (TextUtils.isEmpty(img)) {
            ToastUtils.Toast(mContext, "请您按要求上传图片");
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();
       // The values are sent as typed, without the trimming used in the checks.
       paramMap.put("name",et_name.getText().toString());
       paramMap.put("mobile",et_tel.getText().toString());
       paramMap.put("shopName",et_shop_name.getText().toString());
       paramMap.put("address",et_dizhi.getText().toString());
       paramMap.put("settlementNo",et_zhanghao.getText().toString());
       paramMap.put("businessScope",et_content.getText().toString());
       paramMap.put("picUrlList",img);


        NovateUtils.getInstance().Post(mContext, "/api/user/saveUserAudit", paramMap, new NovateUtils.setRequestReturn<Object>() {

            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
                public void onSuccee(Object response) {
                // The screen closes only on success; on error the form and its pictures stay as
                // they were.
                finish();
            }
        });
    }


    /**
     * Local file paths of the successfully uploaded pictures, shared with the picker popup.
     */
    ArrayList<String> strings = new ArrayList<>();
    private TakingPicturesPopupWindow picturesPopupWindow;
    private void upload(final String path) {

        File file = new File(path);

        // The file goes up as a multipart part named "file".
        NovateUtils.getInstance().getNovate_2(mContext).call(NovateUtils.getInstance().getNovate(mContext).create(MyApi.class).upload(NovateUtils.getPart("file",file)),new FileBaseSubscriber<PicBean>(null) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, "请重新上传图片:" + e.getMessage().toString());
            }

            @Override
            public void onNext(PicBean upImgBean) {
                // Code 0 counts as success. The item's url is replaced with the local path, while
                // its picUrl, the value later submitted, keeps what the server returned.
                if (upImgBean.getCode() == 0) {
                    strings.add(path);
                    upImgBean.getData().setUrl(path);
                    mData.add(upImgBean.getData());
                    mEvaluatePicAdapter.notifyDataSetChanged();
                    imgUrls.add(upImgBean.getData().getPicUrl());
                } else {
                    ToastUtils.Toast(mContext, "请重新上传图片");
                }
            }
        });

    }

    /**
     * Both are assigned in initData, so they are only usable after it has run.
     */
    EvaluatePicAdapter mEvaluatePicAdapter;
    List<PicBean.DataBean> mData;
}
