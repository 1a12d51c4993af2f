/*
 * Gives typed access to the views of the activity_issue_pin_lun layout: a LinearLayout root
 * holding two more LinearLayouts, an ImageView, an EditText and a TextView. Both inflate overloads
 * create the layout and pass its root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only when all five are found, so a returned binding never holds a
 * null view.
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

public final class ActivityIssuePinLunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fabu;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final LinearLayout llTOP;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView tvTitle;

  private ActivityIssuePinLunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fabu,
      @NonNull ImageView ivF, @NonNull LinearLayout llTOP, @NonNull EditText mEditText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fabu = fabu;
    this.ivF = ivF;
    this.llTOP = llTOP;
    this.mEditText = mEditText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuePinLunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuePinLunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params; attaching happens explicitly
    // below, and attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_issue_pin_lun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuePinLunBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fabu;
      LinearLayout fabu = rootView.findViewById(id);
      if (fabu == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ll_TOP;
      LinearLayout llTOP = rootView.findViewById(id);
      if (llTOP == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = rootView.findViewById(id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root passed to bind must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException even though every lookup succeeded.
      return new ActivityIssuePinLunBinding((LinearLayout) rootView, fabu, ivF, llTOP, mEditText,
          tvTitle);
    }
    // id still holds the lookup that failed, so for an absent fabu the message ends with a name of
    // the form package:id/fabu; ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
