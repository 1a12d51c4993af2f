/*
 * Wraps the activity_topic_reply_new layout, whose root must be a LinearLayout, and exposes seven
 * required children. They include an AppBarLayout, a RecyclerView held as mListView, a
 * SmartRefreshLayout and a video player. The two inflate overloads produce the view tree and pass
 * it to bind, the single place that resolves ids. bind checks them in alphabetical field order and
 * returns a binding only if none is null. A caller that already holds an inflated tree can call
 * bind directly.
 */
package com.cysarix.lihua_android.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarix.lihua_android.R;

public final class ActivityTopicReplyNewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ImageView ivF;

  public final JZVideoPlayerStandard jzVideo;

  public final LinearLayout llTOP;

  /**
   * Although named mListView, this is a RecyclerView, unlike the ListView under the same id in the
   * other topic layouts here.
   */
  public final RecyclerView mListView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvTitle;

  private ActivityTopicReplyNewBinding(LinearLayout rootView,
      AppBarLayout appBarLayout, ImageView ivF,
      JZVideoPlayerStandard jzVideo, LinearLayout llTOP,
      RecyclerView mListView, SmartRefreshLayout refreshLayout,
      TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivF = ivF;
    this.jzVideo = jzVideo;
    this.llTOP = llTOP;
    this.mListView = mListView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTopicReplyNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTopicReplyNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the inflater returns the inflated
    // LinearLayout, never the parent, so the root cast in bind applies to the layout's own root.
    View root = inflater.inflate(R.layout.activity_topic_reply_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicReplyNewBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves the block at once, so later ids are never searched; if
    // refreshLayout is missing, for example, tv_title is not looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = (ImageView) rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.jzVideo;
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
      RecyclerView mListView = (RecyclerView) rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTopicReplyNewBinding((LinearLayout) rootView, appBarLayout, ivF, jzVideo,
          llTOP, mListView, refreshLayout, tvTitle);
    }
    // getResourceName yields a string of the form package:id/entry, so a missing tv_title is
    // reported by its id name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
