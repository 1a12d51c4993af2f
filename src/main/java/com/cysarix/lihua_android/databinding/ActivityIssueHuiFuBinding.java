/*
 * Binds the activity_issue_hui_fu layout with the same five fields, ids and lookup order as the
 * activity_issue binding; only the inflated layout differs. inflate creates the tree and calls
 * bind. bind finds each id under the root and stops at the first absent one with a
 * NullPointerException naming it. Otherwise it returns a binding whose final fields all refer to
 * views of that one tree.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivityIssueHuiFuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final LinearLayout llFabu;

  @NonNull
  public final LinearLayout llTOP;

  @NonNull
  public final GridView rcvXuantu;

  /**
   * Private; bind is the only caller and passes only views it found.
   */
  private ActivityIssueHuiFuBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivF, @NonNull LinearLayout llFabu, @NonNull LinearLayout llTOP,
      @NonNull GridView rcvXuantu) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivF = ivF;
    this.llFabu = llFabu;
    this.llTOP = llTOP;
    this.rcvXuantu = rcvXuantu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueHuiFuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueHuiFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the ids match activity_issue, bind checks only the root type and the ids, not which
    // layout produced the tree. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_issue_hui_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueHuiFuBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path reports the id that failed.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_f;
      ImageView ivF = (ImageView) rootView.findViewById(id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ll_fabu;
      LinearLayout llFabu = (LinearLayout) rootView.findViewById(id);
      if (llFabu == null) {
        break missingId;
      }

      id = R.id.ll_TOP;
      LinearLayout llTOP = (LinearLayout) rootView.findViewById(id);
      if (llTOP == null) {
        break missingId;
      }

      // Last of the five lookups. If only rcv_xuantu is absent, id is left as R.id.rcv_xuantu and
      // the message names it.
      id = R.id.rcv_xuantu;
      GridView rcvXuantu = (GridView) rootView.findViewById(id);
      if (rcvXuantu == null) {
        break missingId;
      }

      // The root cast accepts only a LinearLayout; other roots throw ClassCastException.
      return new ActivityIssueHuiFuBinding((LinearLayout) rootView, etContent, ivF, llFabu, llTOP,
          rcvXuantu);
    }
    // Reached only through a break from one of the five checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
