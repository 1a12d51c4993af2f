/*
 * Binds the layout resource activity_register03: an EditText, two ImageViews and a Button found by
 * id under a LinearLayout root. inflate always creates the views detached, optionally adds them to
 * the parent itself, then hands the root to bind. bind checks each view in a fixed order and
 * either returns a fully filled instance or throws a NullPointerException naming the first missing
 * id.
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

import com.cysarix.lihua_android.R;

public final class ActivityRegister03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivYanjing;

  @NonNull
  public final Button mButton;

  /**
   * ivClear and ivYanjing share a type, so swapping their arguments would still compile; the order
   * must match the field names.
   */
  private ActivityRegister03Binding(@NonNull LinearLayout rootView, @NonNull EditText etPwd,
      @NonNull ImageView ivClear, @NonNull ImageView ivYanjing, @NonNull Button mButton) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.ivYanjing = ivYanjing;
    this.mButton = mButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps root pointing at the inflated view even
    // when it is attached; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister03Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run et_pwd, iv_clear, iv_yanjing, mButton. If both iv_clear and mButton are absent,
    // only iv_clear is reported.
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_yanjing;
      ImageView ivYanjing = rootView.findViewById(id);
      if (ivYanjing == null) {
        break missingId;
      }

      id = R.id.mButton;
      Button mButton = rootView.findViewById(id);
      if (mButton == null) {
        break missingId;
      }

      return new ActivityRegister03Binding((LinearLayout) rootView, etPwd, ivClear, ivYanjing,
          mButton);
    }
    // Only reached through a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
