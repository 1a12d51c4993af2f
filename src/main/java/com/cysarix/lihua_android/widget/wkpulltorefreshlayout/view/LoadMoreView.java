/*
 * This view is itself the footer: its one line of text asks for a pull, asks for a release once
 * the pull reaches the trigger distance, shows that loading runs, and through lookend shows that
 * nothing more is left; normal() restores the first text.
 */
package com.cysarix.lihua_android.widget.wkpulltorefreshlayout.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 默认实现底部View: one line of text that follows the pull-up state.
 */
public class LoadMoreView extends FrameLayout implements FooterView {

    private final TextView textView;

    public LoadMoreView(Context context) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        normal();
    }

    @Override
    public void progress(float movedProgress, float all) {
        // Example with all at 120: 119 keeps the pull text and 120 shows the release text, the
        // same bound at which the layout's release() starts a load.
        textView.setText(movedProgress >= all ? "松开加载" : "上拉加载更多");
    }

    @Override
    public void normal() {
        textView.setText("上拉加载更多");
    }

    @Override
    public void finishing(float movedProgress, float all) {

    }

    @Override
    public void loading() {
        textView.setText("正在加载...");
    }

    @Override
    public void begin() {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void lookend() {
        textView.setText("没有更多了");
    }
}
