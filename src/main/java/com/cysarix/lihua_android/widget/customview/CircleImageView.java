package com.cysarix.lihua_android.widget.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image, the same as the library's CircleImageView.
 */
public class CircleImageView extends com.evletor.library.widget.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
