/*
 * Binds the view_need_offset layout, whose root must be a RelativeLayout, to typed fields for a
 * TextView, a HackyViewPager and a CoordinatorLayout. Both inflate overloads inflate without
 * attaching and then call bind, adding the root to the parent only when asked. bind finds
 * indicator, pager and viewNeedOffset by ID in that order. It throws on the first one that is
 * absent.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.picture_viewer.HackyViewPager;

public final class ViewNeedOffsetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final CoordinatorLayout viewNeedOffset;

  private ViewNeedOffsetBinding(@NonNull RelativeLayout rootView, @NonNull TextView indicator,
      @NonNull HackyViewPager pager, @NonNull CoordinatorLayout viewNeedOffset) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.pager = pager;
    this.viewNeedOffset = viewNeedOffset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNeedOffsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeedOffsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives this layout's root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_need_offset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeedOffsetBinding bind(@NonNull View rootView) {
    // Records the ID under lookup, so the exception after the labelled block can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.view_need_offset;
      // This CoordinatorLayout is found by ID inside the tree and is a separate object from the
      // RelativeLayout root, since a CoordinatorLayout is not a RelativeLayout.
      CoordinatorLayout viewNeedOffset = rootView.findViewById(id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ViewNeedOffsetBinding((RelativeLayout) rootView, indicator, pager, viewNeedOffset);
    }
    // Converts the missing numeric ID into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
