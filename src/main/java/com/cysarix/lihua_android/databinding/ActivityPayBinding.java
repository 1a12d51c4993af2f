/*
 * Wraps the activity_pay layout and exposes seven views as typed fields under a LinearLayout root:
 * a back row, two ImageViews, two LinearLayout rows and two TextViews. The inflate overloads build
 * the tree from the layout resource and then delegate to bind. Bind resolves each id and then
 * calls the private constructor, so a returned binding never holds a null view. If any lookup
 * fails, bind throws instead of returning a partial object.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final ImageView ivAliYes;

  @NonNull
  public final ImageView ivWxYes;

  @NonNull
  public final LinearLayout llAliPay;

  @NonNull
  public final LinearLayout llWxPay;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvOpenPay;

  /**
   * Private; reached only from bind, which has already checked that every argument is non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull ImageView ivAliYes, @NonNull ImageView ivWxYes, @NonNull LinearLayout llAliPay,
      @NonNull LinearLayout llWxPay, @NonNull TextView tvJine, @NonNull TextView tvOpenPay) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.ivAliYes = ivAliYes;
    this.ivWxYes = ivWxYes;
    this.llAliPay = llAliPay;
    this.llWxPay = llWxPay;
    this.tvJine = tvJine;
    this.tvOpenPay = tvOpenPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params and root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Adds the view to the parent by hand; parent must then be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; id holds the one reported if a lookup fails.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      // Lookups run in the written order, so if both iv_ali_yes and tv_jine are absent, the
      // exception names iv_ali_yes because the block exits at the first failure.
      id = R.id.iv_ali_yes;
      ImageView ivAliYes = (ImageView) rootView.findViewById(id);
      if (ivAliYes == null) {
        break missingId;
      }

      id = R.id.iv_wx_yes;
      ImageView ivWxYes = (ImageView) rootView.findViewById(id);
      if (ivWxYes == null) {
        break missingId;
      }

      id = R.id.ll_ali_pay;
      LinearLayout llAliPay = (LinearLayout) rootView.findViewById(id);
      if (llAliPay == null) {
        break missingId;
      }

      id = R.id.ll_wx_pay;
      LinearLayout llWxPay = (LinearLayout) rootView.findViewById(id);
      if (llWxPay == null) {
        break missingId;
      }

      id = R.id.tv_jine;
      TextView tvJine = (TextView) rootView.findViewById(id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tv_open_pay;
      TextView tvOpenPay = (TextView) rootView.findViewById(id);
      if (tvOpenPay == null) {
        break missingId;
      }

      // Casting rootView requires the bound tree's top view to be a LinearLayout; any other type
      // raises ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, doBack, ivAliYes, ivWxYes, llAliPay,
          llWxPay, tvJine, tvOpenPay);
    }
    // getResourceName turns the numeric id into its package:id/entry name so the message
    // identifies the view; an id unknown to these resources would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
