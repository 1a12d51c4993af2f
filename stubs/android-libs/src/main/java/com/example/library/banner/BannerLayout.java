// Stand-in for the com.example.library banner library (not served by any registry): a RecyclerView banner.
package com.example.library.banner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows the adapter's items as horizontal pages, one at a time; while playing it moves to the
 * next page every few seconds and wraps to the first after the last.
 */
public class BannerLayout extends FrameLayout {
  private static final int INTERVAL_MS = 4000;

  /** Tap on the page at {@code position}; adapters of this banner take one. */
  public interface OnBannerItemClickListener {
    void onItemClick(int position);
  }

  private final RecyclerView recyclerView;
  private final LinearLayoutManager layoutManager;
  private boolean playing;

  private final Runnable nextPage = new Runnable() {
    @Override
    public void run() {
      RecyclerView.Adapter adapter = recyclerView.getAdapter();
      if (adapter != null && adapter.getItemCount() > 1) {
        int next = layoutManager.findFirstVisibleItemPosition() + 1;
        recyclerView.smoothScrollToPosition(next % adapter.getItemCount());
      }
      postDelayed(this, INTERVAL_MS);
    }
  };

  public BannerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    recyclerView = new RecyclerView(context);
    layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    recyclerView.setLayoutManager(layoutManager);
    new PagerSnapHelper().attachToRecyclerView(recyclerView);
    addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);
  }

  /** This stand-in draws no page indicator; the app only ever turns it off. */
  public void setShowIndicator(boolean showIndicator) {
  }

  /** Starts or stops moving to the next page on a timer. */
  public void setplaying(boolean playing) {
    this.playing = playing;
    removeCallbacks(nextPage);
    if (playing) {
      postDelayed(nextPage, INTERVAL_MS);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    setplaying(playing);
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(nextPage);
    super.onDetachedFromWindow();
  }
}
