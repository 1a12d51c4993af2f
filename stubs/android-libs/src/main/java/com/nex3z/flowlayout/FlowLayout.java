// Stand-in for the com.nex3z.flowlayout library (not served by any registry): a layout that wraps children into rows.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places children left to right and starts a new row when the next one does not fit, with a gap
 * of 8dp between children and between rows.
 */
public class FlowLayout extends ViewGroup {
  private final int spacing;

  public FlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The gap is a fixed 8dp, and attrs go only to ViewGroup, unlike the library's FlowLayout,
    // which reads its child and row spacing from XML attributes.
    spacing = (int) (8 * getResources().getDisplayMetrics().density);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
        ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
    int innerWidth = maxWidth - getPaddingLeft() - getPaddingRight();
    int x = 0;
    int y = 0;
    int rowHeight = 0;
    int usedWidth = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      if (x > 0 && x + child.getMeasuredWidth() > innerWidth) {
        x = 0;
        y += rowHeight + spacing;
        rowHeight = 0;
      }
      x += child.getMeasuredWidth();
      usedWidth = Math.max(usedWidth, x);
      x += spacing;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
    int width = usedWidth + getPaddingLeft() + getPaddingRight();
    int height = y + rowHeight + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int innerRight = right - left - getPaddingRight();
    int x = getPaddingLeft();
    int y = getPaddingTop();
    int rowHeight = 0;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      int width = child.getMeasuredWidth();
      if (x > getPaddingLeft() && x + width > innerRight) {
        x = getPaddingLeft();
        y += rowHeight + spacing;
        rowHeight = 0;
      }
      child.layout(x, y, x + width, y + child.getMeasuredHeight());
      x += width + spacing;
      rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
    }
  }
}
