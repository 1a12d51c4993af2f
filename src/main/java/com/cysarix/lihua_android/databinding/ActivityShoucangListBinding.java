/*
 * Binds the activity_shoucang_list layout, exposing its back-button container and a RecyclerView
 * held in rcvPingjiaList. The inflate overloads create the tree and route it through bind. bind
 * finds both views by ID and throws if either one is absent.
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

public final class ActivityShoucangListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvPingjiaList;

  private ActivityShoucangListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShoucangListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the root gets no parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoucangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_shoucang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoucangListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // doBack is checked first. If it is missing, the message names doBack even when
    // rcv_pingjia_list is also absent.
    missingId: {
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

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityShoucangListBinding((LinearLayout) rootView, doBack, rcvPingjiaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
