/*
 * Screen for publishing a photo post: the user writes a reason and picks up to nine pictures, each
 * picture is uploaded as soon as it is chosen, and publishing sends the text with the server URLs
 * of the uploaded pictures. Three lists run in parallel by index: strings holds local paths, mData
 * the returned picture records shown in the grid, and imgUrls the server URLs. A picture enters
 * all three only after a successful upload and leaves all three together when deleted, so position
 * i means the same picture in each.
 */
package com.cysarix.lihua_android.ui.activity.shaidan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.evletor.library.api.FileBaseSubscriber;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.RLog;
import com.evletor.library.utils.ToastUtils;
import com.evletor.library.widget.TakingPicturesPopupWindow;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.api.MyApi;
import com.cysarix.lihua_android.ui.adapter.me.EvaluatePicAdapter;
import com.cysarix.lihua_android.ui.bean.PicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发布晒单
 */
public class IssueActivity extends BaseActivity {

    /**
     * Local paths of successfully uploaded pictures, index-aligned with mData and imgUrls; this
     * list is also passed to the picker popup through setList.
     */
    ArrayList<String> strings = new ArrayList<>();
    List<String> imgUrls = new ArrayList<>();
    EditText et_content;
    List<PicBean.DataBean> mData;
    EvaluatePicAdapter mEvaluatePicAdapter;
    private LinearLayout ll_fabu;
    private TakingPicturesPopupWindow picturesPopupWindow;
    private GridView rcv_xuantu;

    @Override
    protected void findViews(Bundle savedInstanceState) {
        et_content = (EditText) findViewById(R.id.et_content);
        rcv_xuantu = (GridView) findViewById(R.id.rcv_xuantu);
        ll_fabu = (LinearLayout) findViewById(R.id.ll_fabu);
    }

    @Override
    protected void initData() {
        mData = new ArrayList<>();
        mEvaluatePicAdapter = new EvaluatePicAdapter(mData, this);
        rcv_xuantu.setAdapter(mEvaluatePicAdapter);
        mEvaluatePicAdapter.setOnDelImgListener(new EvaluatePicAdapter.OnDelImgListener() {
            @Override
            public void onDelImg(int postion) {
                // The same index is removed from all three lists so they stay aligned, and the
                // adapter is notified afterwards so the grid redraws.
                strings.remove(postion);
                mData.remove(postion);
                imgUrls.remove(postion);
                mEvaluatePicAdapter.notifyDataSetChanged();
            }
        });
        rcv_xuantu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to mData.size() is the cell just past the last picture and is
                // treated as the add button; taps on existing pictures do nothing. With two
                // pictures, positions 0 and 1 are pictures and position 2 opens the picker.
                if (position == mData.size()) {
                    picturesPopupWindow.show(rcv_xuantu, false);
                }
            }
        });
        // setMax(9) caps the selection at nine pictures; each chosen picture comes back through
        // onReturnPicture as a local path and is uploaded at once.
        picturesPopupWindow = new TakingPicturesPopupWindow(mContext);
        picturesPopupWindow.initGalleryFinal();
        picturesPopupWindow.setList(strings);
        picturesPopupWindow.setMax(9);
        picturesPopupWindow.setOnCameraClickListener(new TakingPicturesPopupWindow.onCameraClickListener() {
            @Override
            public void onReturnPicture(String oldpath) {
                upload(oldpath);
                RLog.e("tag","测试图片选择"+oldpath);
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
        // The text is trimmed, so a reason made only of spaces is rejected; pictures are optional.
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            ToastUtils.Toast(mContext, "请输入您的晒单理由");
            return;
        }

        // Joins the server URLs with commas and no trailing comma: [a, b, c] gives "a,b,c", a
        // single URL gives itself, and no pictures gives an empty string.
        String files = "";
        for (int a = 0; a < imgUrls.size(); a++) {
            if (a == imgUrls.size() - 1) {
                files = files + imgUrls.get(a);
            } else {
                files = files + imgUrls.get(a) + ",";
            }
        }

        HashMap<String, Object> map = new HashMap<>();
        // userId comes from the logged-in user and content is sent trimmed; the screen closes only
        // after the server accepts the post, and on error it stays open with a toast.
        map.put("userId", LiHuaUser.getUser().getUserId());
        map.put("files", files);
        map.put("content", et_content.getText().toString().trim());

        NovateUtils.getInstance().Post2(mContext, "/interface/app/addPhotoAlbum", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable e) {
                ToastUtils.Toast(mContext, e.getMessage());
            }

            @Override
            public void onSuccee(Object o) {
                finish();
            }
        });
    }

    private void upload(final String oldpath) {
        File file = new File(oldpath);
        // The file is sent as a multipart part named "file" through the MyApi upload call, and the
        // result arrives on the subscriber below.
        NovateUtils.getInstance().getNovate_2(mContext).call(NovateUtils.getInstance().getNovate(mContext).create(MyApi.class).upload(NovateUtils.getPart("file", file))
                , new FileBaseSubscriber<PicBean>(null) {
                    @Override
                    public void onError(com.tamic.novate.Throwable e) {
                        ToastUtils.Toast(mContext, "onError请重新上传图片:" + e.getMessage().toString());
                    }

                    @Override
                    public void onNext(PicBean o) {
                        // Only code 0 counts as success: the local path is set on the returned
                        // record, and the path, the record and its server URL are appended to the
                        // three lists in one step, keeping their indices equal. Any other code
                        // leaves the lists untouched and asks the user to upload again.
                        if (o.getCode() == 0) {
                            strings.add(oldpath);
                            o.getData().setUrl(oldpath);
                            mData.add(o.getData());
                            imgUrls.add(o.getData().getPicUrl());
                            mEvaluatePicAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.Toast(mContext, "请重新上传图片");
                        }
                    }
                });
    }

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_issue;
    }
}
