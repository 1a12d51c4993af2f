/*
 * Wraps the activity_up_pwd2 layout, exposing its root LinearLayout with one EditText, two
 * ImageViews and a Button. The inflate overloads build the tree and hand it to bind, which checks
 * the four ids in turn and throws, naming the first one missing.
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

import com.cysarix.lihua_android.R;

public final class ActivityUpPwd2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etPwd;

  public final ImageView ivClear;

  public final ImageView ivYanjing;

  public final Button mButton;

  private ActivityUpPwd2Binding(LinearLayout rootView, EditText etPwd,
      ImageView ivClear, ImageView ivYanjing, Button mButton) {
    this.rootView = rootView;
    this.etPwd = etPwd;
    this.ivClear = ivClear;
    this.ivYanjing = ivYanjing;
    this.mButton = mButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityUpPwd2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityUpPwd2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays unattached even when a parent is given; the parent
    // is then used only for layout parameters.
    View root = inflater.inflate(R.layout.activity_up_pwd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUpPwd2Binding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_yanjing;
      ImageView ivYanjing = (ImageView) rootView.findViewById(id);
      if (ivYanjing == null) {
        break missingId;
      }

      // Last of the four lookups; mButton is fetched only once et_pwd, iv_clear and iv_yanjing
      // have all been found.
      id = R.id.mButton;
      Button mButton = (Button) rootView.findViewById(id);
      if (mButton == null) {
        break missingId;
      }

      return new ActivityUpPwd2Binding((LinearLayout) rootView, etPwd, ivClear, ivYanjing,
          mButton);
    }
    // The message ends with the id's resource name, for example id/mButton when the button is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
