/*
 * Binds the activity_new_send layout, giving typed access to a doBack LinearLayout, a RecyclerView
 * and a TextView under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind checks the three ids in order and throws NullPointerException naming the first one missing,
 * so a binding never holds a null view.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityNewSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvGuoneiFargment;

  @NonNull
  public final TextView tvTitleAct;

  /**
   * Only bind calls this, once all three views were found.
   */
  private ActivityNewSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RecyclerView rcvGuoneiFargment, @NonNull TextView tvTitleAct) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvGuoneiFargment = rcvGuoneiFargment;
    this.tvTitleAct = tvTitleAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching; attachment, if asked for, follows separately.
    View root = inflater.inflate(R.layout.activity_new_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_guonei_fargment;
      RecyclerView rcvGuoneiFargment = rootView.findViewById(id);
      if (rcvGuoneiFargment == null) {
        break missingId;
      }

      id = R.id.tv_title_act;
      TextView tvTitleAct = rootView.findViewById(id);
      if (tvTitleAct == null) {
        break missingId;
      }

      // The root is cast unchecked, so a view that is not a LinearLayout throws ClassCastException
      // even with all ids present.
      return new ActivityNewSendBinding((LinearLayout) rootView, doBack, rcvGuoneiFargment,
          tvTitleAct);
    }
    // Reached only by break. The message ends in the failing entry, such as id/tv_title_act when
    // only the TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
