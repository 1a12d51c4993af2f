/*
 * Gives typed access to six required views of the activity_fa_lv_tiaokuan layout, four of which
 * are RelativeLayouts, under a LinearLayout root. inflate creates the tree and passes it to bind.
 * bind resolves each view by id and either returns a complete binding or throws, naming the first
 * id it could not find.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityFaLvTiaokuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivFindBut;

  @NonNull
  public final RelativeLayout rlLvyouXieyi;

  @NonNull
  public final RelativeLayout rlShangmaoXieyi;

  @NonNull
  public final RelativeLayout rlShenghuoXieyi;

  @NonNull
  public final RelativeLayout rlUserXieyi;

  private ActivityFaLvTiaokuanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivFindBut, @NonNull RelativeLayout rlLvyouXieyi,
      @NonNull RelativeLayout rlShangmaoXieyi, @NonNull RelativeLayout rlShenghuoXieyi,
      @NonNull RelativeLayout rlUserXieyi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivFindBut = ivFindBut;
    this.rlLvyouXieyi = rlLvyouXieyi;
    this.rlShangmaoXieyi = rlShangmaoXieyi;
    this.rlShenghuoXieyi = rlShenghuoXieyi;
    this.rlUserXieyi = rlUserXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaLvTiaokuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaLvTiaokuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fa_lv_tiaokuan, parent, false);
    // When attachToParent is true, the root is appended as parent's last child, so parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaLvTiaokuanBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    // Lookups run from iv_back to rl_user_xieyi in order. The first null result leaves id set to
    // that view's id and breaks out to the error path. Only one missing view is ever reported,
    // even when several are absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_but;
      TextView ivFindBut = rootView.findViewById(R.id.iv_find_but);
      if (ivFindBut == null) {
        break missingId;
      }

      id = R.id.rl_lvyou_xieyi;
      RelativeLayout rlLvyouXieyi = rootView.findViewById(R.id.rl_lvyou_xieyi);
      if (rlLvyouXieyi == null) {
        break missingId;
      }

      id = R.id.rl_shangmao_xieyi;
      RelativeLayout rlShangmaoXieyi = rootView.findViewById(R.id.rl_shangmao_xieyi);
      if (rlShangmaoXieyi == null) {
        break missingId;
      }

      id = R.id.rl_shenghuo_xieyi;
      RelativeLayout rlShenghuoXieyi = rootView.findViewById(R.id.rl_shenghuo_xieyi);
      if (rlShenghuoXieyi == null) {
        break missingId;
      }

      id = R.id.rl_user_xieyi;
      RelativeLayout rlUserXieyi = rootView.findViewById(R.id.rl_user_xieyi);
      if (rlUserXieyi == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded, so every @NonNull field receives a real
      // view.
      return new ActivityFaLvTiaokuanBinding((LinearLayout) rootView, ivBack, ivFindBut,
          rlLvyouXieyi, rlShangmaoXieyi, rlShenghuoXieyi, rlUserXieyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every one of the six ids fails in the same way: a NullPointerException whose message ends
    // with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
