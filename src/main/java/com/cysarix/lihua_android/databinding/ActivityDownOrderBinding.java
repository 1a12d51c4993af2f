/*
 * Binds the activity_down_order layout to nine final typed fields, including a RecyclerView and
 * eight other views. inflate builds the tree unattached, attaches it only on request and passes
 * the root to bind. bind looks up every child by id in field order and throws a
 * NullPointerException naming the first id not found, so no partly filled binding is ever
 * returned.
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

public final class ActivityDownOrderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and not looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvShopsGoodsList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTijiao;

  /**
   * A TextView found under tv_to_add_addr, distinct from tvToAddAddr2 below.
   */
  @NonNull
  public final TextView tvToAddAddr;

  /**
   * Typed as LinearLayout, so the view with id tv_to_add_addr_2 must be one; findViewById's
   * generic result is cast at assignment, and a mismatched type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvToAddAddr2;

  @NonNull
  public final TextView tvUserAddr;

  @NonNull
  public final TextView tvUserNameAndTel;

  @NonNull
  public final TextView tvZongJia;

  private ActivityDownOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RecyclerView rcvShopsGoodsList, @NonNull TextView tvNum, @NonNull TextView tvTijiao,
      @NonNull TextView tvToAddAddr, @NonNull LinearLayout tvToAddAddr2,
      @NonNull TextView tvUserAddr, @NonNull TextView tvUserNameAndTel, @NonNull TextView tvZongJia) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvShopsGoodsList = rcvShopsGoodsList;
    this.tvNum = tvNum;
    this.tvTijiao = tvTijiao;
    this.tvToAddAddr = tvToAddAddr;
    this.tvToAddAddr2 = tvToAddAddr2;
    this.tvUserAddr = tvUserAddr;
    this.tvUserNameAndTel = tvUserNameAndTel;
    this.tvZongJia = tvZongJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the call returns the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_down_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownOrderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it is the id that failed.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_shops_goods_list;
      RecyclerView rcvShopsGoodsList = rootView.findViewById(id);
      if (rcvShopsGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_to_add_addr;
      TextView tvToAddAddr = rootView.findViewById(id);
      if (tvToAddAddr == null) {
        break missingId;
      }

      // For example, a layout lacking only tv_to_add_addr_2 breaks here with id still set to it,
      // and the exception names that resource.
      id = R.id.tv_to_add_addr_2;
      LinearLayout tvToAddAddr2 = rootView.findViewById(id);
      if (tvToAddAddr2 == null) {
        break missingId;
      }

      id = R.id.tv_user_addr;
      TextView tvUserAddr = rootView.findViewById(id);
      if (tvUserAddr == null) {
        break missingId;
      }

      id = R.id.tv_user_name_and_tel;
      TextView tvUserNameAndTel = rootView.findViewById(id);
      if (tvUserNameAndTel == null) {
        break missingId;
      }

      id = R.id.tv_zong_jia;
      TextView tvZongJia = rootView.findViewById(id);
      if (tvZongJia == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // top view is not a LinearLayout.
      return new ActivityDownOrderBinding((LinearLayout) rootView, doBack, rcvShopsGoodsList, tvNum,
          tvTijiao, tvToAddAddr, tvToAddAddr2, tvUserAddr, tvUserNameAndTel, tvZongJia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
