/*
 * Binds the layout resource activity_set_nickname. It holds two ImageViews, an EditText, two
 * TextViews and a RelativeLayout under a LinearLayout root. The inflate overloads inflate
 * detached, attach only on request, and then call bind. bind looks up six ids in order, stops at
 * the first one that returns null, and throws a NullPointerException with that id's resource name.
 * Every field is final and comes only from bind.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivitySetNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivFindBut;

  @NonNull
  public final RelativeLayout rlInWe;

  @NonNull
  public final TextView tvQueding;

  /**
   * Arguments are positional. del and ivBack are both ImageView, and ivFindBut and tvQueding are
   * both TextView, so a swapped pair compiles without error.
   */
  private ActivitySetNicknameBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull EditText etNickName, @NonNull ImageView ivBack, @NonNull TextView ivFindBut,
      @NonNull RelativeLayout rlInWe, @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.del = del;
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.ivFindBut = ivFindBut;
    this.rlInWe = rlInWe;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root. The manual addView that
    // follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNicknameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_but;
      // Assigned as a TextView. If the view under iv_find_but has another type, a
      // ClassCastException is thrown before the null check.
      TextView ivFindBut = rootView.findViewById(id);
      if (ivFindBut == null) {
        break missingId;
      }

      id = R.id.rl_in_we;
      RelativeLayout rlInWe = rootView.findViewById(id);
      if (rlInWe == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      return new ActivitySetNicknameBinding((LinearLayout) rootView, del, etNickName, ivBack,
          ivFindBut, rlInWe, tvQueding);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
