/*
 * Wraps the activity_register01 layout and exposes an EditText, an ImageView, a Button, a CheckBox
 * and a TextView under a LinearLayout root. Unlike the other bindings here, it has no back-row
 * view. Inflate creates the tree and hands it to bind. Bind finds the five children, starting with
 * et_phone, and constructs the object only if none is missing.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityRegister01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final Button mButton;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Private so that every instance has passed bind's lookups.
   */
  private ActivityRegister01Binding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull ImageView ivClear, @NonNull Button mButton, @NonNull CheckBox mCheckBox,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.mButton = mButton;
    this.mCheckBox = mCheckBox;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister01Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root; a separate addView below performs any
    // attachment.
    View root = inflater.inflate(R.layout.activity_register01, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister01Binding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      // The id names mButton and mCheckBox match the fields as written; each cast fails with
      // ClassCastException if the layout uses a different widget class.
      id = R.id.mButton;
      Button mButton = (Button) rootView.findViewById(id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mCheckBox;
      CheckBox mCheckBox = (CheckBox) rootView.findViewById(id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException.
      return new ActivityRegister01Binding((LinearLayout) rootView, etPhone, ivClear, mButton,
          mCheckBox, tvAgreement);
    }
    // Builds the message from the resource name of the first id whose lookup returned null; for
    // example, if tv_agreement is the only absent view, it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
