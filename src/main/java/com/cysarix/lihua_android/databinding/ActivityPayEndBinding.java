/*
 * Wraps the activity_pay_end layout and exposes a LinearLayout root, a LinearLayout row and three
 * TextViews as typed fields. Inflate creates the tree and hands it to bind. Bind looks up each
 * child by id and builds the object only when all of them exist, so the fields are never null
 * after construction.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityPayEndBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvInOrder;

  @NonNull
  public final TextView tvJine;

  /**
   * Private so that construction goes through bind's checks.
   */
  private ActivityPayEndBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull TextView tvBackHome, @NonNull TextView tvInOrder, @NonNull TextView tvJine) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.tvBackHome = tvBackHome;
    this.tvInOrder = tvInOrder;
    this.tvJine = tvJine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attachment is done below, only on
    // request.
    View root = inflater.inflate(R.layout.activity_pay_end, parent, false);
    // attachToParent set to true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayEndBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.tv_back_home;
      TextView tvBackHome = (TextView) rootView.findViewById(id);
      if (tvBackHome == null) {
        break missingId;
      }

      id = R.id.tv_in_order;
      TextView tvInOrder = (TextView) rootView.findViewById(id);
      if (tvInOrder == null) {
        break missingId;
      }

      // tv_jine is checked last, so it is reported only when every earlier view is present.
      id = R.id.tv_jine;
      TextView tvJine = (TextView) rootView.findViewById(id);
      if (tvJine == null) {
        break missingId;
      }

      // Requires the top view to be a LinearLayout; the cast throws ClassCastException otherwise.
      return new ActivityPayEndBinding((LinearLayout) rootView, doBack, tvBackHome, tvInOrder,
          tvJine);
    }
    // Converts the id captured at the failing step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
