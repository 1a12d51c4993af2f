/*
 * Reads the image paths from the intent into urls, then lets the pager create each page's
 * ImageView only when it instantiates that page and remove it on destroy, so only the pages near
 * the current one exist at a time. initData uses the views that findViews looks up, so it depends
 * on that hook having run first. A text indicator shows the position as n/total, updated on page
 * changes and set once after the start page is chosen.
 */
package com.cysarix.lihua_android.widget.picture_viewer;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evletor.library.base.BaseActivity;
import com.evletor.library.utils.ImageLoaderUtils;
import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.api.HttpUrl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Full-screen image pager. Extra "image_urls" holds relative image paths, either as an
 * ArrayList<String> (AllPublic.imageBrower) or as one comma-separated String (topic replies);
 * "image_index" is the page shown first. Each path is loaded from HttpUrl.DowImg.
 */
public class ImagePagerActivity extends BaseActivity {

    private HackyViewPager mPager;
    private TextView indicator;
    /**
     * Filled once in initData; the adapter's count and the indicator's total both read it.
     */
    private List<String> urls = new ArrayList<>();

    @Override
    protected int setLayoutRes() {
        return R.layout.picyure_viewer_image_pager;
    }

    @Override
    protected void findViews(Bundle savedInstanceState) {
        mPager = (HackyViewPager) findViewById(R.id.pager);
        indicator = (TextView) findViewById(R.id.indicator);
    }

    @Override
    protected void initData() {
        // getExtras() is non-null only if the intent carried extras, so this expects image_urls to
        // be present.
        Object extra = getIntent().getExtras().get("image_urls");
        if (extra instanceof String) {
            // A String is split on commas, e.g. "a.jpg,b.jpg" gives two pages.
            urls.addAll(Arrays.asList(((String) extra).split(",")));
        } else {
            // Any value that is not a String is read as a string list; if the extra is absent the
            // list is null and addAll throws.
            urls.addAll(getIntent().getStringArrayListExtra("image_urls"));
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object for each page is its ImageView, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap closes the viewer.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ImageLoaderUtils.loadImg(ImagePagerActivity.this, HttpUrl.DowImg + urls.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the page view when the pager drops it, the counterpart of addView in
                // instantiateItem.
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shown one-based, e.g. the third of five pages reads 3/5.
                indicator.setText((position + 1) + "/" + urls.size());
            }
        });
        // ViewPager clamps an index past the end, and the text below reads getCurrentItem(), so it
        // shows the page really selected; setting it directly covers index 0, where no page change
        // is reported.
        mPager.setCurrentItem(getIntent().getIntExtra("image_index", 0));
        indicator.setText((mPager.getCurrentItem() + 1) + "/" + urls.size());
    }
}
