/*
 * Binds layout_empty_new, whose LinearLayout root contains an ImageView with ID error_refresh. The
 * lookup in bind mirrors the one in LayoutEmptyBinding and shares the same ID name, but this class
 * inflates a different layout resource. Every instance comes from inflate or bind, and each
 * inflate overload hands its root to bind.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

/**
 * A view binding class for the layout resource {@code layout_empty_new.xml}.
 */
public final class LayoutEmptyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  private LayoutEmptyNewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView errorRefresh,
      @NonNull LinearLayout llEmpty) {
    this.rootView = rootView;
    this.errorRefresh = errorRefresh;
    this.llEmpty = llEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params. addView then attaches the root only when asked,
    // so the caller controls attachment, and a non-null parent is needed in that case.
    View root = inflater.inflate(R.layout.layout_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNewBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_refresh;
      ImageView errorRefresh = rootView.findViewById(id);
      if (errorRefresh == null) {
        break missingId;
      }

      // No ID lookup is done for llEmpty. It is the root view itself, so llEmpty and getRoot()
      // refer to one LinearLayout, and the cast fails with ClassCastException if the root is
      // another type.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutEmptyNewBinding((LinearLayout) rootView, errorRefresh, llEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The string passed to the exception is the full resource name from getResourceName. That call
    // throws its own exception when the ID is unknown to the app's resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
