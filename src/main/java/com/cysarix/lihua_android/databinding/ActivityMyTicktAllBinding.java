/*
 * Binds the activity_my_tickt_all layout: an ImageView, a TextView, a TabLayout and a ViewPager
 * under a LinearLayout root. inflate creates the tree and hands the root to bind. bind finds the
 * four ids in order and returns a binding, or throws NullPointerException naming the first absent
 * id.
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
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityMyTicktAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Held as a TextView. bind assigns the view with id iv_find_but to this type, so that element
   * must be a TextView or subclass.
   */
  @NonNull
  public final TextView ivFindBut;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager1;

  /**
   * Private; bind is the only caller and passes the views in lookup order.
   */
  private ActivityMyTicktAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivFindBut, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager mViewPager1) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFindBut = ivFindBut;
    this.mTabLayout = mTabLayout;
    this.mViewPager1 = mViewPager1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicktAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent-generated layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicktAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_tickt_all, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing view is reported after the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicktAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_but;
      TextView ivFindBut = rootView.findViewById(id);
      if (ivFindBut == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager1;
      ViewPager mViewPager1 = rootView.findViewById(id);
      if (mViewPager1 == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view.
      return new ActivityMyTicktAllBinding((LinearLayout) rootView, ivBack, ivFindBut, mTabLayout,
          mViewPager1);
    }
    // id holds the first lookup that failed, e.g. "com.cysarix.lihua_android:id/mTabLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
