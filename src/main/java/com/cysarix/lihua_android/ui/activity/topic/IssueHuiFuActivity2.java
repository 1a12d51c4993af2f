/*
 * Builds a topic reply with text, up to nine pictures and one MP4 video, then posts it. Pictures
 * are only chosen locally into pathList. At publish time judge compresses them,
 * upLoadingMorePicture sends them in one multipart request, and getRegister posts the reply with
 * the returned image URL string. The video is uploaded as soon as it is picked, and updateVideo
 * stores the returned videoUrl and videoImgUrl, which getRegister adds only when set. Both pickers
 * return through onActivityResult, told apart by the two request codes.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.imnjh.imagepicker.SImagePicker;
import com.evletor.library.api.NovateUtils;
import com.evletor.library.utils.ImageLoaderUtils;
import com.evletor.library.utils.ToastUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.api.LiHuaUser;
import com.cysarix.lihua_android.base.WBaseActivity;
import com.cysarix.lihua_android.utils.AllPublic;
import com.cysarix.lihua_android.utils.AppLogMessageMgr;
import com.cysarix.lihua_android.utils.CompressPhotoUtils;
import com.cysarix.lihua_android.widget.select_img.SingleFileLimitInterceptor;
import com.cysarix.lihua_android.widget.select_img.adapter.PickAdapter;
import com.cysarix.lihua_android.widget.select_img.imageloader.PickerFrescoImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;
import org.xutils.http.body.MultipartBody;
import org.xutils.http.body.RequestBody;
import org.xutils.x;

/**
 * 发布话题回复（图片、视频）
 */
public class IssueHuiFuActivity2 extends WBaseActivity implements PickAdapter.DElCancelListener {

    /**
     * Local paths of chosen pictures; each picker result replaces this list, and grid deletions
     * trim it.
     */
    ArrayList<String> pathList = new ArrayList<>();
    /**
     * Holds the picked video path; it is cleared whenever the upload fails or is cancelled, so the
     * same file can be picked and uploaded again.
     */
    ArrayList<String> videopathList = new ArrayList<>();

    private LinearLayout fabu;
    private GridView gridView;
    private ImageView imageView, ivVideo, ivPlay, ivCloseVideo;
    public static final int REQUEST_CODE_IMAGE = 0x65;
    public static final int REQUEST_CODE_VIDEO = 0x66;
    private EditText et_02;
    private TextView tv_title;
    private PickAdapter pickAdapter;
    private RelativeLayout llVideo;
    /**
     * Server values from the last successful video upload; null or empty means no video fields are
     * sent.
     */
    private String videoUrl, videoImgUrl;

