/*
 * Wraps the fragment_topic_view layout, holding its root LinearLayout, a PullToRefreshLayout and a
 * ListView found by id. Inflation always ends in bind, which returns only when both views exist
 * and otherwise throws NullPointerException naming the missing id.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

public final class FragmentTopicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshLayout activityList;

  @NonNull
  public final ListView mListView;

  private FragmentTopicViewBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout activityList, @NonNull ListView mListView) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.mListView = mListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the returned view is the layout root; attaching happens through
    // addView, which fails when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // activity_list is checked before mListView, so if both are absent the exception names
    // activity_list.
    missingId: {
      id = R.id.activity_list;
      PullToRefreshLayout activityList = rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentTopicViewBinding((LinearLayout) rootView, activityList, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
