/*
 * Binds the activity_topic_reply layout: it inflates the layout or takes an existing view, and
 * hands back the root LinearLayout with six required children as final fields, one of them a
 * JZVideoPlayerStandard. inflate always finishes through bind, so a tree built either way goes
 * through the same checks. bind fetches each id beneath the root one by one and constructs the
 * binding only after all six are found. Otherwise it throws with the missing id's name.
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

import cn.jzvd.JZVideoPlayerStandard;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

public final class ActivityTopicReplyBinding implements ViewBinding {
  /**
   * Kept for getRoot; bind casts the passed view to LinearLayout, so a root of any other type
   * fails with ClassCastException before construction.
   */
  private final LinearLayout rootView;

  public final PullToRefreshLayout activityList;

  public final ImageView ivF;

  public final JZVideoPlayerStandard jzVideo;

  public final LinearLayout llTOP;

  public final ListView mListView;

  public final TextView tvTitle;

  private ActivityTopicReplyBinding(LinearLayout rootView,
      PullToRefreshLayout activityList, ImageView ivF,
      JZVideoPlayerStandard jzVideo, LinearLayout llTOP,
      ListView mListView, TextView tvTitle) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.ivF = ivF;
    this.jzVideo = jzVideo;
    this.llTOP = llTOP;
    this.mListView = mListView;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTopicReplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTopicReplyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; the view is added afterwards
    // so the result is the layout root, and with attachToParent true it is added even when bind
    // then throws.
    View root = inflater.inflate(R.layout.activity_topic_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicReplyBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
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

      id = R.id.jzVideo;
      // A view with this id but a different class raises ClassCastException rather than the
      // missing-view error.
      JZVideoPlayerStandard jzVideo = (JZVideoPlayerStandard) rootView.findViewById(id);
      if (jzVideo == null) {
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

      return new ActivityTopicReplyBinding((LinearLayout) rootView, activityList, ivF, jzVideo,
          llTOP, mListView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
