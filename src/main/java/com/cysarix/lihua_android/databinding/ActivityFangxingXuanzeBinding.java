/*
 * Binds the activity_fangxing_xuanze layout, whose root is a RelativeLayout, to eleven typed
 * fields, including two RecyclerViews, a Button, TextViews and nested layouts. bind finds ten of
 * them by id in a fixed order and uses the root itself for rl. inflate only builds the tree and
 * delegates to bind. A missing child stops construction with an exception that names it.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityFangxingXuanzeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button butYuyue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RecyclerView rcvChuangxing;

  @NonNull
  public final RecyclerView rcvFangxing;

  /**
   * Holds the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMaxNumber;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as a plain View, so a view of any class with id v1 satisfies the lookup; widget-specific
   * methods need a cast.
   */
  @NonNull
  public final View v1;

  private ActivityFangxingXuanzeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull Button butYuyue, @NonNull ImageView ivBack,
      @NonNull RelativeLayout r1, @NonNull RecyclerView rcvChuangxing,
      @NonNull RecyclerView rcvFangxing, @NonNull RelativeLayout rl, @NonNull TextView tv1,
      @NonNull TextView tvMaxNumber, @NonNull TextView tvTotal, @NonNull View v1) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butYuyue = butYuyue;
    this.ivBack = ivBack;
    this.r1 = r1;
    this.rcvChuangxing = rcvChuangxing;
    this.rcvFangxing = rcvFangxing;
    this.rl = rl;
    this.tv1 = tv1;
    this.tvMaxNumber = tvMaxNumber;
    this.tvTotal = tvTotal;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFangxingXuanzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFangxingXuanzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment happens through addView below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_fangxing_xuanze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFangxingXuanzeBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so after a break it holds the first failing id. If
    // rcv_fangxing is missing, for example, bottom through rcv_chuangxing were found and tv_1
    // onward are never searched.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_yuyue;
      Button butYuyue = rootView.findViewById(R.id.but_yuyue);
      if (butYuyue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.rcv_chuangxing;
      RecyclerView rcvChuangxing = rootView.findViewById(R.id.rcv_chuangxing);
      if (rcvChuangxing == null) {
        break missingId;
      }

      id = R.id.rcv_fangxing;
      RecyclerView rcvFangxing = rootView.findViewById(R.id.rcv_fangxing);
      if (rcvFangxing == null) {
        break missingId;
      }

      // There is no lookup or null check here, and id keeps its previous value. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_maxNumber;
      TextView tvMaxNumber = rootView.findViewById(R.id.tv_maxNumber);
      if (tvMaxNumber == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rl, so getRoot() and rl return the same
      // RelativeLayout.
      return new ActivityFangxingXuanzeBinding((RelativeLayout) rootView, bottom, butYuyue, ivBack,
          r1, rcvChuangxing, rcvFangxing, rl, tv1, tvMaxNumber, tvTotal, v1);
    }
    // The numeric id becomes its full resource name, so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
