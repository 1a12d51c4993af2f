/*
 * Binds the activity_addr_add layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up each required child by id and fails on the first one absent. A
 * binding is therefore only built when all seven child views are found, and its fields are final,
 * so they never change after construction.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityAddrAddBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final EditText etUserAddr;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserTel;

  @NonNull
  public final ImageView ivIsMoren;

  @NonNull
  public final TextView tvBaocun;

  @NonNull
  public final TextView tvCityName;

  private ActivityAddrAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull EditText etUserAddr, @NonNull EditText etUserName, @NonNull EditText etUserTel,
      @NonNull ImageView ivIsMoren, @NonNull TextView tvBaocun, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.etUserAddr = etUserAddr;
    this.etUserName = etUserName;
    this.etUserTel = etUserTel;
    this.ivIsMoren = ivIsMoren;
    this.tvBaocun = tvBaocun;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is always the layout root rather than the
    // parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_addr_add, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrAddBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.et_user_addr;
      EditText etUserAddr = rootView.findViewById(id);
      if (etUserAddr == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_tel;
      EditText etUserTel = rootView.findViewById(id);
      if (etUserTel == null) {
        break missingId;
      }

      id = R.id.iv_is_moren;
      ImageView ivIsMoren = rootView.findViewById(id);
      if (ivIsMoren == null) {
        break missingId;
      }

      id = R.id.tv_baocun;
      TextView tvBaocun = rootView.findViewById(id);
      if (tvBaocun == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityAddrAddBinding((LinearLayout) rootView, doBack, etUserAddr, etUserName,
          etUserTel, ivIsMoren, tvBaocun, tvCityName);
    }
    // Reached only on a break; for example, if et_user_tel is absent, id still holds
    // R.id.et_user_tel and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
