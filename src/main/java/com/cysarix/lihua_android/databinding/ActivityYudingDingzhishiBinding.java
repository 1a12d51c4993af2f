/*
 * Binds the six required views of the activity_yuding_dingzhishi layout, whose root is a
 * LinearLayout, into final fields. Either inflate method builds the tree and calls bind. bind
 * finds each child by id in order, stops at the first missing one and throws with its resource
 * name. Only when all six are present does it call the private constructor.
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

public final class ActivityYudingDingzhishiBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etJoinNumber;

  public final EditText etName;

  public final EditText etTel;

  public final ImageView ivBack;

  public final TextView tvSubmit;

  private ActivityYudingDingzhishiBinding(LinearLayout rootView,
      EditText etContent, EditText etJoinNumber, EditText etName,
      EditText etTel, ImageView ivBack, TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etJoinNumber = etJoinNumber;
    this.etName = etName;
    this.etTel = etTel;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityYudingDingzhishiBinding inflate(LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  public static ActivityYudingDingzhishiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root. If attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_yuding_dingzhishi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityYudingDingzhishiBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the view that was not found.
    // If et_name is absent, the message names et_name even though et_content and et_joinNumber
    // were found.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_joinNumber;
      EditText etJoinNumber = (EditText) rootView.findViewById(id);
      if (etJoinNumber == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityYudingDingzhishiBinding((LinearLayout) rootView, etContent, etJoinNumber,
          etName, etTel, ivBack, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
