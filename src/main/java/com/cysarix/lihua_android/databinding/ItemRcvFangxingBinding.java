/*
 * Holds the views of one item_rcv_fangxing layout: a LinearLayout root with four TextViews stored
 * in final fields. Both inflate overloads pass the inflated root to bind, which finds each
 * TextView by ID and is the only factory, since the constructor is private.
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

public final class ItemRcvFangxingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvMxaNum;

  private ItemRcvFangxingBinding(@NonNull LinearLayout rootView, @NonNull TextView roomName,
      @NonNull TextView tv1, @NonNull TextView tvJiage, @NonNull TextView tvMxaNum) {
    this.rootView = rootView;
    this.roomName = roomName;
    this.tv1 = tv1;
    this.tvJiage = tvJiage;
    this.tvMxaNum = tvMxaNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvFangxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvFangxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the inflated root for bind, with layout params from
    // parent; attaching happens through addView only when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rcv_fangxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvFangxingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup records its ID before searching, so a break makes the exception name the first
    // missing view. Example: if tv_1 is absent, room_name is found first and tv_jiage and
    // tv_mxa_num are skipped.
    missingId: {
      id = R.id.room_name;
      TextView roomName = (TextView) rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = (TextView) rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_mxa_num;
      TextView tvMxaNum = (TextView) rootView.findViewById(id);
      if (tvMxaNum == null) {
        break missingId;
      }

      // Runs only when all four views exist; a non-LinearLayout root makes the cast throw.
      return new ItemRcvFangxingBinding((LinearLayout) rootView, roomName, tv1, tvJiage, tvMxaNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
