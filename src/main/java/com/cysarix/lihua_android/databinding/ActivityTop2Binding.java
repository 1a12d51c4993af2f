/*
 * Binds the activity_top2 layout, a LinearLayout root with an ImageView and a title TextView. bind
 * finds those two views by ID and reuses the root itself as llTOP, so three fields plus getRoot
 * cover the layout. The inflate overloads create the tree and route it through bind.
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
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityTop2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final LinearLayout llTOP;

  @NonNull
  public final TextView tvTitle;

  private ActivityTop2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivF,
      @NonNull LinearLayout llTOP, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivF = ivF;
    this.llTOP = llTOP;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached to parent only when attachToParent is true. Passing true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTop2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // iv_f is searched first, then tv_title. The first one missing decides the reported ID.
    missingId: {
      id = R.id.iv_f;
      ImageView ivF = rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      // llTOP is not looked up: it is the root cast to LinearLayout, so llTOP and getRoot return
      // the same object and it can never be the missing view.
      LinearLayout llTOP = (LinearLayout) rootView;

      // id is not reassigned for llTOP, so a missing tv_title is the next possible failure after
      // iv_f.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Any non-LinearLayout root throws ClassCastException at these casts.
      return new ActivityTop2Binding((LinearLayout) rootView, ivF, llTOP, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
