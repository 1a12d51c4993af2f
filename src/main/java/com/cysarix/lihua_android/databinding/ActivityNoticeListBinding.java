/*
 * Wraps the activity_notice_list layout and exposes its root LinearLayout, a LinearLayout row and
 * a RecyclerView as typed fields, so callers do not repeat findViewById. Callers either inflate,
 * which builds the view tree and passes it to bind, or call bind on a tree they already have. Bind
 * is the only path that calls the constructor, so an instance exists only when every required view
 * was found.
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

public final class ActivityNoticeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvNoticeList;

  /**
   * Private so that instances come only from bind, after each lookup has succeeded.
   */
  private ActivityNoticeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RecyclerView rcvNoticeList) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvNoticeList = rcvNoticeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so the inflater returns the layout's own top view rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_notice_list;
      RecyclerView rcvNoticeList = (RecyclerView) rootView.findViewById(id);
      if (rcvNoticeList == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException when given a view that is not a
      // LinearLayout.
      return new ActivityNoticeListBinding((LinearLayout) rootView, doBack, rcvNoticeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
