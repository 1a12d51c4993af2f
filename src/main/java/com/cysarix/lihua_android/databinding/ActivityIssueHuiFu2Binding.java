/*
 * Gives typed access to twelve views of the activity_issue_hui_fu2 layout under a LinearLayout
 * root. These include an ExpandGridView from the app's own widget package alongside platform
 * widgets. Both inflate overloads build the view tree and pass its root to bind. bind checks the
 * ids one after another and returns a binding only when all twelve are found. The first missing id
 * ends the search and is reported in a NullPointerException. All fields are final, so the binding
 * stays tied to that single tree.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.select_img.widget.ExpandGridView;

public final class ActivityIssueHuiFu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et02;

  @NonNull
  public final LinearLayout fabu;

  /**
   * Typed as the app's ExpandGridView, so the view under image_grid must be that class or a
   * subclass; a plain GridView there would fail the cast in bind.
   */
  @NonNull
  public final ExpandGridView imageGrid;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivCloseVideo;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llPicture;

  @NonNull
  public final LinearLayout llTOP;

  /**
   * Held as a RelativeLayout, not a LinearLayout, and cast that way in bind.
   */
  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, where all twelve views are already known to be
   * non-null.
   */
  private ActivityIssueHuiFu2Binding(@NonNull LinearLayout rootView, @NonNull EditText et02,
      @NonNull LinearLayout fabu, @NonNull ExpandGridView imageGrid, @NonNull ImageView imageView,
      @NonNull ImageView ivCloseVideo, @NonNull ImageView ivF, @NonNull ImageView ivPlay,
      @NonNull ImageView ivVideo, @NonNull LinearLayout llPicture, @NonNull LinearLayout llTOP,
      @NonNull RelativeLayout llVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.et02 = et02;
    this.fabu = fabu;
    this.imageGrid = imageGrid;
    this.imageView = imageView;
    this.ivCloseVideo = ivCloseVideo;
    this.ivF = ivF;
    this.ivPlay = ivPlay;
    this.ivVideo = ivVideo;
    this.llPicture = llPicture;
    this.llTOP = llTOP;
    this.llVideo = llVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueHuiFu2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueHuiFu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root rather than parent, which bind expects.
    // The separate addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_issue_hui_fu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueHuiFu2Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies exactly which of the twelve ids
    // was not found.
    int id;
    missingId: {
      id = R.id.et_02;
      EditText et02 = (EditText) rootView.findViewById(id);
      if (et02 == null) {
        break missingId;
      }

      id = R.id.fabu;
      LinearLayout fabu = (LinearLayout) rootView.findViewById(id);
      if (fabu == null) {
        break missingId;
      }

      // Only the first missing view in this field order is reported. If image_grid and tv_title
      // are both absent, the message names image_grid and tv_title is never searched.
      id = R.id.image_grid;
      ExpandGridView imageGrid = (ExpandGridView) rootView.findViewById(id);
      if (imageGrid == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCloseVideo;
      ImageView ivCloseVideo = (ImageView) rootView.findViewById(id);
      if (ivCloseVideo == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = (ImageView) rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = (ImageView) rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ll_picture;
      LinearLayout llPicture = (LinearLayout) rootView.findViewById(id);
      if (llPicture == null) {
        break missingId;
      }

      id = R.id.ll_TOP;
      LinearLayout llTOP = (LinearLayout) rootView.findViewById(id);
      if (llTOP == null) {
        break missingId;
      }

      // The id llVideo must resolve to a RelativeLayout; a LinearLayout under this id would throw
      // ClassCastException rather than the missing-view exception.
      id = R.id.llVideo;
      RelativeLayout llVideo = (RelativeLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root cast restricts bind to LinearLayout roots.
      return new ActivityIssueHuiFu2Binding((LinearLayout) rootView, et02, fabu, imageGrid,
          imageView, ivCloseVideo, ivF, ivPlay, ivVideo, llPicture, llTOP, llVideo, tvTitle);
    }
    // The message names the id in full, for example "com.cysarix.lihua_android:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so callers get either a fully populated binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
