/*
 * Lets the user write a text reply to the topic in the "topicId" extra, attach pictures and post
 * it. Each picked picture is uploaded at once through HttpUrlBend. The result goes into three
 * lists kept at the same indexes: local paths for the picker, beans for the grid adapter, and
 * server URLs for the post. Deleting from the grid removes that index from all three lists. The
 * publish button sends the comma-joined server URLs with the trimmed text to the reply endpoint.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.TakingPicturesPopupWindow;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrlBend;
import com.cysarix.lihua_android.ui.adapter.me.EvaluatePicAdapter;
import com.cysarix.lihua_android.ui.bean.PicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IssueHuiFuActivity extends BaseActivity {


    private LinearLayout ll_fabu;
    EditText et_content;
    private GridView rcv_xuantu;
    EvaluatePicAdapter mEvaluatePicAdapter;
    private TakingPicturesPopupWindow picturesPopupWindow;
    String topicId;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_issue_hui_fu;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {


        et_content = findViewById(R.id.et_content);
        rcv_xuantu = findViewById(R.id.rcv_xuantu);
        ll_fabu = findViewById(R.id.ll_fabu);

        topicId = getIntent().getStringExtra("topicId");
    }

    /**
     * Local paths already chosen, handed to the picker through setList so it sees the current
     * selection.
     */
    ArrayList<String> strings = new ArrayList<>();

    List<PicBean.DataBean> mData;
    /**
     * Server URLs of uploaded pictures; element i matches element i of strings and mData.
     */
    List<String> imgUrls = new ArrayList<>();

    @Override
    protected void initData() {


        mData = new ArrayList<>();

        mEvaluatePicAdapter = new EvaluatePicAdapter(mData, IssueHuiFuActivity.this);
        rcv_xuantu.setAdapter(mEvaluatePicAdapter);

        mEvaluatePicAdapter.setOnDelImgListener(new EvaluatePicAdapter.OnDelImgListener() {
            @Override
            public void onDelImg(int position) {
                // All three lists are trimmed at the same position so they stay aligned; removing
                // from only one would pair a picture with the wrong server URL.
                strings.remove(position);
                mData.remove(position);
                imgUrls.remove(position);
                mEvaluatePicAdapter.notifyDataSetChanged();

            }
        });
        rcv_xuantu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a click on the cell just past the last picture opens the picker; clicks on
                // existing pictures do nothing here.
                if (position == mData.size()) {
                    picturesPopupWindow.show(rcv_xuantu, false);
                }
            }
        });


        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        picturesPopupWindow.setList(strings);
        picturesPopupWindow.setMax(1);

        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(String filePath) {
                upload(filePath);


                RLog.d("tag", "测试图片选择" + filePath);
            }
        });

        ll_fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addEvaluate();
            }
        });

    }

    private void addEvaluate() {
        // Only the text is required; pictures are optional, and an empty imgUrls list leaves imgs
        // as an empty string.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入您的回复");
        } else {

            String str = "";
            // Joins the URLs with commas and no trailing comma, e.g. [a.jpg, b.jpg] becomes
            // "a.jpg,b.jpg", and a single URL is sent as it is.
            for (int i = 0; i < imgUrls.size(); i++) {
                if (i == imgUrls.size() - 1) {
                    str = str + imgUrls.get(i);
                } else {
                    str += imgUrls.get(i) + ",";

                }
            }

            HashMap<String, Object> map = new HashMap<>();
            map.put("topicId", topicId);
            map.put("imgs", str);
            map.put("content", et_content.getText().toString().trim());
            NovateUtils.getInstance().Post2(mContext, "/interface/app/topicReply", map, new NovateUtils.setRequestReturn<Object>() {
                @Override
                public void onError(com.tamic.novate.Throwable throwable) {
                    ToastUtils.Toast(mContext, throwable.getMessage());
                }

                @Override
                public void onSuccee(Object o) {
                    // The screen closes only after the server accepts the reply; on error the
                    // message is shown and the typed text stays so the user can retry.
                    finish();
                }
            });
        }
    }

    /**
     * 上传图片
     * filepath 本地位置
     */
    private void upload(final String filepath) {

        HttpUrlBend.getUpIMG(mContext, filepath, new HttpUrlBend.GetUpIMG() {
            @Override
            public void result(String imgurl) {
                // The lists grow only inside this upload callback, so a local path and its server
                // URL are always appended together at the same index.
                PicBean bean = new PicBean();
                {
                    strings.add(filepath);
                    bean.getData().setUrl(filepath);
                    mData.add(bean.getData());
                    imgUrls.add(imgurl);
                    mEvaluatePicAdapter.notifyDataSetChanged();
                }
            }
        });
    }
}
