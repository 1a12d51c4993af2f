/*
 * Lets the user review an ordered product with text, a star rating and up to nine photos, then
 * posts the review. Product and order details arrive as string extras and are sent back unchanged.
 * Each photo picked through TakingPicturesPopupWindow is uploaded right away. Only a successful
 * upload adds an entry to the three parallel lists strings, mData and imgUrls, and deleting a
 * photo removes the same index from all three. Submitting joins the uploaded URLs with commas and
 * posts them with the text and the star count.
 */
package com.cysarix.lihua_android.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.evletor.library.api.FileBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ButtonUtils;
import com.evletor.library.utils.ImageLoaderUtils;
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

/**
 * 评价
 */
public class EvaluateActivity extends BaseActivity implements View.OnClickListener {
    private GridView rcv_xuantu;
    EditText et_content;
    TextView tv_goods_name;
    ImageView iv_goods_img;
    RatingBar ratingBar;
    TextView tv_fenshu;
    EvaluatePicAdapter mEvaluatePicAdapter;
    private TakingPicturesPopupWindow picturesPopupWindow;
    /**
     * Local paths of uploaded photos; this same list instance is handed to the picture popup
     * through setList.
     */
    ArrayList<String> strings = new ArrayList<>();
    /**
     * Upload results shown by the grid adapter, one per photo, each with its local path stored as
     * url.
     */
    List<PicBean.DataBean> mData;
    /**
     * Server URLs of uploaded photos, later joined with commas; index i here lines up with index i
     * in strings and mData.
     */
    List<String> imgUrls = new ArrayList<>();

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.changStatusIconCollor(this, true);
        findViewById(R.id.doBack).setOnClickListener(this);
        findViewById(R.id.tv_up).setOnClickListener(this);
        rcv_xuantu = findViewById(R.id.rcv_xuantu);
        et_content = findViewById(R.id.et_content);
        tv_goods_name = findViewById(R.id.tv_goods_name);
        iv_goods_img = findViewById(R.id.iv_goods_img);
        ratingBar = findViewById(R.id.ratingBar);
        tv_fenshu = findViewById(R.id.tv_fenshu);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mEvaluatePicAdapter = new EvaluatePicAdapter(mData, this);
        rcv_xuantu.setAdapter(mEvaluatePicAdapter);
        mEvaluatePicAdapter.setOnDelImgListener(new EvaluatePicAdapter.OnDelImgListener() {
            @Override
            public void onDelImg(int position) {
                // All three lists lose the same position so they stay aligned. Trimming only one
                // would make later deletions and the submitted URLs disagree.
                strings.remove(position);
                mData.remove(position);
                imgUrls.remove(position);
                mEvaluatePicAdapter.notifyDataSetChanged();
            }
        });
        rcv_xuantu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the position just past the last photo opens the picker; taps on
                // existing photos do nothing here.
                if (position == mData.size()) {
                    picturesPopupWindow.show(rcv_xuantu, false);
                }
            }
        });
        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        picturesPopupWindow.setList(strings);
        // Limits the picker to nine photos.
        picturesPopupWindow.setMax(9);
        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(String realFilePath) {
                upload(realFilePath);
                RLog.e("tag", "测试图片选择" + realFilePath);
            }
        });
        tv_goods_name.setText(getIntent().getStringExtra("productName"));
        ImageLoaderUtils.loadCache(mContext, getIntent().getStringExtra("productPic"), iv_goods_img);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The rating is cut to an int, e.g. 3.5 becomes 3 and shows "一般". A rating of 0
                // matches no case and leaves the label unchanged.
                switch ((int) v) {
                    case 1:
                        tv_fenshu.setText("非常不满意");
                        break;
                    case 2:
                        tv_fenshu.setText("不满意");
                        break;
                    case 3:
                        tv_fenshu.setText("一般");
                        break;
                    case 4:
                        tv_fenshu.setText("满意");
                        break;
                    case 5:
                        tv_fenshu.setText("非常满意");
                        break;
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doBack:
                finish();
                break;
            case R.id.tv_up:
                if (!ButtonUtils.isFastDoubleClick()) {
                    addEvaluate();
                }
                break;
        }
    }

    private void addEvaluate() {
        // An empty or whitespace-only review stops the submit with a prompt; photos and rating are
        // optional.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入您的评价");
            return;
        }
        String picUrls = "";
        // Joins the URLs with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c". With
        // no photos, picUrls stays "".
        for (int i = 0; i < imgUrls.size(); i++) {
            if (i == imgUrls.size() - 1) {
                picUrls += imgUrls.get(i);
            } else {
                picUrls += imgUrls.get(i) + ",";
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopId", getIntent().getStringExtra("shopId"));
        map.put("productId", getIntent().getStringExtra("productId"));
        map.put("orderNo", getIntent().getStringExtra("orderNo"));
        map.put("productName", getIntent().getStringExtra("productName"));
        map.put("specName", getIntent().getStringExtra("specName"));
        map.put("evaluationType", getIntent().getStringExtra("evaluationType"));
        // Sent as a whole-number string with the fraction dropped, e.g. 4.5 stars becomes "4".
        map.put("starNumber", "" + (int) ratingBar.getRating());
        map.put("picUrlList", picUrls);
        map.put("content", et_content.getText().toString().trim());
        NovateUtils.getInstance().Post(mContext, "/api/productOrder/saveOrderEvaluation", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(mContext, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object o) {
                // On success the screen just closes and sets no result for the caller.
                finish();
            }
        });
    }

    private void upload(final String s) {
        File file = new File(s);
        // Builds a multipart part named "file" from the local file, sends it through MyApi.upload,
        // and handles the reply in the subscriber below.
        NovateUtils.getInstance().getNovate_2(mContext).call(NovateUtils.getInstance().getNovate(mContext).create(MyApi.class).upload(NovateUtils.getPart("file", file)), new FileBaseSubscriber<PicBean>(null) {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, "请重新上传图片:" + e.getMessage().toString());
            }

            @Override
            public void onNext(PicBean upImgBean) {
                // Code 0 means success, and only then is the photo added to all three lists in the
                // same order so their indexes stay aligned. Any other code leaves the lists
                // unchanged and asks the user to upload again.
                if (upImgBean.getCode() == 0) {
                    strings.add(s);
                    // After this line each entry holds its local path in url and the server
                    // address in picUrl, which is the value collected into imgUrls.
                    upImgBean.getData().setUrl(s);
                    mData.add(upImgBean.getData());
                    imgUrls.add(upImgBean.getData().getPicUrl());
                    mEvaluatePicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.Toast(mContext, "请重新上传图片");
                }
            }
        });
    }
}
