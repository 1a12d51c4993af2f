/*
 * Fills the base activity's hooks: the layout resource, a step that finds the image view and
 * finishes on a tap, and a data step that loads the extra's URL into that view, so it must run
 * after findViews.
 */
package com.evletor.library.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.evletor.library.R;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;

/**
 * Shows the picture of the extra "url" full screen; a tap closes it.
 */
public class PhotoActivity extends BaseActivity {

    private ImageView ivPhoto;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_photo;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        ivPhoto = findViewById(R.id.iv_photo);
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        ImageLoaderUtils.loadUrl(mContext, getIntent().getStringExtra("url"), ivPhoto);
    }
}
