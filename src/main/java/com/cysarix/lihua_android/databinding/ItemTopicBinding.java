/*
 * Wraps the RelativeLayout root of item_topic, a layout with no child views to look up. Both
 * inflate overloads inflate it without attaching, add it to parent on request, and hand the root
 * to bind.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

/**
 * A view binding class for the layout resource {@code item_topic.xml}.
 */
public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemTopicBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else touches rootView before the cast, and casting null does
    // not throw. Without this check, a null root would produce a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTopicBinding((RelativeLayout) rootView);
  }
}
