/*
 * Binds the activity_topic_details layout, giving typed access to a pull-to-refresh container, a
 * publish container, two ImageViews, a JZVideoPlayerStandard video player, a header LinearLayout,
 * a ListView and a title TextView. The inflate overloads build the tree from the layout resource
 * and pass its root to bind. bind resolves all eight views by ID in a fixed order and stores them
 * in final fields with the root. The first ID that is not found stops the lookups and raises an
 * exception naming it, so no partial binding is ever returned.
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
import android.widget.ListView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.wkpulltorefreshlayout.PullToRefreshLayout;

public final class ActivityTopicDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field uses the app's own PullToRefreshLayout widget, so the layout's view with this ID
   * must be that class.
   */
  @NonNull
  public final PullToRefreshLayout activityList;

  @NonNull
  public final LinearLayout fabu;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final JZVideoPlayerStandard jzVideo;

  @NonNull
  public final LinearLayout llTOP;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView tvTitle;

  private ActivityTopicDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshLayout activityList, @NonNull LinearLayout fabu,
      @NonNull ImageView ivF, @NonNull ImageView ivShare, @NonNull JZVideoPlayerStandard jzVideo,
      @NonNull LinearLayout llTOP, @NonNull ListView mListView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityList = activityList;
    this.fabu = fabu;
    this.ivF = ivF;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.llTOP = llTOP;
    this.mListView = mListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached to parent only when attachToParent is true. A
    // null parent with true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_topic_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The order is activity_list, fabu, iv_f, ivShare, jzVideo, ll_TOP, mListView, tv_title. For
    // example, if only jzVideo is missing, the first four lookups succeed, id holds R.id.jzVideo
    // at the break, and the last three IDs are never searched.
    missingId: {
      id = R.id.activity_list;
      PullToRefreshLayout activityList = rootView.findViewById(id);
      if (activityList == null) {
        break missingId;
      }

      id = R.id.fabu;
      LinearLayout fabu = rootView.findViewById(id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.jzVideo;
      // findViewById is generic, so the assignment casts implicitly. A view with this ID of
      // another class throws ClassCastException here rather than returning null.
      JZVideoPlayerStandard jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      // Unlike ActivityTopBinding and ActivityTop2Binding, llTOP is found by R.id.ll_TOP rather
      // than taken as the root, so it can be missing and is checked.
      id = R.id.ll_TOP;
      LinearLayout llTOP = rootView.findViewById(id);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.mListView;
      ListView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTopicDetailsBinding((LinearLayout) rootView, activityList, fabu, ivF,
          ivShare, jzVideo, llTOP, mListView, tvTitle);
    }
    // getResourceName gives the ID's package:type/name form, so the message identifies which
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
