/*
 * Binds the activity_lvyoupinjia_list layout, whose LinearLayout root holds a doBack LinearLayout
 * and a RecyclerView. inflate produces the tree and passes its root to bind, which finds both ids
 * or throws NullPointerException naming the first missing one.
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

public final class ActivityLvyoupinjiaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvPingjiaList;

  private ActivityLvyoupinjiaListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doBack, @NonNull RecyclerView rcvPingjiaList) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvPingjiaList = rcvPingjiaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvyoupinjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvyoupinjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lvyoupinjia_list, parent, false);
    // Attaching happens only after inflation and before binding; a null parent with true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvyoupinjiaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // doBack is checked first, so if both views are missing the error names doBack.
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_pingjia_list;
      RecyclerView rcvPingjiaList = rootView.findViewById(id);
      if (rcvPingjiaList == null) {
        break missingId;
      }

      return new ActivityLvyoupinjiaListBinding((LinearLayout) rootView, doBack, rcvPingjiaList);
    }
    // Reached only through break. getResourceName gives the full name, ending in
    // id/rcv_pingjia_list when only the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
