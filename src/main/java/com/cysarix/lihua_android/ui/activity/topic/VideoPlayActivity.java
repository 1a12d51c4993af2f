/*
 * Plays the single video named by the intent extras "url" and "img" with the JZ video player. A
 * relative video url gets HttpUrl.DowVideo put in front of it, while the thumbnail path always
 * gets HttpUrl.DowImg. Playback starts straight away in initView. All players are released when
 * the screen is paused.
 */
package com.cysarix.lihua_android.ui.activity.topic;

import android.text.TextUtils;

import cn.jzvd.JZVideoPlayerStandard;

import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;
import com.cysarix.lihua_android.base.WBaseActivity;

public class VideoPlayActivity extends WBaseActivity {

    private JZVideoPlayerStandard jzvdStd;
    private String videoUrl, videoImgUrl;

    @Override
    protected void setOnCreateContentView() {
        setContentView(R.layout.activity_video_play);
    }

    @Override
    protected void initView() {

        videoUrl = getIntent().getStringExtra("url");
        videoImgUrl = getIntent().getStringExtra("img");
        // Only a non-empty url without an "http" prefix is completed. For example, "a/b.mp4"
        // becomes HttpUrl.DowVideo + "a/b.mp4", while full http or https urls pass through
        // unchanged.
        if (!TextUtils.isEmpty(videoUrl) && !videoUrl.startsWith("http")) {
            videoUrl = HttpUrl.DowVideo + videoUrl;
        }

        jzvdStd = findViewById(R.id.jz_video);
        jzvdStd.setUp(videoUrl
                , JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
        if (!TextUtils.isEmpty(videoImgUrl)) {
            ImageLoaderUtils.loadImg(this, HttpUrl.DowImg + videoImgUrl, jzvdStd.thumbImageView);
        }
        jzvdStd.startVideo();
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing every player here stops playback whenever the screen leaves the foreground.
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has consumed the back key itself. In that case
        // the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
