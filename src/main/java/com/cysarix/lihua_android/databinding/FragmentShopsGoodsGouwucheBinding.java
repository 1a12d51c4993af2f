/*
 * Binds the fragment_shops_goods_gouwuche layout, exposing its LinearLayout root and four child
 * views. Both inflate methods hand the inflated view to bind. bind checks the ids in order and
 * builds the object only when all are found. llGouwucheUi and rootView are set from the same
 * object, so getRoot() and llGouwucheUi return one view.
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

public final class FragmentShopsGoodsGouwucheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGouwucheUi;

  @NonNull
  public final RecyclerView rcvGoodsListCar;

  @NonNull
  public final TextView tvQingkongCar;

  @NonNull
  public final TextView tvYingcangUi;

  @NonNull
  public final TextView tvYingcangUi2;

  private FragmentShopsGoodsGouwucheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGouwucheUi, @NonNull RecyclerView rcvGoodsListCar,
      @NonNull TextView tvQingkongCar, @NonNull TextView tvYingcangUi,
      @NonNull TextView tvYingcangUi2) {
    this.rootView = rootView;
    this.llGouwucheUi = llGouwucheUi;
    this.rcvGoodsListCar = rcvGoodsListCar;
    this.tvQingkongCar = tvQingkongCar;
    this.tvYingcangUi = tvYingcangUi;
    this.tvYingcangUi2 = tvYingcangUi2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsGoodsGouwucheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsGoodsGouwucheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so parent only supplies layout params and the attach
    // step below is the single place the view is added.
    View root = inflater.inflate(R.layout.fragment_shops_goods_gouwuche, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsGoodsGouwucheBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as llGouwucheUi, so it needs no lookup and no null check; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llGouwucheUi = (LinearLayout) rootView;

      // Each of the four ids below is searched from the root down; the first one missing ends the
      // block with id still set to it.
      id = R.id.rcv_goods_list_car;
      RecyclerView rcvGoodsListCar = rootView.findViewById(id);
      if (rcvGoodsListCar == null) {
        break missingId;
      }

      id = R.id.tv_qingkong_car;
      TextView tvQingkongCar = rootView.findViewById(id);
      if (tvQingkongCar == null) {
        break missingId;
      }

      id = R.id.tv_yingcang_ui;
      TextView tvYingcangUi = rootView.findViewById(id);
      if (tvYingcangUi == null) {
        break missingId;
      }

      id = R.id.tv_yingcang_ui_2;
      TextView tvYingcangUi2 = rootView.findViewById(id);
      if (tvYingcangUi2 == null) {
        break missingId;
      }

      return new FragmentShopsGoodsGouwucheBinding((LinearLayout) rootView, llGouwucheUi,
          rcvGoodsListCar, tvQingkongCar, tvYingcangUi, tvYingcangUi2);
    }
    // Only a break reaches here, so id names the first missing view and the exception reports it
    // by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
