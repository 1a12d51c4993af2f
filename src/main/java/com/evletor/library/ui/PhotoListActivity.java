/*
 * Builds a pager over the intent's URL list, with one new ImageView per page that loads its URL
 * and closes the activity when tapped; a page listener keeps the counter in step, and the first
 * page comes from the "position" extra.
 */
package com.evletor.library.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.R;
import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * Pages through the picture URLs of the extra "data" (type "string"), starting at "position",
 * with "n/total" above them; a tap closes it.
 */
public class PhotoListActivity extends BaseActivity {

    private ViewPager vpPhoto;
    private TextView tvIndex;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_photo_list;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        vpPhoto = findViewById(R.id.vp_photo);
        tvIndex = findViewById(R.id.tv_index);
    }

    @Override
    protected void initData() {
        ArrayList<String> urls = getIntent().getStringArrayListExtra("data");
        // A missing extra becomes an empty list, so getCount and get never see null.
        final ArrayList<String> data = urls == null ? new ArrayList<String>() : urls;
        vpPhoto.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key is its image view, so a view matches its key only by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ImageLoaderUtils.loadUrl(mContext, data.get(position), imageView);
                // The view is added to the container and returned as its own key; destroyItem
                // removes it again once the pager drops the page.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages count from zero and the counter from one: page index 2 of 5 shows "3/5".
                tvIndex.setText((position + 1) + "/" + data.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // The text is set here because setCurrentItem(0) on a pager already at page 0 does not
        // call onPageSelected; for other positions the listener writes the same text again.
        tvIndex.setText((position + 1) + "/" + data.size());
        vpPhoto.setCurrentItem(position);
    }
}
