/*
 * Wraps the activity_shops_goods_order layout so callers get typed access to its views. Both
 * inflate overloads turn the layout resource into a view tree and pass its root to bind. bind
 * finds the back-button container, the tab strip and the pager by ID and stores them with the root
 * in final fields. Code that already holds an inflated tree can call bind directly, and a missing
 * view fails the same way on every path.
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

import com.cysarix.lihua_android.R;

public final class ActivityShopsGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityShopsGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doBack, @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false inflates against parent, so its layout params apply, but leaves the view
    // detached; addView attaches it only on request. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_shops_goods_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsGoodsOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The lookups run in order: doBack, tablayout, viewpager. If doBack is found but tablayout is
    // not, id still holds R.id.tablayout at the break, so the message names tablayout and
    // viewpager is never searched.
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityShopsGoodsOrderBinding((LinearLayout) rootView, doBack, tablayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
