/*
 * Binds the activity_lvyou_order_info layout: a LinearLayout root with one LinearLayout and ten
 * TextViews found by id. inflate creates the view tree and hands its root to bind. bind checks the
 * eleven ids in declaration order, builds the binding when all are present, and otherwise throws
 * NullPointerException naming the first absent id. getRoot returns the same root that bind
 * received.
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

public final class ActivityLvyouOrderInfoBinding implements ViewBinding {
  /**
   * Not public, unlike the child views; callers reach it through getRoot, which is what
   * ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvBut1;

  @NonNull
  public final TextView tvBut2;

  @NonNull
  public final TextView tvCanfangNum;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvLianxiKefu;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserTel;

  /**
   * Private, so the only way to get an instance is bind, which guarantees each argument is
   * non-null.
   */
  private ActivityLvyouOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doBack, @NonNull TextView tvBeizhu, @NonNull TextView tvBut1,
      @NonNull TextView tvBut2, @NonNull TextView tvCanfangNum, @NonNull TextView tvContentTitle,
      @NonNull TextView tvLianxiKefu, @NonNull TextView tvStartTime, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNum, @NonNull TextView tvUserTel) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.tvBeizhu = tvBeizhu;
    this.tvBut1 = tvBut1;
    this.tvBut2 = tvBut2;
    this.tvCanfangNum = tvCanfangNum;
    this.tvContentTitle = tvContentTitle;
    this.tvLianxiKefu = tvLianxiKefu;
    this.tvStartTime = tvStartTime;
    this.tvUserName = tvUserName;
    this.tvUserNum = tvUserNum;
    this.tvUserTel = tvUserTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root's
   * layout_ attributes from the XML are not turned into layout params.
   */
  @NonNull
  public static ActivityLvyouOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvyouOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. Inflating with true would return the parent, and bind would
    // then cast the parent and search its whole subtree instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_lvyou_order_info, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if a view is missing the root is already in parent when the
      // exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvyouOrderInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.doBack;
      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with this id but a different class throws ClassCastException instead of reaching the
      // missing-id path.
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.tv_beizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tv_but_1;
      TextView tvBut1 = rootView.findViewById(id);
      if (tvBut1 == null) {
        break missingId;
      }

      id = R.id.tv_but_2;
      TextView tvBut2 = rootView.findViewById(id);
      if (tvBut2 == null) {
        break missingId;
      }

      id = R.id.tv_canfang_num;
      TextView tvCanfangNum = rootView.findViewById(id);
      if (tvCanfangNum == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_lianxi_kefu;
      TextView tvLianxiKefu = rootView.findViewById(id);
      if (tvLianxiKefu == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = rootView.findViewById(id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tv_user_tel;
      TextView tvUserTel = rootView.findViewById(id);
      if (tvUserTel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The unchecked cast means a root that
      // is not a LinearLayout throws ClassCastException here.
      return new ActivityLvyouOrderInfoBinding((LinearLayout) rootView, doBack, tvBeizhu, tvBut1,
          tvBut2, tvCanfangNum, tvContentTitle, tvLianxiKefu, tvStartTime, tvUserName, tvUserNum,
          tvUserTel);
    }
    // id is the last one tried, so the message names exactly the view that was absent, e.g.
    // "com.cysarix.lihua_android:id/doBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
