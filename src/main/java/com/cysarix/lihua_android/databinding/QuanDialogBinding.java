/*
 * Binds the quan_dialog layout, whose root must be a RelativeLayout, to a typed field for its one
 * LinearLayout child. The inflate overloads inflate without attaching, add the root to the parent
 * only when asked, and then delegate to bind. bind finds the child by ID. If the child is missing,
 * bind throws a NullPointerException naming that ID.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class QuanDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llOk;

  private QuanDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llOk) {
    this.rootView = rootView;
    this.llOk = llOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does it instead, so bind gets this
    // layout's root and not the parent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.quan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuanDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new QuanDialogBinding((RelativeLayout) rootView, llOk);
    }
    // id still holds the ID of the lookup that failed, since the only way here is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
