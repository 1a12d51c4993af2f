/*
 * Binds the fragment_qianzheng layout to its two required children, a FlowLayout and a
 * SwipeRefreshLayout, under a LinearLayout root. Both inflate overloads inflate the layout and
 * call bind. bind checks flowLayout first and swipe second and throws NullPointerException naming
 * whichever is missing first; otherwise it builds an instance holding the root and both views.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.cysarix.lihua_android.R;

public final class FragmentQianzhengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentQianzhengBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQianzhengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQianzhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, so the returned view is the layout root. When attachToParent is true
    // it is added to parent by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qianzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQianzhengBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      // Reached only if flowLayout was found. For example, when both are missing, the block is
      // left at the first check, so the message names flowLayout and swipe is never searched.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The cast of rootView requires the layout root to be a LinearLayout, or a
      // ClassCastException is thrown.
      return new FragmentQianzhengBinding((LinearLayout) rootView, flowLayout, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
