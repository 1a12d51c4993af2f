/*
 * Binds layout_header: a LinearLayout root containing a ProgressBar with ID progressbar. bind
 * locates that one child by ID and throws if it is absent, so a returned binding always holds a
 * usable progressbar. Both inflate overloads inflate the layout detached, attach it when asked,
 * and delegate to bind.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cysarix.lihua_android.R;

/**
 * A view binding class for the layout resource {@code layout_header.xml}.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  private LayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false for attach yields a root with parent-derived
    // layout params that is not yet in the hierarchy. The following addView attaches it and throws
    // if parent is null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The ProgressBar is found before the root is cast. A layout with the right child but a
      // non-LinearLayout root still fails here, with ClassCastException instead of the
      // missing-view message.
      return new LayoutHeaderBinding((LinearLayout) rootView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
