/*
 * Gives typed access to a group member entry's head picture and name view. inflate creates the
 * entry and passes its root to bind. bind looks up user_logo, then user_name, and builds the
 * binding only when both exist; otherwise it throws with the missing view's resource name.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cysarix.lihua_android.R;

/**
 * Binds item_product_group_buy_user_info: one group member's head picture (Fresco) and name.
 */
public final class ItemProductGroupBuyUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView userLogo;

  @NonNull
  public final TextView userName;

  private ItemProductGroupBuyUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView userLogo, @NonNull TextView userName) {
    this.rootView = rootView;
    this.userLogo = userLogo;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGroupBuyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGroupBuyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fresco must be initialized before this inflate, since the layout builds a SimpleDraweeView.
    View root = inflater.inflate(R.layout.item_product_group_buy_user_info, parent, false);
    // The view is inflated unattached above and only added here, so the binding's root is this
    // entry and not the parent; passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupBuyUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view it was looking for,
    // and reaching the return means both views were found.
    missingId: {
      id = R.id.user_logo;
      SimpleDraweeView userLogo = (SimpleDraweeView) rootView.findViewById(id);
      if (userLogo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or a ClassCastException
      // is thrown.
      return new ItemProductGroupBuyUserInfoBinding((LinearLayout) rootView, userLogo, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
