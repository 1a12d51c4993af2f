/*
 * Wraps the inflated fragment_shops_goods layout, keeping its RelativeLayout root and eight child
 * views as final fields so callers never look them up again. Both inflate methods pass the new
 * view to bind. bind resolves each id in turn and calls the private constructor only when every
 * view is present. A layout missing any required id makes bind throw rather than return a partly
 * filled binding.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class FragmentShopsGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvGoodsList;

  @NonNull
  public final RecyclerView rcvOneType;

  @NonNull
  public final RelativeLayout rlIsShowPopuWeizhi;

  @NonNull
  public final RelativeLayout rlLlll;

  @NonNull
  public final TextView tvGoodsSelectedNum;

  @NonNull
  public final ImageView tvOpenGouwuche;

  @NonNull
  public final TextView tvQujiesun;

  @NonNull
  public final TextView tvZongjia;

  private FragmentShopsGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvGoodsList, @NonNull RecyclerView rcvOneType,
      @NonNull RelativeLayout rlIsShowPopuWeizhi, @NonNull RelativeLayout rlLlll,
      @NonNull TextView tvGoodsSelectedNum, @NonNull ImageView tvOpenGouwuche,
      @NonNull TextView tvQujiesun, @NonNull TextView tvZongjia) {
    this.rootView = rootView;
    this.rcvGoodsList = rcvGoodsList;
    this.rcvOneType = rcvOneType;
    this.rlIsShowPopuWeizhi = rlIsShowPopuWeizhi;
    this.rlLlll = rlLlll;
    this.tvGoodsSelectedNum = tvGoodsSelectedNum;
    this.tvOpenGouwuche = tvOpenGouwuche;
    this.tvQujiesun = tvQujiesun;
    this.tvZongjia = tvZongjia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without adding the view; attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_shops_goods, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so if both rcv_one_type and
    // tv_zongjia are absent the message names only rcv_one_type.
    missingId: {
      id = R.id.rcv_goods_list;
      RecyclerView rcvGoodsList = rootView.findViewById(id);
      if (rcvGoodsList == null) {
        break missingId;
      }

      id = R.id.rcv_one_type;
      RecyclerView rcvOneType = rootView.findViewById(id);
      if (rcvOneType == null) {
        break missingId;
      }

      id = R.id.rl_is_show_popu_weizhi;
      RelativeLayout rlIsShowPopuWeizhi = rootView.findViewById(id);
      if (rlIsShowPopuWeizhi == null) {
        break missingId;
      }

      id = R.id.rl_llll;
      RelativeLayout rlLlll = rootView.findViewById(id);
      if (rlLlll == null) {
        break missingId;
      }

      id = R.id.tv_goods_selected_num;
      TextView tvGoodsSelectedNum = rootView.findViewById(id);
      if (tvGoodsSelectedNum == null) {
        break missingId;
      }

      id = R.id.tv_open_gouwuche;
      ImageView tvOpenGouwuche = rootView.findViewById(id);
      if (tvOpenGouwuche == null) {
        break missingId;
      }

      id = R.id.tv_qujiesun;
      TextView tvQujiesun = rootView.findViewById(id);
      if (tvQujiesun == null) {
        break missingId;
      }

      id = R.id.tv_zongjia;
      TextView tvZongjia = rootView.findViewById(id);
      if (tvZongjia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout, even when
      // every child was found.
      return new FragmentShopsGoodsBinding((RelativeLayout) rootView, rcvGoodsList, rcvOneType,
          rlIsShowPopuWeizhi, rlLlll, tvGoodsSelectedNum, tvOpenGouwuche, tvQujiesun, tvZongjia);
    }
    // Reached only through a break, so id holds the id that failed; getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
