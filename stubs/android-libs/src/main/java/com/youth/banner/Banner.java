// Stand-in for the com.youth.banner library (not served by any registry): a paging image banner.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through one slide per image. Each slide view comes from the image loader, which also
 * shows the image (and may set a click listener on the slide). With more than one image it moves
 * to the next slide every delay, pausing while a finger is down.
 */
public class Banner extends FrameLayout {
  private final ViewPager viewPager;
  private final List<View> slides = new ArrayList<>();
  private final List<Object> images = new ArrayList<>();
  private ImageLoaderInterface<View> imageLoader;
  private int delayTime = 2000;

  private final Runnable nextSlide = new Runnable() {
    @Override
    public void run() {
      viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % slides.size());
      postDelayed(this, delayTime);
    }
  };

  public Banner(Context context, AttributeSet attrs) {
    super(context, attrs);
    viewPager = new ViewPager(context);
    addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** Time each slide stays, in milliseconds. */
  public Banner setDelayTime(int delayTime) {
    this.delayTime = delayTime;
    return this;
  }

  /** The image paths; each element is handed as is to the loader's displayImage. */
  public Banner setImages(List<?> images) {
    this.images.clear();
    this.images.addAll(images);
    return this;
  }

  @SuppressWarnings("unchecked")
  public Banner setImageLoader(ImageLoaderInterface<? extends View> imageLoader) {
    this.imageLoader = (ImageLoaderInterface<View>) imageLoader;
    return this;
  }

  /** Builds the slides from the current images and starts paging; call after the setters. */
  public Banner start() {
    removeCallbacks(nextSlide);
    slides.clear();
    for (Object path : images) {
      View slide = imageLoader.createImageView(getContext());
      if (slide instanceof ImageView) {
        ((ImageView) slide).setScaleType(ImageView.ScaleType.CENTER_CROP);
      }
      imageLoader.displayImage(getContext(), path, slide);
      slides.add(slide);
    }
    viewPager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return slides.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        return view == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        View slide = slides.get(position);
        container.addView(slide);
        return slide;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
    play();
    return this;
  }

  /** Stops paging through the slides. */
  public void stopAutoPlay() {
    removeCallbacks(nextSlide);
  }

  private void play() {
    removeCallbacks(nextSlide);
    if (slides.size() > 1) {
      postDelayed(nextSlide, delayTime);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN) {
      removeCallbacks(nextSlide);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      play();
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    play();
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(nextSlide);
    super.onDetachedFromWindow();
  }
}
