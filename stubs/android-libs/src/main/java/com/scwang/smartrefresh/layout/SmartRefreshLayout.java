// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh, not served by any registry): a pull-to-refresh / load-more container.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Wraps one content view. Pulling down while the content is at its top, or up while it is at its
 * end, moves the content and shows a progress bar in the gap; released past the trigger distance
 * it stays open and calls the refresh or load-more listener until finishRefresh/finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
  private final int triggerDistance;
  private final int touchSlop;
  private final ProgressBar header;
  private final ProgressBar footer;
  private OnRefreshListener refreshListener;
  private OnLoadMoreListener loadMoreListener;
  private boolean enableRefresh = true;
  private boolean enableLoadMore = true;
  private boolean noMoreData;
  /** A refresh or load is running. */
  private boolean busy;
  private float downY;
  /** 1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise. */
  private int direction;
  private float offset;

  public SmartRefreshLayout(Context context, AttributeSet attrs) {
    // This stub reads none of the library's XML attributes, such as srlEnableRefresh or
    // srlEnableLoadMore; the library applies them when it is built.
    super(context, attrs);
    triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    header = addIndicator(Gravity.TOP);
    footer = addIndicator(Gravity.BOTTOM);
  }

  private ProgressBar addIndicator(int gravity) {
    ProgressBar bar = new ProgressBar(getContext());
    bar.setVisibility(INVISIBLE);
    addView(bar, new LayoutParams(LayoutParams.WRAP_CONTENT, triggerDistance, Gravity.CENTER_HORIZONTAL | gravity));
    return bar;
  }

  /** The first child that is not one of the indicators (layout children come after them). */
  private View content() {
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child != header && child != footer) {
        return child;
      }
    }
    return null;
  }

  private int pullDirection(float dy) {
    View content = content();
    if (busy) {
      return 0;
    }
    if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
      return 1;
    }
    if (dy < -touchSlop && enableLoadMore && !noMoreData && (content == null || !content.canScrollVertically(1))) {
      return -1;
    }
    return 0;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downY = event.getY();
      direction = 0;
    } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && direction == 0) {
      direction = pullDirection(event.getY() - downY);
    }
    return direction != 0;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = event.getY();
        direction = 0;
        break;
      case MotionEvent.ACTION_MOVE:
        if (direction == 0) {
          direction = pullDirection(event.getY() - downY);
        }
        if (direction != 0) {
          moveTo(Math.max(0, direction * (event.getY() - downY) - touchSlop) / 2);
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (direction != 0) {
          release();
        }
        break;
      default:
        break;
    }
    return true;
  }

  private void moveTo(float distance) {
    offset = distance;
    View content = content();
    if (content != null) {
      content.animate().cancel();
      content.setTranslationY(direction * distance);
    }
    (direction > 0 ? header : footer).setVisibility(distance > 0 ? VISIBLE : INVISIBLE);
  }

  private void release() {
    if (offset < triggerDistance) {
      close();
    } else if (direction > 0 && refreshListener != null) {
      busy = true;
      moveTo(triggerDistance);
      refreshListener.onRefresh(this);
    } else if (direction < 0 && loadMoreListener != null) {
      busy = true;
      moveTo(triggerDistance);
      loadMoreListener.onLoadMore(this);
    } else {
      close();
    }
  }

  private void close() {
    busy = false;
    direction = 0;
    offset = 0;
    View content = content();
    if (content != null) {
      content.animate().translationY(0);
    }
    header.setVisibility(INVISIBLE);
    footer.setVisibility(INVISIBLE);
  }

  @Override
  public RefreshLayout setEnableRefresh(boolean enabled) {
    enableRefresh = enabled;
    return this;
  }

  @Override
  public RefreshLayout setEnableLoadMore(boolean enabled) {
    enableLoadMore = enabled;
    return this;
  }

  @Override
  public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
    refreshListener = listener;
    return this;
  }

  @Override
  public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
    loadMoreListener = listener;
    return this;
  }

  @Override
  public RefreshLayout finishRefresh() {
    close();
    return this;
  }

  @Override
  public RefreshLayout finishRefresh(boolean success) {
    return finishRefresh();
  }

  @Override
  public RefreshLayout finishLoadMore() {
    close();
    return this;
  }

  @Override
  public RefreshLayout finishLoadMore(boolean success) {
    return finishLoadMore();
  }

  @Override
  public RefreshLayout setNoMoreData(boolean noMoreData) {
    this.noMoreData = noMoreData;
    return this;
  }
}
