/*
 * Binds the activity_topic_details_new layout. It exposes thirteen views: an AppBarLayout, a
 * SmartRefreshLayout, a JZVideoPlayerStandard player, two RecyclerViews, three LinearLayouts, two
 * ImageViews and three TextViews. The inflate overloads turn the layout resource into a view tree
 * and pass its root to bind. bind resolves every view by ID in a fixed order and stores each in a
 * final field beside the root. The first ID not found ends the lookups with an exception naming
 * it, so callers either get every field filled or no binding at all.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public final class ActivityTopicDetailsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout fabu;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final JZVideoPlayerStandard jzVideo;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llTOP;

  /**
   * Here mListView is a RecyclerView, while the field of the same name in
   * ActivityTopicDetailsBinding is a ListView. Code written against one binding needs different
   * adapter handling for the other.
   */
  @NonNull
  public final RecyclerView mListView;

  /**
   * A second RecyclerView, separate from mListView. llProduct is a separate LinearLayout field.
   */
  @NonNull
  public final RecyclerView rcvProduct;

  /**
   * The refresh container is SmartRefreshLayout from the scwang library, not the app's
   * PullToRefreshLayout used by ActivityTopicDetailsBinding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView relationObjects;

  @NonNull
  public final TextView tvReplyAmount;

  @NonNull
  public final TextView tvTitle;

  private ActivityTopicDetailsNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout fabu, @NonNull ImageView ivF,
      @NonNull ImageView ivShare, @NonNull JZVideoPlayerStandard jzVideo,
      @NonNull LinearLayout llProduct, @NonNull LinearLayout llTOP, @NonNull RecyclerView mListView,
      @NonNull RecyclerView rcvProduct, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView relationObjects, @NonNull TextView tvReplyAmount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fabu = fabu;
    this.ivF = ivF;
    this.ivShare = ivShare;
    this.jzVideo = jzVideo;
    this.llProduct = llProduct;
    this.llTOP = llTOP;
    this.mListView = mListView;
    this.rcvProduct = rcvProduct;
    this.refreshLayout = refreshLayout;
    this.relationObjects = relationObjects;
    this.tvReplyAmount = tvReplyAmount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but stays detached unless attachToParent is
    // true. In that case parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_details_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailsNewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The lookups follow field order: appBarLayout, fabu, iv_f, ivShare, jzVideo, llProduct,
    // ll_TOP, mListView, rcvProduct, refreshLayout, relation_objects, tv_reply_amount, tv_title.
    // If only rcvProduct is absent, eight lookups succeed, id holds R.id.rcvProduct at the break,
    // and the remaining four are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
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
      // Each generic findViewById result is cast implicitly on assignment. A view found under this
      // ID but of another class throws ClassCastException rather than reaching the null check.
      JZVideoPlayerStandard jzVideo = rootView.findViewById(id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.llProduct;
      LinearLayout llProduct = rootView.findViewById(id);
      if (llProduct == null) {
        break missingId;
      }

      // llTOP is looked up by ID here, not taken from the root as in ActivityTopBinding, so a
      // layout without ll_TOP fails at this step.
      id = R.id.ll_TOP;
      LinearLayout llTOP = rootView.findViewById(id);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.mListView;
      // The declared type is RecyclerView. A ListView left under this ID would throw
      // ClassCastException on assignment.
      RecyclerView mListView = rootView.findViewById(id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.rcvProduct;
      RecyclerView rcvProduct = rootView.findViewById(id);
      if (rcvProduct == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relation_objects;
      TextView relationObjects = rootView.findViewById(id);
      if (relationObjects == null) {
        break missingId;
      }

      id = R.id.tv_reply_amount;
      TextView tvReplyAmount = rootView.findViewById(id);
      if (tvReplyAmount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup has passed at this point. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is another type.
      return new ActivityTopicDetailsNewBinding((LinearLayout) rootView, appBarLayout, fabu, ivF,
          ivShare, jzVideo, llProduct, llTOP, mListView, rcvProduct, refreshLayout, relationObjects,
          tvReplyAmount, tvTitle);
    }
    // getResourceName converts the stored numeric ID into its package:type/name form, so the
    // exception text points to the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
