/*
 * Gives typed access to the views of the activity_shops_list layout: a back-button container, a
 * tab strip, the RelativeLayout troubleSix and a pager. The inflate overloads build the view tree
 * from the layout resource and hand its root to bind. bind looks up the four views by ID and keeps
 * them in final fields next to the root. Because every path goes through bind, a layout missing
 * any of these IDs can't produce a binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class ActivityShopsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final RelativeLayout troubleSix;

  @NonNull
  public final ViewPager viewpager;

  private ActivityShopsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull TabLayout tablayout, @NonNull RelativeLayout troubleSix,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.tablayout = tablayout;
    this.troubleSix = troubleSix;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent's layout params but not attached, then added only when
    // attachToParent is true. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_shops_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The order is doBack, tablayout, trouble_six, viewpager, and the first null stops the chain.
    // For example, with trouble_six absent, id equals R.id.trouble_six at the break and viewpager
    // is not looked up.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityShopsListBinding((LinearLayout) rootView, doBack, tablayout, troubleSix,
          viewpager);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception text
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
