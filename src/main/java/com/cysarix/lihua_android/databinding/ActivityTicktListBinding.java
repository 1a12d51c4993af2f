/*
 * Binds the activity_tickt_list layout, whose root is a FrameLayout holding one ListView. The
 * inflate overloads build the tree and pass it to bind. bind finds the ListView by ID and stores
 * it with the root, or throws if the ID is absent.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.cysarix.lihua_android.R;

public final class ActivityTicktListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView mListView;

  private ActivityTicktListBinding(@NonNull FrameLayout rootView, @NonNull ListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicktListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicktListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, so a
    // null parent is allowed only with false.
    View root = inflater.inflate(R.layout.activity_tickt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicktListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // There is a single lookup, so a failure here always reports R.id.mListView.
    missingId: {
      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, not LinearLayout as in the other bindings here, so it
      // throws ClassCastException if the layout's root changes type.
      return new ActivityTicktListBinding((FrameLayout) rootView, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
