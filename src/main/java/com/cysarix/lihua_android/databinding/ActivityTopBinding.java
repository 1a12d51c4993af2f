/*
 * Binds the activity_top layout, a LinearLayout root with one ImageView. bind looks up that
 * ImageView by ID and uses the root itself as llTOP, so llTOP and getRoot refer to one view. Both
 * inflate overloads end in bind.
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

public final class ActivityTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final LinearLayout llTOP;

  private ActivityTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivF,
      @NonNull LinearLayout llTOP) {
    this.rootView = rootView;
    this.ivF = ivF;
    this.llTOP = llTOP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // iv_f is the only ID searched. If it is absent, the exception names iv_f.
    missingId: {
      id = R.id.iv_f;
      ImageView ivF = rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      // llTOP takes the root directly, with no ID lookup, so it is always present once the cast
      // succeeds. A root of any other type throws ClassCastException here.
      LinearLayout llTOP = (LinearLayout) rootView;

      return new ActivityTopBinding((LinearLayout) rootView, ivF, llTOP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
