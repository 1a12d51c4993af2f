/*
 * Binds the five required views of the activity_yuding_qianzheng layout under a LinearLayout root.
 * Both inflate methods end in bind. bind looks up each id in turn and throws on the first one that
 * is missing; otherwise it passes them all to the private constructor.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityYudingQianzhengBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etName;

  public final EditText etTel;

  public final ImageView ivBack;

  public final TextView tvSubmit;

  private ActivityYudingQianzhengBinding(LinearLayout rootView,
      EditText etContent, EditText etName, EditText etTel,
      ImageView ivBack, TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.etTel = etTel;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityYudingQianzhengBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static ActivityYudingQianzhengBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that bind always receives the inflated root itself; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_yuding_qianzheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYudingQianzhengBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // After a break, id names the first absent view. With et_tel missing, the lookup for iv_back
    // is never run.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityYudingQianzhengBinding((LinearLayout) rootView, etContent, etName, etTel,
          ivBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
