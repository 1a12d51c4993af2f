/*
 * Binds the fragment_goods_zhengshu layout: a NestedScrollView root wrapping the LinearLayout with
 * id ll_imgs_ui, exposed as llImgsUi. inflate produces the tree, bind resolves the LinearLayout by
 * id, and the private constructor is reached only once that lookup succeeds, so the final field is
 * non-null for the binding's whole life.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class FragmentGoodsZhengshuBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final LinearLayout llImgsUi;

  private FragmentGoodsZhengshuBinding(NestedScrollView rootView, LinearLayout llImgsUi) {
    this.rootView = rootView;
    this.llImgsUi = llImgsUi;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentGoodsZhengshuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGoodsZhengshuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the root afterwards keeps the returned view as the layout
    // root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_goods_zhengshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGoodsZhengshuBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      LinearLayout llImgsUi = rootView.findViewById(R.id.ll_imgs_ui);
      if (llImgsUi == null) {
        id = R.id.ll_imgs_ui;
        break missingId;
      }
      return new FragmentGoodsZhengshuBinding((NestedScrollView) rootView, llImgsUi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
