/*
 * Binds the item_goods_one_type layout, whose LinearLayout root holds a TextView tvTypeName and a
 * RecyclerView rcvGoodsTwoType. Callers inflate through either overload or bind an existing view,
 * then use the fields directly. bind checks that both children exist before the instance is made.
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

public final class ItemGoodsOneTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the support-library RecyclerView, so the layout must declare that same class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final RecyclerView rcvGoodsTwoType;

  @NonNull
  public final TextView tvTypeName;

  private ItemGoodsOneTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvGoodsTwoType, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.rcvGoodsTwoType = rcvGoodsTwoType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsOneTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsOneTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_one_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsOneTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are missing the error names
      // rcv_goods_two_type.
      id = R.id.rcv_goods_two_type;
      RecyclerView rcvGoodsTwoType = (RecyclerView) rootView.findViewById(id);
      if (rcvGoodsTwoType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemGoodsOneTypeBinding((LinearLayout) rootView, rcvGoodsTwoType, tvTypeName);
    }
    // The message is the fixed prefix followed by the view's package-qualified resource name,
    // ending in id/ and the view's id name, such as id/tv_type_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
