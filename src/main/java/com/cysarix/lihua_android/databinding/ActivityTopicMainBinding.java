/*
 * Inflates the activity_topic_main layout, or wraps an existing view tree, and exposes its root
 * LinearLayout plus five child views as final fields. Both inflate overloads end in bind. bind
 * looks up each required id under the root in a fixed order and builds the object only when every
 * lookup succeeds. The first missing id stops the walk and is reported by its resource name in a
 * NullPointerException.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

public final class ActivityTopicMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PullToRefreshLayout activityList;

  public final ImageView ivF;

  public final LinearLayout llTOP;

  public final ListView mListView;

  public final TextView tvTitle;

  private ActivityTopicMainBinding(LinearLayout rootView,
      PullToRefreshLayout activityList, ImageView ivF,
      LinearLayout llTOP, ListView mListView, TextView tvTitle) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.ivF = ivF;
    this.llTOP = llTOP;
    this.mListView = mListView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root stays detached and gets no layout parameters from a
   * container.
   */
  public static ActivityTopicMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTopicMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets the parent supply layout
    // parameters while the call still returns the layout root rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_topic_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicMainBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order, so if both iv_f and tv_title were absent the error would
    // name iv_f.
    missingId: {
      id = R.id.activity_list;
      PullToRefreshLayout activityList = (PullToRefreshLayout) rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = (ImageView) rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ll_TOP;
      LinearLayout llTOP = (LinearLayout) rootView.findViewById(id);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = (ListView) rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTopicMainBinding((LinearLayout) rootView, activityList, ivF, llTOP,
          mListView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
