/*
 * Binds the item_goods_two_type layout, a LinearLayout root with the TextViews tvIsXuanzhong and
 * tvTypeName. Both inflate overloads end in bind, which finds the two children by id and
 * constructs the instance only if both are present.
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

public final class ItemGoodsTwoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIsXuanzhong;

  @NonNull
  public final TextView tvTypeName;

  private ItemGoodsTwoTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIsXuanzhong, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.tvIsXuanzhong = tvIsXuanzhong;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsTwoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsTwoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // during inflation. It keeps the inflated value as the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.item_goods_two_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsTwoTypeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_is_xuanzhong;
      TextView tvIsXuanzhong = (TextView) rootView.findViewById(id);
      if (tvIsXuanzhong == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Only reached when neither lookup broke out, so both constructor arguments are non-null.
      return new ItemGoodsTwoTypeBinding((LinearLayout) rootView, tvIsXuanzhong, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
