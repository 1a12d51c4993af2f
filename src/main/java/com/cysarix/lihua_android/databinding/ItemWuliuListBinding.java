/*
 * Binds item_wuliu_list: a LinearLayout root with five TextViews and one ImageView. bind resolves
 * all six by ID in a fixed order, and each inflate overload ends in bind. Construction only
 * happens when every child is found, and the private constructor stores each reference in a final
 * field.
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

/**
 * A view binding class for the layout resource {@code item_wuliu_list.xml}.
 */
public final class ItemWuliuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddr;

  /**
   * Although prefixed like the TextView fields, this one is an ImageView. Text setters are not
   * available on it, and the layout's tv_hongdian view must be an ImageView for the assignment in
   * bind to hold at runtime.
   */
  @NonNull
  public final ImageView tvHongdian;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXian1;

  @NonNull
  public final TextView tvXian2;

  @NonNull
  public final TextView tvXiaoHeiDian;

  private ItemWuliuListBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvAddr,
      @NonNull ImageView tvHongdian,
      @NonNull TextView tvTime,
      @NonNull TextView tvXian1,
      @NonNull TextView tvXian2,
      @NonNull TextView tvXiaoHeiDian) {
    this.rootView = rootView;
    this.tvAddr = tvAddr;
    this.tvHongdian = tvHongdian;
    this.tvTime = tvTime;
    this.tvXian1 = tvXian1;
    this.tvXian2 = tvXian2;
    this.tvXiaoHeiDian = tvXiaoHeiDian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWuliuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWuliuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attaching is done here with addView
    // so the method keeps a handle on this layout's root, and a null parent with attachToParent
    // true fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_wuliu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWuliuListBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups decides which ID a failure reports. If both tv_time and tv_xian_2 are
      // missing, only tv_time is named, since the break comes after that lookup.
      id = R.id.tv_addr;
      TextView tvAddr = rootView.findViewById(id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_hongdian;
      ImageView tvHongdian = rootView.findViewById(id);
      if (tvHongdian == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_xian_1;
      TextView tvXian1 = rootView.findViewById(id);
      if (tvXian1 == null) {
        break missingId;
      }

      id = R.id.tv_xian_2;
      TextView tvXian2 = rootView.findViewById(id);
      if (tvXian2 == null) {
        break missingId;
      }

      id = R.id.tv_xiao_hei_dian;
      TextView tvXiaoHeiDian = rootView.findViewById(id);
      if (tvXiaoHeiDian == null) {
        break missingId;
      }

      return new ItemWuliuListBinding((LinearLayout) rootView, tvAddr, tvHongdian, tvTime, tvXian1,
          tvXian2, tvXiaoHeiDian);
    }
    // When the ID cannot be resolved to a name, getResourceName throws its own exception instead
    // of the NullPointerException built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
