/*
 * Binds six views of the activity_goods_order_logistics layout, a LinearLayout, a RecyclerView and
 * four TextViews, under a LinearLayout root. The inflate overloads build the tree and hand its
 * root to bind. bind checks each id in turn and builds the binding only when all six are present;
 * otherwise it throws, naming the first id it could not find.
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

public final class ActivityGoodsOrderLogisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvWuliu;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvKaidiCode;

  @NonNull
  public final TextView tvKuaidiName;

  @NonNull
  public final TextView tvOrderCode;

  private ActivityGoodsOrderLogisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doBack, @NonNull RecyclerView rcvWuliu, @NonNull TextView tvCopy,
      @NonNull TextView tvKaidiCode, @NonNull TextView tvKuaidiName,
      @NonNull TextView tvOrderCode) {
    // Stores each view once; all fields are final, so the binding cannot be pointed at a different
    // tree later.
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvWuliu = rcvWuliu;
    this.tvCopy = tvCopy;
    this.tvKaidiCode = tvKaidiCode;
    this.tvKuaidiName = tvKuaidiName;
    this.tvOrderCode = tvOrderCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while supplying parent gives the root LayoutParams from that parent without
    // attaching it, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.activity_goods_order_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsOrderLogisticsBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    // Lookups go from doBack to tv_order_code. If tv_copy were absent, id would hold R.id.tv_copy
    // when the break exits, and tv_kaidi_code onward would not be looked up.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(R.id.doBack);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_wuliu;
      RecyclerView rcvWuliu = rootView.findViewById(R.id.rcv_wuliu);
      if (rcvWuliu == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(R.id.tv_copy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_kaidi_code;
      TextView tvKaidiCode = rootView.findViewById(R.id.tv_kaidi_code);
      if (tvKaidiCode == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi_name;
      TextView tvKuaidiName = rootView.findViewById(R.id.tv_kuaidi_name);
      if (tvKuaidiName == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = rootView.findViewById(R.id.tv_order_code);
      if (tvOrderCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityGoodsOrderLogisticsBinding((LinearLayout) rootView, doBack, rcvWuliu,
          tvCopy, tvKaidiCode, tvKuaidiName, tvOrderCode);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
