/*
 * Binds the item_evaluate_pic_ui layout, whose root is a RelativeLayout holding two ImageViews,
 * img and ivDelImg. inflate builds the tree, and bind resolves both children before the private
 * constructor stores them, so an instance always carries both.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class ItemEvaluatePicUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivDelImg;

  private ItemEvaluatePicUiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivDelImg) {
    this.rootView = rootView;
    this.img = img;
    this.ivDelImg = ivDelImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluatePicUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the row is created detached and without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluatePicUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evaluate_pic_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluatePicUiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    // If img is absent the block exits before iv_del_img is looked up, so only the first missing
    // id reaches the exception below.
    missingId: {
      id = R.id.img;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_del_img;
      ImageView ivDelImg = (ImageView) rootView.findViewById(id);
      if (ivDelImg == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemEvaluatePicUiBinding((RelativeLayout) rootView, img, ivDelImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
