/*
 * Default pull-to-refresh header: a FrameLayout that inflates layout_header into itself and
 * returns itself as the HeadView's view. Every constructor chains into the three-argument one,
 * which runs init once. The progress and state callbacks are empty, so the header stays unchanged
 * while it is pulled.
 */
package com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cysarix.lihua_android.R;

/**
 * 默认实现头部View
 */
public class HeadRefreshView extends FrameLayout implements HeadView {

    Context context;
    LoadMoreView loadMoreView;

    public HeadRefreshView (Context context) {
        this (context,null);
        this.context = context;
    }

    public HeadRefreshView (Context context, AttributeSet attrs) {
        this (context, attrs,0);
        this.context = context;
    }

    public HeadRefreshView (Context context, AttributeSet attrs, int defStyleAttr) {
        super (context, attrs, defStyleAttr);
        this.context = context;
        init (context);


    }

    private void init (Context context) {
        loadMoreView = new LoadMoreView (context);
        // Inflated with a null parent, so the layout root's own layout params are dropped and
        // addView gives it default FrameLayout params.
        View flopInBack = LayoutInflater.from (context).inflate (R.layout.layout_header, null);
        addView (flopInBack);
    }

    @Override
    public void progress (float movedProgress, float all) {

    }

    @Override
    public void normal () {

    }

    @Override
    public void finishing (float movedProgress, float all) {

    }

    @Override
    public void loading () {

    }

    @Override
    public void begin () {

    }

    @Override
    public View getView () {
        return this;
    }

}
