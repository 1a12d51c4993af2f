/*
 * Binds item_user: a LinearLayout root containing a CircleImageView and a TextView. inflate
 * creates the view tree and defers to bind, which resolves iv_userImg and then tv_userName by ID.
 * It stores them in final public fields only when both resolve, so consumers can use the fields
 * without null checks.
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
import com.cysarix.lihua_android.widget.customview.CircleImageView;

/**
 * A view binding class for the layout resource {@code item_user.xml}.
 */
public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserImg;

  @NonNull
  public final TextView tvUserName;

  private ItemUserBinding(
      @NonNull LinearLayout rootView,
      @NonNull CircleImageView ivUserImg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but detached. It is added to parent
    // afterwards only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      // The IDs iv_userImg and tv_userName differ from the field names ivUserImg and tvUserName. A
      // renamed ID in the layout must be renamed here too, or bind will throw.
      id = R.id.iv_userImg;
      CircleImageView ivUserImg = rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemUserBinding((LinearLayout) rootView, ivUserImg, tvUserName);
    }
    // If tv_userName is missing, id already holds that ID, so the message names it rather than
    // iv_userImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
