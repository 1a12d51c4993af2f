/*
 * Binds the fragment_grouping_buying layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout from the SmartRefresh library. inflate builds the tree and hands its root to
 * bind, which finds recycler first and refreshLayout second and constructs the binding only after
 * both are present.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarix.lihua_android.R;

public final class FragmentGroupingBuyingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refreshLayout;

  private FragmentGroupingBuyingBinding(LinearLayout rootView, RecyclerView recycler,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupingBuyingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupingBuyingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by addView after inflation rather than by the inflater, so the view passed
    // to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_grouping_buying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupingBuyingBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }
      // Reached only when recycler was found; a missing refreshLayout reports its own id, so the
      // message names exactly one absent view.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      return new FragmentGroupingBuyingBinding((LinearLayout) rootView, recycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
