/*
 * Holds typed references to the LinearLayout root of item_tickt2 and its four TextViews. Both
 * inflate overloads end in bind, which finds each child by ID in a fixed order and builds an
 * instance only when all four are present. Otherwise it throws, so every public field of a
 * returned binding is non-null. The private constructor sets each field once.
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

/**
 * A view binding class for the layout resource {@code item_tickt2.xml}.
 */
public final class ItemTickt2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponMeetPrice;

  @NonNull
  public final TextView couponMinusPrice;

  @NonNull
  public final TextView couponType;

  @NonNull
  public final TextView time;

  private ItemTickt2Binding(
      @NonNull LinearLayout rootView,
      @NonNull TextView couponMeetPrice,
      @NonNull TextView couponMinusPrice,
      @NonNull TextView couponType,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.couponMeetPrice = couponMeetPrice;
    this.couponMinusPrice = couponMinusPrice;
    this.couponType = couponType;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTickt2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTickt2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Attaching is left false
    // so the call returns this layout's own root rather than parent, and the root is added by hand
    // below. With attachToParent true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_tickt2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTickt2Binding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.couponMeetPrice;
      TextView couponMeetPrice = rootView.findViewById(id);
      if (couponMeetPrice == null) {
        break missingId;
      }

      id = R.id.couponMinusPrice;
      TextView couponMinusPrice = rootView.findViewById(id);
      if (couponMinusPrice == null) {
        break missingId;
      }

      id = R.id.couponType;
      TextView couponType = rootView.findViewById(id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemTickt2Binding((LinearLayout) rootView, couponMeetPrice, couponMinusPrice,
          couponType, time);
    }
    // id still holds the last ID tried, so a layout without time yields a message ending in a name
    // like com.cysarix.lihua_android:id/time. An ID the resources do not know makes
    // getResourceName throw before this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
