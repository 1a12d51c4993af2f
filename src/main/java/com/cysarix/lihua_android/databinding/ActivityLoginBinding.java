/*
 * Gives typed access to the views of the activity_login layout: a LinearLayout root with a login
 * Button, three EditTexts, four ImageViews, four LinearLayouts, five TextViews and two plain
 * Views. The inflate overloads create the layout and pass its root to bind. bind resolves all
 * eighteen children by id in a fixed order and returns a binding only when every one is present.
 * The first absent child ends the search with a NullPointerException naming its resource, so a
 * caller either gets a full binding or none.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final EditText code;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClear2;

  @NonNull
  public final ImageView ivYanjing;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llPwdBtn;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final LinearLayout llYzmBtn;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView tvPwdTitle;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUpPwd;

  @NonNull
  public final TextView tvYzmTitle;

  @NonNull
  public final View viewPwd;

  @NonNull
  public final View viewYam;

  /**
   * Private so an instance can only come from bind, which has already confirmed every argument is
   * non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull EditText code, @NonNull EditText etPwd, @NonNull TextView getCode,
      @NonNull ImageView ivClear, @NonNull ImageView ivClear2, @NonNull ImageView ivYanjing,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llPwdBtn, @NonNull LinearLayout llYzm,
      @NonNull LinearLayout llYzmBtn, @NonNull EditText phone, @NonNull TextView tvPwdTitle,
      @NonNull TextView tvRegister, @NonNull TextView tvUpPwd, @NonNull TextView tvYzmTitle,
      @NonNull View viewPwd, @NonNull View viewYam) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.code = code;
    this.etPwd = etPwd;
    this.getCode = getCode;
    this.ivClear = ivClear;
    this.ivClear2 = ivClear2;
    this.ivYanjing = ivYanjing;
    this.llPwd = llPwd;
    this.llPwdBtn = llPwdBtn;
    this.llYzm = llYzm;
    this.llYzmBtn = llYzmBtn;
    this.phone = phone;
    this.tvPwdTitle = tvPwdTitle;
    this.tvRegister = tvRegister;
    this.tvUpPwd = tvUpPwd;
    this.tvYzmTitle = tvYzmTitle;
    this.viewPwd = viewPwd;
    this.viewYam = viewYam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, letting parent supply layout params only; attachment
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow field order; a layout missing several of these views reports only the
      // first, e.g. missing both code and phone gives code.
      id = R.id.bt_login;
      // findViewById casts to the variable type, so a bt_login that is not a Button throws
      // ClassCastException instead of the missing-view error.
      Button btLogin = rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_clear2;
      ImageView ivClear2 = rootView.findViewById(id);
      if (ivClear2 == null) {
        break missingId;
      }

      id = R.id.iv_yanjing;
      ImageView ivYanjing = rootView.findViewById(id);
      if (ivYanjing == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_pwd_btn;
      LinearLayout llPwdBtn = rootView.findViewById(id);
      if (llPwdBtn == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = rootView.findViewById(id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.ll_yzm_btn;
      LinearLayout llYzmBtn = rootView.findViewById(id);
      if (llYzmBtn == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.tv_pwd_title;
      TextView tvPwdTitle = rootView.findViewById(id);
      if (tvPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_upPwd;
      TextView tvUpPwd = rootView.findViewById(id);
      if (tvUpPwd == null) {
        break missingId;
      }

      id = R.id.tv_yzm_title;
      TextView tvYzmTitle = rootView.findViewById(id);
      if (tvYzmTitle == null) {
        break missingId;
      }

      // These two are fetched as plain View, so the layout may use any view class for view_pwd and
      // view_yam without breaking the assignment.
      id = R.id.view_pwd;
      View viewPwd = rootView.findViewById(id);
      if (viewPwd == null) {
        break missingId;
      }

      id = R.id.view_yam;
      View viewYam = rootView.findViewById(id);
      if (viewYam == null) {
        break missingId;
      }

      // All eighteen lookups passed; the root must still be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, code, etPwd, getCode,
          ivClear, ivClear2, ivYanjing, llPwd, llPwdBtn, llYzm, llYzmBtn, phone, tvPwdTitle,
          tvRegister, tvUpPwd, tvYzmTitle, viewPwd, viewYam);
    }
    // id holds the lookup that failed, and getResourceName turns it into a name of the form
    // package:id/entry for the message; a value unknown to the resources would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
