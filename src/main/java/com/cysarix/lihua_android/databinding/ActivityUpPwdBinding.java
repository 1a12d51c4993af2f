/*
 * Wraps the activity_up_pwd layout in an object whose final fields hold its root LinearLayout and
 * five child views, so callers read views by field rather than searching the tree. Both inflate
 * methods build the view tree and pass its root to bind. Code that already holds the tree can call
 * bind directly. bind looks up every child by ID and only then calls the private constructor. If
 * any ID has no matching view, no binding is created and a NullPointerException names that ID.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysarix.lihua_android.R;

public final class ActivityUpPwdBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final Button mButton;

  @NonNull
  public final TextView tvCodeGet;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private ActivityUpPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivClear, @NonNull Button mButton,
      @NonNull TextView tvCodeGet) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.mButton = mButton;
    this.tvCodeGet = tvCodeGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout parameters from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens separately below. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_up_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before looking it up. A break therefore leaves id holding the
    // first missing view in this order, and later views are never checked.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(R.id.iv_clear);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.mButton;
      Button mButton = rootView.findViewById(R.id.mButton);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.tv_codeGet;
      TextView tvCodeGet = rootView.findViewById(R.id.tv_codeGet);
      if (tvCodeGet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's outermost view is not a LinearLayout.
      return new ActivityUpPwdBinding((LinearLayout) rootView, etCode, etPhone, ivClear, mButton,
          tvCodeGet);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
