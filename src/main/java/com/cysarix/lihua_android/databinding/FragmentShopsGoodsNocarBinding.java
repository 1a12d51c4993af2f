/*
 * Binds the fragment_shops_goods_nocar layout, which holds two RecyclerViews under a
 * RelativeLayout root. Either inflate method inflates the layout without attaching, optionally
 * adds it to parent, then calls bind. bind returns a binding only when both lists are found.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class FragmentShopsGoodsNocarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final RecyclerView rcvOneType;

  private FragmentShopsGoodsNocarBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvGoodsList, @NonNull RecyclerView rcvOneType) {
    this.rootView = rootView;
    this.rcvGoodsList = rcvGoodsList;
    this.rcvOneType = rcvOneType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsGoodsNocarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so no layout params come from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsGoodsNocarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shops_goods_nocar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsGoodsNocarBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      // rcv_goods_list is checked before rcv_one_type; if both are absent, only rcv_goods_list
      // appears in the exception.
      id = R.id.rcv_goods_list;
      RecyclerView rcvGoodsList = rootView.findViewById(id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.rcv_one_type;
      RecyclerView rcvOneType = rootView.findViewById(id);
      if (rcvOneType == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups succeed.
      return new FragmentShopsGoodsNocarBinding((RelativeLayout) rootView, rcvGoodsList,
          rcvOneType);
    }
    // getResourceName needs a defined id; here it is always one of the two R.id values assigned
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
