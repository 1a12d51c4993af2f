/*
 * Binds the fragment_shops layout, whose root is a LinearLayout, to a RecyclerView and a
 * SwipeRefreshLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks rcv_shops_list before swipe and throws NullPointerException naming the first one missing;
 * otherwise it returns an instance holding the root and both views.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class FragmentShopsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvShopsList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentShopsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvShopsList, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rcvShopsList = rcvShopsList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to supply the root's layout params, because inflation is always detached.
    // The manual addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcv_shops_list;
      RecyclerView rcvShopsList = rootView.findViewById(id);
      if (rcvShopsList == null) {
        break missingId;
      }

      // Reached only when the list exists. For example, if the list is present but swipe is not,
      // id is left as R.id.swipe and the message names that view.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // All lookups succeeded by this point. The layout root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new FragmentShopsBinding((LinearLayout) rootView, rcvShopsList, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
