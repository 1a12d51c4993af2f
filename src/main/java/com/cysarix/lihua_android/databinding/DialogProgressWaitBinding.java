/*
 * Binds the dialog_progress_wait layout, a LinearLayout root with a required ProgressBar and a
 * required TextView. inflate hands the tree to bind, which looks up progressBar1 and then
 * tipTextView and throws on the first one it cannot find.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class DialogProgressWaitBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar progressBar1;

  public final TextView tipTextView;

  private DialogProgressWaitBinding(LinearLayout rootView,
      ProgressBar progressBar1, TextView tipTextView) {
    this.rootView = rootView;
    this.progressBar1 = progressBar1;
    this.tipTextView = tipTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogProgressWaitBinding inflate(LayoutInflater inflater) {
    // No parent, so the returned root is detached and carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static DialogProgressWaitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_progress_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogProgressWaitBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If progressBar1 is missing, tipTextView is never looked up and the message names
    // progressBar1 alone.
    missingId: {
      id = R.id.progressBar1;
      ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tipTextView;
      TextView tipTextView = (TextView) rootView.findViewById(id);
      if (tipTextView == null) {
        break missingId;
      }

      return new DialogProgressWaitBinding((LinearLayout) rootView, progressBar1, tipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
