/*
 * Wraps the item_content layout, binding six views under a LinearLayout root: a MyGridView, three
 * layout containers and two TextViews. inflate builds the tree, and bind looks up each id in a
 * fixed order. bind returns only when all six are present, otherwise it throws
 * NullPointerException naming the first id not found.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.MyGridView;

public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gvImages;

  @NonNull
  public final LinearLayout llDetail01;

  @NonNull
  public final LinearLayout llbt;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so every instance comes from bind with all six views non-null.
   */
  private ItemContentBinding(@NonNull LinearLayout rootView, @NonNull MyGridView gvImages,
      @NonNull LinearLayout llDetail01, @NonNull LinearLayout llbt, @NonNull RelativeLayout rl4,
      @NonNull TextView tvContent, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.gvImages = gvImages;
    this.llDetail01 = llDetail01;
    this.llbt = llbt;
    this.rl4 = rl4;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): unattached, with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root, not the parent, reaches bind; addView
    // attaches on request and fails on a null parent.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Order is gv_images, ll_detail01, llbt, rl4, tv_content, tv_description; for example, with
    // rl4 and tv_content both absent the exception names rl4.
    missingId: {
      id = R.id.gv_images;
      MyGridView gvImages = rootView.findViewById(id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ll_detail01;
      LinearLayout llDetail01 = rootView.findViewById(id);
      if (llDetail01 == null) {
        break missingId;
      }

      id = R.id.llbt;
      LinearLayout llbt = rootView.findViewById(id);
      if (llbt == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; a non-LinearLayout root then throws
      // ClassCastException.
      return new ItemContentBinding((LinearLayout) rootView, gvImages, llDetail01, llbt, rl4,
          tvContent, tvDescription);
    }
    // getResourceName gives the package:type/entry form, so the message pins down the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
