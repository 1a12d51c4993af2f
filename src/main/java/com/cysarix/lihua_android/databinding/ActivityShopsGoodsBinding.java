/*
 * Binds the views of the activity_shops_goods layout to typed public fields. Both inflate methods
 * inflate the layout without attaching it and then call bind. bind looks up six children by id in
 * a fixed order and throws with the first missing id; otherwise it passes them, with the
 * LinearLayout root, to the private constructor. getRoot returns that root.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

/**
 * The root type is LinearLayout, enforced by the cast in bind.
 */
public final class ActivityShopsGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  /**
   * Typed as ImageView here, while the goods-info binding reads the same id name as a
   * LinearLayout. Each type only needs to match its own layout, because findViewById's result is
   * cast to the type of the variable it is assigned to.
   */
  @NonNull
  public final ImageView ivInKefu;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout troubleSix;

  @NonNull
  public final TextView tvTitleShopsName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Positional parameters must follow the field order; the two LinearLayout arguments, rootView
   * and doBack, would compile if swapped.
   */
  private ActivityShopsGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull ImageView ivInKefu, @NonNull TabLayout tablayout,
      @NonNull RelativeLayout troubleSix, @NonNull TextView tvTitleShopsName,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.ivInKefu = ivInKefu;
    this.tablayout = tablayout;
    this.troubleSix = troubleSix;
    this.tvTitleShopsName = tvTitleShopsName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_shops_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsGoodsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks with id still set to that lookup's id. With doBack present but
    // iv_in_kefu absent, for example, the message names iv_in_kefu.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.iv_in_kefu;
      ImageView ivInKefu = rootView.findViewById(id);
      if (ivInKefu == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.trouble_six;
      RelativeLayout troubleSix = rootView.findViewById(id);
      if (troubleSix == null) {
        break missingId;
      }

      id = R.id.tv_title_shops_name;
      TextView tvTitleShopsName = rootView.findViewById(id);
      if (tvTitleShopsName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException even though
      // all six lookups succeeded.
      return new ActivityShopsGoodsBinding((LinearLayout) rootView, doBack, ivInKefu, tablayout,
          troubleSix, tvTitleShopsName, viewpager);
    }
    // Reached only after a break. The numeric id is turned into its package:id/name form for the
    // unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
