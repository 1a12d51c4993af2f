/*
 * Binds the fragment_shops_goods_order layout, exposing its LinearLayout root, a RecyclerView and
 * a SwipeRefreshLayout. Callers inflate through either inflate method or pass an existing view to
 * bind. bind looks up both children and throws, naming the missing id, if either is absent. The
 * two children are fixed at construction and never reassigned.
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

public final class FragmentShopsGoodsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvShopsGoodsOrderList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentShopsGoodsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvShopsGoodsOrderList, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.rcvShopsGoodsOrderList = rcvShopsGoodsOrderList;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsGoodsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsGoodsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false gives the root layout params matching the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_shops_goods_order, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsGoodsOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcv_shops_goods_order_list;
      RecyclerView rcvShopsGoodsOrderList = rootView.findViewById(id);
      if (rcvShopsGoodsOrderList == null) {
        break missingId;
      }

      // Looked up from the root like the list, so swipe may sit anywhere in the hierarchy,
      // including around the list.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentShopsGoodsOrderBinding((LinearLayout) rootView, rcvShopsGoodsOrderList,
          swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
