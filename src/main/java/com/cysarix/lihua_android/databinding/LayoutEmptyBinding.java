/*
 * Binds layout_empty: a LinearLayout root holding an ImageView with ID error_refresh. bind finds
 * that child by ID and reuses the root itself as llEmpty, so the binding exposes the root through
 * two paths. Both inflate overloads inflate without attaching, attach on request, and then call
 * bind.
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
 * A view binding class for the layout resource {@code layout_empty.xml}.
 */
public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView errorRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  private LayoutEmptyBinding(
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
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so the returned root is this layout's, not parent's.
    // The root still gets layout params suited to parent. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.error_refresh;
      ImageView errorRefresh = rootView.findViewById(id);
      if (errorRefresh == null) {
        break missingId;
      }

      // llEmpty is the root cast again, not a child found by ID. getRoot() and llEmpty are the
      // same object, so hiding llEmpty hides the whole layout.
      LinearLayout llEmpty = (LinearLayout) rootView;

      return new LayoutEmptyBinding((LinearLayout) rootView, errorRefresh, llEmpty);
    }
    // Only error_refresh can be missing here, so any message names that ID, for example
    // com.cysarix.lihua_android:id/error_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