    String topicId;

    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_issue_hui_fu2);
    }

    @Override
    protected void initView() {
        topicId = getIntent().getStringExtra("topicId");

        // The activity itself is the adapter's delete listener, so delete taps in the grid arrive
        // in onCancelClick.
        pickAdapter = new PickAdapter(baseActivity, this);
        fabu = (LinearLayout) findViewById(R.id.fabu);
        tv_title = (TextView) findViewById(R.id.tv_title);
        gridView = (GridView) findViewById(R.id.image_grid);
        imageView = (ImageView) findViewById(R.id.imageView);
        llVideo = findViewById(R.id.llVideo);
        ivVideo = findViewById(R.id.ivVideo);
        ivPlay = findViewById(R.id.ivPlay);
        ivCloseVideo = findViewById(R.id.ivCloseVideo);
        et_02 = findViewById(R.id.et_02);
        gridView.setAdapter(pickAdapter);
    }

    @Override
    protected void initData() {
        tv_title.setText("我要回复");
    }

    @Override
    public void onCancelClick(View v, int position, ArrayList<String> ListString) {
        // After one picture is removed the count is at most eight, so the add button shows again;
        // onActivityResult hides it when the picker returns nine.
        pathList.remove(position);
        pickAdapter.setNewData(pathList);
        pickAdapter.notifyDataSetChanged();
        if (pathList.size() < 9) {
            imageView.setVisibility(View.VISIBLE);
        }
        Log.d("删除", "onCancelClick: " + pathList);
    }

    @Override
    protected void initClick() {
        fabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                judge();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The current pathList is handed to the picker as its selection, and the picker's
                // result later replaces pathList entirely rather than being appended to it.
                SImagePicker
                        .from(IssueHuiFuActivity2.this)
                        .maxCount(9)
                        .rowCount(3)
                        .setSelected(pathList)
                        .showCamera(true)
                        .pickMode(1)
                        .fileInterceptor(new SingleFileLimitInterceptor())
                        .forResult(REQUEST_CODE_IMAGE);
            }
        });
        llVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only videos are listed, a single one can be chosen, and the previous choice is
                // handed in as the current selection.
                ImagePicker.getInstance()
                        .showCamera(false)
                        .showImage(false)
                        .showVideo(true)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImagePaths(videopathList)
                        .setImageLoader(new PickerFrescoImageLoader())
                        .start(IssueHuiFuActivity2.this, REQUEST_CODE_VIDEO);
            }
        });
        ivCloseVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removing the video clears the path and both server values, so getRegister will
                // send no video fields.
                videopathList.clear();
                videoUrl = "";
                videoImgUrl = "";
                ivVideo.setImageResource(R.mipmap.c2c_add_img);
                ivPlay.setVisibility(View.GONE);
                ivCloseVideo.setVisibility(View.GONE);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("发布", "requestCode: " + requestCode);
        Log.d("发布", "resultCode: " + resultCode);
        if (requestCode == REQUEST_CODE_IMAGE && resultCode == RESULT_OK) {
            Log.d("图片", "data: " + data);
            Log.d("图片", "data: " + pathList.size());
            for (int i = 0; i < pathList.size(); i++) {
                Log.d("图片", "data: " + pathList.size());
            }
            // The picker result replaces pathList instead of adding to it; with nine pictures
            // (size above 8) the add button is hidden.
            pathList = data.getStringArrayListExtra("EXTRA_RESULT_SELECTION");
            Log.d("图片", "data: " + pathList.size());
            for (int i = 0; i < pathList.size(); i++) {
                Log.d("图片", "data: " + pathList.size());
            }
            pickAdapter.setNewData(pathList);
            if (pathList.size() > 8) {
                imageView.setVisibility(View.GONE);
            }
        }
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            ArrayList<String> videoPath = data.getStringArrayListExtra("selectItems");
            if(!videoPath.isEmpty()){
                // The check uses the last three characters of the path, e.g. "clip.mp4" gives
                // "mp4" and passes, while "clip.mov" is refused and the earlier video stays as it
                // was.
                String suffix = videoPath.get(0).substring(videoPath.get(0).length() - 3);
                if(!suffix.equals("mp4") && !suffix.equals("MP4")){
                    ToastUtils.Toast(baseActivity, "仅支持MP4格式的视频!");
                    return;
                }
            }
            // An upload runs only when the choice changes: there was no video before, the new
            // result is empty (updateVideo then just clears the video), or the first path differs.
            // Picking the same file again does nothing, because a successful upload left it in
            // videopathList.
            if(videopathList.isEmpty() || videoPath.isEmpty()){
                videopathList = videoPath;
                updateVideo();
            }else if(!videopathList.get(0).equals(videoPath.get(0))){
                videopathList = videoPath;
                updateVideo();
            }
        }
    }

    private void updateVideo() {
        // The old server values and thumbnail are reset before uploading, so a failed or cancelled
        // upload leaves no stale video to submit.
        videoUrl = "";
        videoImgUrl = "";
        ivVideo.setImageResource(R.mipmap.c2c_add_img);
        ivPlay.setVisibility(View.GONE);
        ivCloseVideo.setVisibility(View.GONE);
        if(!videopathList.isEmpty()){
            RequestParams params = AllPublic.getParamsAccount("/video/upload");
            params.setAsJsonContent(true);
            List<KeyValue> paramList = new ArrayList<>();
            // The single video file goes in a multipart part named "file".
            paramList.add(new KeyValue("file", new File(videopathList.get(0))));
            RequestBody body = new  MultipartBody(paramList, "UTF-8");
            params.setRequestBody(body);
            AppLogMessageMgr.d("上传视频:" + params);
            showLoadingDialog();
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    AppLogMessageMgr.d("上传视频:" + result);
                    try {
                        // The response must hold both videoUrl and videoImgUrl; if either is
                        // missing getString throws, the path is cleared, and the screen still
                        // shows no video.
                        JSONObject mJsonObject = new JSONObject(result);
                        String url = mJsonObject.getString("videoUrl");
                        String imgUrl = mJsonObject.getString("videoImgUrl");
                        // The returned thumbnail path is joined onto HttpUrl.DowImg to form the
                        // URL loaded into ivVideo.
                        ImageLoaderUtils.loadImg(IssueHuiFuActivity2.this,HttpUrl.DowImg + imgUrl, ivVideo);
                        ivPlay.setVisibility(View.VISIBLE);
                        ivCloseVideo.setVisibility(View.VISIBLE);
                        videoUrl = url;
                        videoImgUrl = imgUrl;
                    }catch (Exception e){
                        e.printStackTrace();
                        videopathList.clear();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ToastUtils.Toast(baseActivity, "上传失败：" + ex.getMessage());
                    videopathList.clear();
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    videopathList.clear();
                }

                @Override
                public void onFinished() {
                    // The loading dialog shown before the request is closed here whether the
                    // upload succeeded, failed or was cancelled.
                    closeLoadingDialog();
                }
            });
        }
    }

    private void judge() {
        String evaluate = et_02.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty; more than 1000
        // characters after trimming is refused.
        if (evaluate == null || "".equals(evaluate)) {
            ToastUtils.Toast(baseActivity, "请输入内容");
        } else if (evaluate.length() > 1000) {
            ToastUtils.Toast(baseActivity, "内容最多1000字");
        } else {
            // With no pictures the reply is posted at once with an empty imgs value; otherwise the
            // pictures are compressed and uploaded first, and the reply is posted from that
            // upload's callback.
            if (pathList.size() == 0) {
                getRegister("");
            } else {
                new CompressPhotoUtils().CompressPhoto(baseActivity, pathList,new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(ArrayList<String> paths) {
                        upLoadingMorePicture(paths);
                    }
                });
            }
        }
    }

    /**
     * Final step of publishing; imgurls is the string returned by the picture upload, or empty
     * when there are no pictures.
     */
    public void getRegister(String imgurls) {
        Log.d("提交回复", imgurls);
        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", LiHuaUser.getUser().getUserId());
        map.put("topicId", topicId);
        map.put("imgs", imgurls);
        map.put("content", et_02.getText().toString().trim());
        // Video fields are added only after a successful video upload has set videoUrl.
        if(!TextUtils.isEmpty(videoUrl)){
            map.put("videoUrl", videoUrl);
            map.put("videoImgUrl", videoImgUrl);
        }
        NovateUtils.getInstance().Post2(this, "/interface/app/topicReply", map, new NovateUtils.setRequestReturn<Object>() {
            @Override
            public void onError(com.tamic.novate.Throwable throwable) {
                ToastUtils.Toast(IssueHuiFuActivity2.this, throwable.getMessage());
            }

            @Override
            public void onSuccee(Object o) {
                finish();
            }
        });
    }

    private void upLoadingMorePicture(ArrayList<String> pahtList) {
        RequestParams params = AllPublic.getParamsAccount("/image/n/uploads");
        params.setAsJsonContent(true);
        List<KeyValue> paramList = new ArrayList<>();

        for (int i = 0; i < pahtList.size(); i++) {
            // Every compressed picture is sent under the same part name "files" in one request.
            paramList.add(new KeyValue("files", new File(pahtList.get(i))));
        }
        RequestBody body = new
                MultipartBody(paramList, "UTF-8");
        params.setRequestBody(body);
        Log.d("提交多张图片", "params: " + params);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("提交多张图片", result);
                try {
                    JSONObject mJsonObject = new JSONObject(result);
                    // The server's imageUrl value is passed unchanged to getRegister as the
                    // reply's imgs.
                    String url = mJsonObject.getString("imageUrl");
                    getRegister(url);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed picture upload is only logged, so the reply is not posted and the user
                // sees no message.
                AppLogMessageMgr.d("提交多张图片-第二个", ex + "");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.d("提交多张图片-第三个", cex + "");
            }

            @Override
            public void onFinished() {
                Log.d("提交多张图片-第四个", "onFinished");
            }
        });
    }
}
