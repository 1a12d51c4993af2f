/*
 * Binds the fragment_shaidan layout, whose root is a RelativeLayout, to an ImageView, a TabLayout
 * and a ViewPager. Both inflate overloads produce the view tree and pass its root to bind. bind
 * looks the three children up in that order and throws NullPointerException naming the first one
 * absent. Otherwise it returns an immutable instance through which callers reach all three views.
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
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class FragmentShaidanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private FragmentShaidanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mImageView,
      @NonNull TabLayout tablayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShaidanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShaidanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and only attached afterwards when attachToParent is
    // true. A null parent with attachToParent true therefore ends in NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_shaidan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShaidanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, suppose mImageView is found but tablayout is not. id then stays R.id.tablayout
    // when the block is left, viewpager is never searched, and the message names tablayout.
    missingId: {
      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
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

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentShaidanBinding((RelativeLayout) rootView, mImageView, tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
