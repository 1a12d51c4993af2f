/*
 * Gives every RecyclerView item the same top offset, whatever its position.
 */
package com.cysarix.lihua_android.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of the given pixels above each item.
 */
public class SpacesItemDecorationTop extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecorationTop(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the top edge is written; the other three offsets are left untouched.
        outRect.top = space;
    }
}
