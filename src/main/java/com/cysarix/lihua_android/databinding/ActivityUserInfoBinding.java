/*
 * Binds the activity_user_info layout. inflate builds the view tree and hands its root to bind.
 * bind resolves fourteen child views by ID and passes them, with the root LinearLayout, to the
 * private constructor, which stores them in final public fields. The fields never change after
 * construction. A binding always reflects the tree it was built from, and inflating again yields a
 * new, separate binding. If any ID has no matching view, bind throws before any object exists.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evletor.library.widget.CircleImageView;
import com.cysarix.lihua_android.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as TextView, so the view at iv_find_but must be a TextView or subclass. Otherwise the
   * generic findViewById result fails its implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final TextView ivFindBut;

  /**
   * This view type comes from an external widget package. bind obtains it through the same generic
   * findViewById, so the layout must place that class, or a subclass, at iv_header_img.
   */
  @NonNull
  public final CircleImageView ivHeaderImg;

  @NonNull
  public final Button mButton;

  @NonNull
  public final RelativeLayout rlInWe;

  @NonNull
  public final RelativeLayout rlSetNickname;

  @NonNull
  public final RelativeLayout rlSetSex;

  @NonNull
  public final RelativeLayout rlSetUpPwd;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivBack,
      @NonNull TextView ivFindBut, @NonNull CircleImageView ivHeaderImg, @NonNull Button mButton,
      @NonNull RelativeLayout rlInWe, @NonNull RelativeLayout rlSetNickname,
      @NonNull RelativeLayout rlSetSex, @NonNull RelativeLayout rlSetUpPwd,
      @NonNull TextView tvNickName, @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivFindBut = ivFindBut;
    this.ivHeaderImg = ivHeaderImg;
    this.mButton = mButton;
    this.rlInWe = rlInWe;
    this.rlSetNickname = rlSetNickname;
    this.rlSetSex = rlSetSex;
    this.rlSetUpPwd = rlSetUpPwd;
    this.tvNickName = tvNickName;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from parent's layout rules without attaching
    // it. The explicit addView below does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so when a lookup returns null and breaks out of this
    // block, id names exactly that view. Views after it in this order are never searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(R.id.iv_1);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(R.id.iv_2);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = rootView.findViewById(R.id.iv_3);
      if (iv3 == null) {
        break missingId;
      }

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

      id = R.id.iv_header_img;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type at this assignment.
      CircleImageView ivHeaderImg = rootView.findViewById(R.id.iv_header_img);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.mButton;
      Button mButton = rootView.findViewById(R.id.mButton);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.rl_in_we;
      RelativeLayout rlInWe = rootView.findViewById(R.id.rl_in_we);
      if (rlInWe == null) {
        break missingId;
      }

      id = R.id.rl_set_nickname;
      RelativeLayout rlSetNickname = rootView.findViewById(R.id.rl_set_nickname);
      if (rlSetNickname == null) {
        break missingId;
      }

      id = R.id.rl_set_sex;
      RelativeLayout rlSetSex = rootView.findViewById(R.id.rl_set_sex);
      if (rlSetSex == null) {
        break missingId;
      }

      id = R.id.rl_set_upPwd;
      RelativeLayout rlSetUpPwd = rootView.findViewById(R.id.rl_set_upPwd);
      if (rlSetUpPwd == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = rootView.findViewById(R.id.tv_nickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = rootView.findViewById(R.id.tv_userName);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's outermost element is
      // another view type. Argument order must match the constructor's parameter list, since
      // several parameters share a type.
      return new ActivityUserInfoBinding((LinearLayout) rootView, iv1, iv2, iv3, ivBack, ivFindBut,
          ivHeaderImg, mButton, rlInWe, rlSetNickname, rlSetSex, rlSetUpPwd, tvNickName, tvSex,
          tvUserName);
    }
    // Converts the integer ID to its resource name so the exception message is readable; an ID
    // that is not a known resource makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
