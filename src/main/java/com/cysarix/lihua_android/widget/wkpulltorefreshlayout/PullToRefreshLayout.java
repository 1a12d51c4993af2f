/*
 * Records where the finger went down and takes over the gesture once the drag passes the touch
 * slop toward an edge the content cannot scroll past. The content then moves by half of the drag
 * beyond the slop, while the header or footer shows progress. A release at or past the trigger
 * distance sets busy and calls the listener. A shorter release, or
 * finishRefresh()/finishLoadMore() after a load, calls close(), which animates the content back
 * and clears the pull state. No pull starts while busy or while no listener is set.
 */
package com.cysarix.lihua_android.widget.wkpulltorefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view.FooterView;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view.HeadRefreshView;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view.HeadView;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view.LoadMoreView;

/**
 * Wraps one content view (its first child in the layout). Pulling down while the content is at its
 * top shows the header, pulling up while it is at its end shows the footer; released past the
 * header height the layout stays open and calls refresh()/loadMore() of the listener until
 * finishRefresh()/finishLoadMore(). showView switches between the content (0), the empty view
 * (2, layout_empty) and the footer's "no more" state (4).
 */
public class PullToRefreshLayout extends FrameLayout {

    private final HeadView headView;
    private final FooterView footerView;
    /**
     * 60 dp in pixels, used both as the height of header and footer and as the pull needed to
     * trigger; at density 2 it is 120 px.
     */
    private final int triggerDistance;
    private final int touchSlop;
    private BaseRefreshListener refreshListener;
    private View emptyView;
    /** A refresh or load is running. */
    private boolean busy;
    private float downY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int direction;
    /**
     * The last distance passed to moveTo; release() compares it with triggerDistance, and the
     * finish methods hand it to finishing().
     */
    private float offset;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headView = new HeadRefreshView(context);
        footerView = new LoadMoreView(context);
        addEdge(headView.getView(), Gravity.TOP);
        addEdge(footerView.getView(), Gravity.BOTTOM);
    }

    private void addEdge(View view, int gravity) {
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, triggerDistance, gravity));
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    /** The first child that is neither header, footer nor empty view. */
    private View content() {
        // Children are matched by identity, so the result does not depend on where header, footer
        // and empty view sit among the children.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headView.getView() && child != footerView.getView() && child != emptyView) {
                return child;
            }
        }
        return null;
    }

    private int pullDirection(float dy) {
        View content = content();
        // A missing listener blocks every pull here, which also keeps release() from calling a
        // null listener.
        if (busy || refreshListener == null) {
            return 0;
        }
        // canScrollVertically(-1) false means the content is at its top. Example with touchSlop
        // 16: a 20 px drag down at the top gives 1, and a 10 px drag gives 0.
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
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
            startPull(pullDirection(event.getY() - downY));
        }
        // Once a direction is chosen, returning true takes the rest of the gesture from the
        // content, so the following moves arrive in onTouchEvent.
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
                    startPull(pullDirection(event.getY() - downY));
                }
                if (direction != 0) {
                    // The slop is subtracted so the movement starts at zero where the pull was
                    // taken over, and then it is halved. Example with slop 16: a finger 116 px
                    // below downY gives (116-16)/2 = 50. Multiplying by direction keeps an upward
                    // pull positive, and max(0, …) holds the distance at zero when the finger goes
                    // back past its start.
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
        // Consuming every event keeps the following moves and the release coming here after a
        // takeover.
        return true;
    }

    private void startPull(int pullDirection) {
        direction = pullDirection;
        if (direction > 0) {
            headView.begin();
        } else if (direction < 0) {
            footerView.begin();
        }
    }

    private void moveTo(float distance) {
        offset = distance;
        View content = content();
        if (content != null) {
            // A running close animation is cancelled so that it does not undo the new translation.
            content.animate().cancel();
            content.setTranslationY(direction * distance);
        }
        if (direction > 0) {
            headView.getView().setVisibility(distance > 0 ? VISIBLE : INVISIBLE);
            headView.progress(distance, triggerDistance);
        } else {
            footerView.getView().setVisibility(distance > 0 ? VISIBLE : INVISIBLE);
            footerView.progress(distance, triggerDistance);
        }
    }

    private void release() {
        // Example with trigger 120 px: a release at offset 100 only closes; at offset 130 the
        // content snaps to 120 and the listener is called.
        if (offset < triggerDistance) {
            close();
            return;
        }
        // busy is set before the listener runs, so a listener that calls finishRefresh() right
        // away still leaves the layout idle afterwards.
        busy = true;
        moveTo(triggerDistance);
        if (direction > 0) {
            headView.loading();
            refreshListener.refresh();
        } else {
            footerView.loading();
            refreshListener.loadMore();
        }
    }

    /** Moves the content back and hides header and footer. */
    private void close() {
        busy = false;
        direction = 0;
        offset = 0;
        View content = content();
        if (content != null) {
            // The content animates back, and moveTo cancels this animation if a new pull begins
            // meanwhile.
            content.animate().translationY(0);
        }
        headView.getView().setVisibility(INVISIBLE);
        footerView.getView().setVisibility(INVISIBLE);
        headView.normal();
        footerView.normal();
    }

    public void finishRefresh() {
        // finishing() is given the offset before close() sets it back to zero.
        headView.finishing(offset, triggerDistance);
        close();
    }

    public void finishLoadMore() {
        footerView.finishing(offset, triggerDistance);
        close();
    }

    /**
     * Ends any open pull, then shows 0 the content, 2 the empty view, or 4 the footer's end state.
     */
    public void showView(int status) {
        // Any open pull or running load state ends first; a status other than 0, 2 or 4 does
        // nothing more.
        close();
        View content = content();
        if (status == 0 || status == 2) {
            // The empty view is inflated on the first status 2 and then kept; content() skips it
            // by identity.
            if (status == 2 && emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty, this, false);
                addView(emptyView);
            }
            if (emptyView != null) {
                emptyView.setVisibility(status == 2 ? VISIBLE : GONE);
            }
            if (content != null) {
                content.setVisibility(status == 2 ? GONE : VISIBLE);
            }
        } else if (status == 4) {
            footerView.lookend();
        }
    }
}
