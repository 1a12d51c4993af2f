/*
 * Binds the layout resource activity_setting: two ImageViews, a TextView and two RelativeLayouts
 * under a LinearLayout root. Construction goes through bind, reached either directly or from
 * inflate after the layout is created. bind fills a local per view and returns an instance only
 * once all five are non-null. Otherwise it throws a NullPointerException naming the first absent
 * id in lookup order.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivFindBut;

  @NonNull
  public final RelativeLayout rlOutLogin;

  @NonNull
  public final RelativeLayout rlTiaokuan;

  /**
   * Called only by bind with views already checked. iv2 and ivBack share a type, as do rlOutLogin
   * and rlTiaokuan, so argument order must follow the field order.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv2,
      @NonNull ImageView ivBack, @NonNull TextView ivFindBut, @NonNull RelativeLayout rlOutLogin,
      @NonNull RelativeLayout rlTiaokuan) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivFindBut = ivFindBut;
    this.rlOutLogin = rlOutLogin;
    this.rlTiaokuan = rlTiaokuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so root is the inflated view. Attaching, when
    // requested, is done here and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if iv_2 and rl_tiaokuan are both absent, the message names iv_2.
      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_but;
      TextView ivFindBut = rootView.findViewById(id);
      if (ivFindBut == null) {
        break missingId;
      }

      // Views are found anywhere below rootView, not only among its direct children.
      id = R.id.rl_out_login;
      RelativeLayout rlOutLogin = rootView.findViewById(id);
      if (rlOutLogin == null) {
        break missingId;
      }

      id = R.id.rl_tiaokuan;
      RelativeLayout rlTiaokuan = rootView.findViewById(id);
      if (rlTiaokuan == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, iv2, ivBack, ivFindBut,
          rlOutLogin, rlTiaokuan);
    }
    // id still holds the value set just before the failed lookup, which is what makes the reported
    // name the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
