/*
 * Holds the views of one item_rcv_down_order layout: a LinearLayout root with an EditText, a
 * support-library RecyclerView and four TextViews, each stored in a final field after one lookup
 * by ID. Both inflate overloads load the layout and hand its root to bind. bind also works on a
 * root inflated elsewhere and is the only way to build an instance, since the constructor is
 * private. Any missing child makes bind throw rather than return a partial binding.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemRcvDownOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBeizhu;

  @NonNull
  public final RecyclerView rcvShopsGoods;

  @NonNull
  public final TextView tvKuaidiJiage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShopsGoodsNum;

  @NonNull
  public final TextView tvShopsZongjia;

  private ItemRcvDownOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etBeizhu,
      @NonNull RecyclerView rcvShopsGoods, @NonNull TextView tvKuaidiJiage,
      @NonNull TextView tvName, @NonNull TextView tvShopsGoodsNum,
      @NonNull TextView tvShopsZongjia) {
    this.rootView = rootView;
    this.etBeizhu = etBeizhu;
    this.rcvShopsGoods = rcvShopsGoods;
    this.tvKuaidiJiage = tvKuaidiJiage;
    this.tvName = tvName;
    this.tvShopsGoodsNum = tvShopsGoodsNum;
    this.tvShopsZongjia = tvShopsZongjia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvDownOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvDownOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind expects, with
    // layout params taken from parent; addView then attaches it if requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rcv_down_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvDownOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and id is set before each one, so a break reports the first
    // missing view. Example: if rcv_shops_goods is absent, et_beizhu is found, id stays
    // R.id.rcv_shops_goods, and the later TextViews are not checked.
    missingId: {
      id = R.id.et_beizhu;
      EditText etBeizhu = (EditText) rootView.findViewById(id);
      if (etBeizhu == null) {
        break missingId;
      }

      id = R.id.rcv_shops_goods;
      // The cast requires the view under this ID to be android.support.v7.widget.RecyclerView or a
      // subclass; any other type throws ClassCastException.
      RecyclerView rcvShopsGoods = (RecyclerView) rootView.findViewById(id);
      if (rcvShopsGoods == null) {
        break missingId;
      }

      id = R.id.tv_kuaidi_jiage;
      TextView tvKuaidiJiage = (TextView) rootView.findViewById(id);
      if (tvKuaidiJiage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_shops_goods_num;
      TextView tvShopsGoodsNum = (TextView) rootView.findViewById(id);
      if (tvShopsGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_shops_zongjia;
      TextView tvShopsZongjia = (TextView) rootView.findViewById(id);
      if (tvShopsZongjia == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a LinearLayout or this cast
      // fails.
      return new ItemRcvDownOrderBinding((LinearLayout) rootView, etBeizhu, rcvShopsGoods,
          tvKuaidiJiage, tvName, tvShopsGoodsNum, tvShopsZongjia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
