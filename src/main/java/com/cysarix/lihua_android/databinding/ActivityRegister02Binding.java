/*
 * Holds typed references to the views of the layout resource activity_register02. Both inflate
 * overloads end in bind. bind finds an EditText, a Button and a TextView under the root by id and
 * builds the object only when all three exist. Otherwise it throws a NullPointerException that
 * names the first absent id. The root must be a LinearLayout, and each field is set once in the
 * private constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityRegister02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final Button mButton;

  @NonNull
  public final TextView tvCodeGet;

  /**
   * Reached only from bind, after every view has been found, so no field is ever null.
   */
  private ActivityRegister02Binding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull Button mButton, @NonNull TextView tvCodeGet) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.mButton = mButton;
    this.tvCodeGet = tvCodeGet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself rather than
    // the parent. When attachToParent is true the view is added by hand, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_register02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.mButton;
      Button mButton = rootView.findViewById(id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.tv_codeGet;
      TextView tvCodeGet = rootView.findViewById(id);
      if (tvCodeGet == null) {
        break missingId;
      }

      return new ActivityRegister02Binding((LinearLayout) rootView, etCode, mButton, tvCodeGet);
    }
    // getResourceName gives the full package:type/entry name. For example, if et_code is found but
    // mButton is not, id still holds the mButton id, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
