/*
 * Binds layout_error, a LinearLayout root with a single ImageView child whose ID is error_refresh.
 * inflate creates the tree and calls bind, and bind only constructs the binding once that child is
 * found. Otherwise bind throws a NullPointerException naming error_refresh, so the errorRefresh
 * field is non-null on every returned instance.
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
 * A view binding class for the layout resource {@code layout_error.xml}.
 */
public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorRefresh;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorRefresh) {
    this.rootView = rootView;
    this.errorRefresh = errorRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params while attachment is false, so the inflater returns
    // this root instead of parent. The root is then added to parent only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // This layout shares the error_refresh ID with layout_empty and layout_empty_new. Each
      // binding looks it up only within its own root, so the IDs do not collide.
      id = R.id.error_refresh;
      ImageView errorRefresh = rootView.findViewById(id);
      if (errorRefresh == null) {
        break missingId;
      }

      return new LayoutErrorBinding((LinearLayout) rootView, errorRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
