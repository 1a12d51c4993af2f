/*
 * Maps the activity_issue layout to typed fields under a LinearLayout root: an EditText, an
 * ImageView, two LinearLayouts and a GridView. bind looks up the five ids in turn beneath the
 * given root. It throws a NullPointerException with the resource name of the first missing id, and
 * otherwise builds the binding. The inflate overloads only create the view tree and forward to
 * bind. The hui_fu binding binds the same fields and ids against a different layout.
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

public final class ActivityIssueBinding implements ViewBinding {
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

  /**
   * Declared as GridView, so the view under rcv_xuantu must be a GridView or subclass for bind's
   * cast to pass.
   */
  @NonNull
  public final GridView rcvXuantu;

  /**
   * Private, reached only from bind after all five lookups have returned non-null views.
   */
  private ActivityIssueBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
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
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the root's layout params but returns the
    // layout root itself. addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    // Tracks the current id so the error path can name the lookup that failed.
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

      // The last check; if et_content through ll_TOP exist and only rcv_xuantu is missing, the
      // message names rcv_xuantu.
      id = R.id.rcv_xuantu;
      GridView rcvXuantu = (GridView) rootView.findViewById(id);
      if (rcvXuantu == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if rootView is not a LinearLayout.
      return new ActivityIssueBinding((LinearLayout) rootView, etContent, ivF, llFabu, llTOP,
          rcvXuantu);
    }
    // Reached only via a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
