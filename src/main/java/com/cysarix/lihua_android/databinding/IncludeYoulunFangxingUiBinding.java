/*
 * Wraps the include_youlun_fangxing_ui layout, whose LinearLayout root is also exposed as
 * llYoulunUi alongside a RecyclerView found by id. Only the RecyclerView is looked up. A missing
 * rcv_youlun_fangxing makes bind throw NullPointerException naming it.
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

public final class IncludeYoulunFangxingUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llYoulunUi;

  @NonNull
  public final RecyclerView rcvYoulunFangxing;

  private IncludeYoulunFangxingUiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llYoulunUi, @NonNull RecyclerView rcvYoulunFangxing) {
    this.rootView = rootView;
    this.llYoulunUi = llYoulunUi;
    this.rcvYoulunFangxing = rcvYoulunFangxing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeYoulunFangxingUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeYoulunFangxingUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root since attachToRoot is false; an attach on request goes through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_youlun_fangxing_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeYoulunFangxingUiBinding bind(@NonNull View rootView) {
    // The root view itself is llYoulunUi.
    LinearLayout llYoulunUi = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when rcv_youlun_fangxing exists.
    int id;
    missingId: {
      id = R.id.rcv_youlun_fangxing;
      RecyclerView rcvYoulunFangxing = rootView.findViewById(id);
      if (rcvYoulunFangxing == null) {
        break missingId;
      }

      // rootView and llYoulunUi are passed the same object, so getRoot() and llYoulunUi always
      // refer to one view.
      return new IncludeYoulunFangxingUiBinding((LinearLayout) rootView, llYoulunUi,
          rcvYoulunFangxing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
