/*
 * Binds the activity_video_play layout: a LinearLayout root holding an image, a video player view
 * from an external library, an inner LinearLayout and a title text. inflate creates the tree and
 * passes it to bind. bind finds all four children by ID, then hands them to the private
 * constructor. A missing child ID ends in a NullPointerException carrying that ID's resource name.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.JZVideoPlayerStandard;

import com.cysarix.lihua_android.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivF;

  /**
   * The layout must declare this player class, or a subclass, at jz_video, or the implicit cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandard jzVideo;

  @NonNull
  public final LinearLayout llTOP;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming each of the four children exists.
   */
  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivF,
      @NonNull JZVideoPlayerStandard jzVideo, @NonNull LinearLayout llTOP,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivF = ivF;
    this.jzVideo = jzVideo;
    this.llTOP = llTOP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout rules.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block report which view was missing.
    // The first null in this order stops the search.
    missingId: {
      id = R.id.iv_f;
      ImageView ivF = rootView.findViewById(R.id.iv_f);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.jz_video;
      JZVideoPlayerStandard jzVideo = rootView.findViewById(R.id.jz_video);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.ll_TOP;
      LinearLayout llTOP = rootView.findViewById(R.id.ll_TOP);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, ivF, jzVideo, llTOP, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
