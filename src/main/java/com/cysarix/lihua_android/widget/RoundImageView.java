/*
 * Clips the normal ImageView drawing to a path rebuilt on every onDraw from the view's current
 * size: either a circle centred in the view or a rounded rectangle over the whole view. The radius
 * is held in pixels, set from dp both in the constructor's default and in setBorderRadius, and
 * both setters invalidate so the next draw uses the new shape.
 */
package com.cysarix.lihua_android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a rounded rectangle (type 1, the default) or a circle (type 0).
 */
public class RoundImageView extends ImageView {

    private static final int TYPE_CIRCLE = 0;

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float density;
    private int type = 1;
    private float borderRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        // Default radius of 10 dp stored in pixels, e.g. 20 px at density 2.
        borderRadius = 10 * density;
    }

    /**
     * Corner radius in dp for the rounded-rectangle type.
     */
    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius * density;
        invalidate();
    }

    /**
     * 0 draws a circle, any other value a rounded rectangle.
     */
    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_CIRCLE) {
            // The radius is half the shorter side, e.g. a 200 by 120 px view gets a 60 px circle
            // centred at (100, 60).
            clipPath.addCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, borderRadius, borderRadius, Path.Direction.CW);
        }
        // Save and restore bracket the clip so it does not reach later drawing on the same canvas.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
