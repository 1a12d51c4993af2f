/*
 * Binds picyure_viewer_image_pager: a RelativeLayout root with a TextView indicator, a
 * HackyViewPager and a CoordinatorLayout. bind resolves the three by ID in order and constructs
 * the binding only when all exist, so its final public fields are non-null. Both inflate overloads
 * reach bind after inflating and optionally attaching the root.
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

/**
 * A view binding class for the layout resource {@code picyure_viewer_image_pager.xml}.
 */
public final class PicyureViewerImagePagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final CoordinatorLayout viewNeedOffset;

  private PicyureViewerImagePagerBinding(
      @NonNull RelativeLayout rootView,
      @NonNull TextView indicator,
      @NonNull HackyViewPager pager,
      @NonNull CoordinatorLayout viewNeedOffset) {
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
  public static PicyureViewerImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicyureViewerImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached, so this call returns the
    // root of this layout. addView attaches it when requested, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.picyure_viewer_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicyureViewerImagePagerBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // indicator is looked up first, so a layout missing both indicator and pager reports only
      // indicator.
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

      // The ID view_need_offset maps to the field viewNeedOffset, and the view must be a
      // CoordinatorLayout. A different view type under this ID fails with ClassCastException
      // rather than the missing-view message.
      id = R.id.view_need_offset;
      CoordinatorLayout viewNeedOffset = rootView.findViewById(id);
      if (viewNeedOffset == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed. Other root types
      // therefore fail here even when every child was found.
      return new PicyureViewerImagePagerBinding((RelativeLayout) rootView, indicator, pager,
          viewNeedOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
