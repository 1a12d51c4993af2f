/*
 * Wraps the activity_qu_jie_suan layout and exposes its LinearLayout root, a LinearLayout row, a
 * RecyclerView and three TextViews as typed fields. Inflate builds the tree and passes it to bind.
 * Bind checks each child in turn and calls the private constructor only when all five exist, so
 * callers never see a null field.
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
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityQuJieSuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvShopsGoodsList;

  @NonNull
  public final TextView tvQuanXuan;

  @NonNull
  public final TextView tvToJieSuan;

  @NonNull
  public final TextView tvZongJia;

  /**
   * Private; bind supplies every argument after its null checks.
   */
  private ActivityQuJieSuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RecyclerView rcvShopsGoodsList, @NonNull TextView tvQuanXuan,
      @NonNull TextView tvToJieSuan, @NonNull TextView tvZongJia) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvShopsGoodsList = rcvShopsGoodsList;
    this.tvQuanXuan = tvQuanXuan;
    this.tvToJieSuan = tvToJieSuan;
    this.tvZongJia = tvZongJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuJieSuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuJieSuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even with a parent, so root is the layout's top view and bind can cast it.
    View root = inflater.inflate(R.layout.activity_qu_jie_suan, parent, false);
    // A null parent combined with attachToParent set to true throws NullPointerException in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuJieSuanBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_shops_goods_list;
      RecyclerView rcvShopsGoodsList = (RecyclerView) rootView.findViewById(id);
      if (rcvShopsGoodsList == null) {
        break missingId;
      }

      // The three TextViews are checked in order tv_quan_xuan, tv_to_jie_suan, tv_zong_jia; if the
      // last two are both absent, only tv_to_jie_suan is named.
      id = R.id.tv_quan_xuan;
      TextView tvQuanXuan = (TextView) rootView.findViewById(id);
      if (tvQuanXuan == null) {
        break missingId;
      }

      id = R.id.tv_to_jie_suan;
      TextView tvToJieSuan = (TextView) rootView.findViewById(id);
      if (tvToJieSuan == null) {
        break missingId;
      }

      id = R.id.tv_zong_jia;
      TextView tvZongJia = (TextView) rootView.findViewById(id);
      if (tvZongJia == null) {
        break missingId;
      }

      // Binding a tree whose top view is not a LinearLayout fails on this cast with
      // ClassCastException.
      return new ActivityQuJieSuanBinding((LinearLayout) rootView, doBack, rcvShopsGoodsList,
          tvQuanXuan, tvToJieSuan, tvZongJia);
    }
    // Looks up the name of whichever id was stored at the step that broke out, so the message
    // points to the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
