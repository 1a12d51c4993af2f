/*
 * Wraps the fragment_topic_view_new layout, binding a RecyclerView and a SmartRefreshLayout under
 * a LinearLayout root. Both inflate overloads funnel into bind. A layout lacking either id fails
 * with NullPointerException instead of yielding a partly filled instance.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarix.lihua_android.R;

public final class FragmentTopicViewNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mListView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentTopicViewNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mListView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mListView = mListView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is a separate addView step after inflation,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicViewNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // findViewById also tests the root itself before its descendants. The order mListView, then
    // refreshLayout, decides which id the error names when both are missing.
    missingId: {
      id = R.id.mListView;
      RecyclerView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new FragmentTopicViewNewBinding((LinearLayout) rootView, mListView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
