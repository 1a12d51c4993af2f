// Stand-in for the com.xj.marqueeview library (not served by any registry): a vertical ticker on
// Android's ViewAnimator that shows the adapter's items one after another.
package com.xj.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewAnimator;

import com.xj.marqueeview.base.MultiItemTypeAdapter;

/** Shows one item at a time; while attached, every 3 s the next one slides up into view. */
public class MarqueeView extends ViewAnimator {

  private static final int FLIP_INTERVAL = 3000;
  private static final int SLIDE_DURATION = 500;

  private final Runnable showNextItem = new Runnable() {
    @Override
    public void run() {
      showNext();
      postDelayed(this, FLIP_INTERVAL);
    }
  };

  public MarqueeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInAnimation(slide(1f, 0f));
    setOutAnimation(slide(0f, -1f));
  }

  /** Replaces the shown items with the adapter's. */
  public void setAdapter(MultiItemTypeAdapter<?> adapter) {
    removeAllViews();
    for (int position = 0; position < adapter.getItemCount(); position++) {
      addView(adapter.getView(this, position));
    }
    startFlipping();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startFlipping();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeCallbacks(showNextItem);
  }

  private void startFlipping() {
    removeCallbacks(showNextItem);
    if (getChildCount() > 1) {
      postDelayed(showNextItem, FLIP_INTERVAL);
    }
  }

  private static Animation slide(float fromY, float toY) {
    Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
    animation.setDuration(SLIDE_DURATION);
    return animation;
  }
}
