/*
 * Wraps the activity_pingjia_list layout and exposes its LinearLayout root, a LinearLayout row and
 * a RecyclerView as typed fields. Inflate builds the tree and then calls bind. Bind verifies both
 * children before calling the private constructor, so no field is ever null.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivityPingjiaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvGoodsList;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private ActivityPingjiaListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RecyclerView rcvGoodsList) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvGoodsList = rcvGoodsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPingjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs as its starting
    // view.
    View root = inflater.inflate(R.layout.activity_pingjia_list, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPingjiaListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so the RecyclerView may sit at any
      // depth in the layout.
      id = R.id.rcv_goods_list;
      RecyclerView rcvGoodsList = (RecyclerView) rootView.findViewById(id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      // The root is cast, so binding a tree whose top view is not a LinearLayout throws
      // ClassCastException.
      return new ActivityPingjiaListBinding((LinearLayout) rootView, doBack, rcvGoodsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
