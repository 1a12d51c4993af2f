/*
 * Binds the activity_skip layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. Both inflate overloads end in bind, which checks the root for null and casts
 * it.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivitySkipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySkipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only input rejected
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root throws ClassCastException.
    return new ActivitySkipBinding((LinearLayout) rootView);
  }
}
