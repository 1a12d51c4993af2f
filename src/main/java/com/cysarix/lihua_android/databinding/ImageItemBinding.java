/*
 * Wraps the image_item layout, whose root is a SquareRelativeLayout holding an ImageView and a
 * LinearLayout. bind finds them by the ids image and ll_guan and returns an instance only when
 * both are found. Otherwise it throws NullPointerException naming the missing id.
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

import com.imnjh.imagepicker.widget.SquareRelativeLayout;
import com.cysarix.lihua_android.R;

public final class ImageItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llGuan;

  private ImageItemBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llGuan) {
    this.rootView = rootView;
    this.image = image;
    this.llGuan = llGuan;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    // Returned as SquareRelativeLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; no parent LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the SquareRelativeLayout; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // image is checked before ll_guan, so if both are missing the message names image.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_guan;
      LinearLayout llGuan = rootView.findViewById(id);
      if (llGuan == null) {
        break missingId;
      }

      // A root that is not a SquareRelativeLayout throws ClassCastException here.
      return new ImageItemBinding((SquareRelativeLayout) rootView, image, llGuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
