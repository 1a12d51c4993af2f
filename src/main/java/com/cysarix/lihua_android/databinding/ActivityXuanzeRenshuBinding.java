/*
 * Binds the activity_xuanze_renshu layout. Unlike the sibling bindings, its root is a
 * RelativeLayout. Both inflate methods create the view tree and pass its root to bind. bind
 * resolves twenty-three children by ID in a fixed order. It reuses the root itself for a
 * twenty-fourth field, rl, and then calls the private constructor. The binding holds only
 * references and adds no listeners or state of its own. If any looked-up ID is absent, bind stops
 * at the first one and throws a NullPointerException with its resource name.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysarix.lihua_android.R;

public final class ActivityXuanzeRenshuBinding implements ViewBinding {
  /**
   * This same object is also exposed publicly as rl, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button butYuyue;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxXieyi;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etUesrName;

  @NonNull
  public final EditText etUserTel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJia1;

  @NonNull
  public final ImageView ivJia2;

  @NonNull
  public final ImageView ivJian1;

  @NonNull
  public final ImageView ivJian2;

  @NonNull
  public final RelativeLayout r1;

  /**
   * Not found by ID: bind assigns the root view itself here, so rl and getRoot() return the same
   * instance.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvToXieyi;

  @NonNull
  public final TextView tvZongjia;

  /**
   * Declared as plain View, so any view class at the v1 ID satisfies the lookup.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final LinearLayout xieyiUi;

  /**
   * Only bind calls this, once every lookup has returned a view. All twenty-four fields are
   * therefore non-null.
   */
  private ActivityXuanzeRenshuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull Button butYuyue, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkboxXieyi, @NonNull EditText etContent, @NonNull EditText etUesrName,
      @NonNull EditText etUserTel, @NonNull ImageView ivBack, @NonNull ImageView ivJia1,
      @NonNull ImageView ivJia2, @NonNull ImageView ivJian1, @NonNull ImageView ivJian2,
      @NonNull RelativeLayout r1, @NonNull RelativeLayout rl, @NonNull TextView tv1,
      @NonNull TextView tvContentTitle, @NonNull TextView tvEndTime, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvStartTime, @NonNull TextView tvToXieyi,
      @NonNull TextView tvZongjia, @NonNull View v1, @NonNull LinearLayout xieyiUi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butYuyue = butYuyue;
    this.checkbox = checkbox;
    this.checkboxXieyi = checkboxXieyi;
    this.etContent = etContent;
    this.etUesrName = etUesrName;
    this.etUserTel = etUserTel;
    this.ivBack = ivBack;
    this.ivJia1 = ivJia1;
    this.ivJia2 = ivJia2;
    this.ivJian1 = ivJian1;
    this.ivJian2 = ivJian2;
    this.r1 = r1;
    this.rl = rl;
    this.tv1 = tv1;
    this.tvContentTitle = tvContentTitle;
    this.tvEndTime = tvEndTime;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvStartTime = tvStartTime;
    this.tvToXieyi = tvToXieyi;
    this.tvZongjia = tvZongjia;
    this.v1 = v1;
    this.xieyiUi = xieyiUi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXuanzeRenshuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXuanzeRenshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xuanze_renshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXuanzeRenshuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched. A null result breaks out with id
    // naming that view, and the IDs after it in this order are not searched.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_yuyue;
      Button butYuyue = rootView.findViewById(R.id.but_yuyue);
      if (butYuyue == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(R.id.checkbox);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_xieyi;
      CheckBox checkboxXieyi = rootView.findViewById(R.id.checkbox_xieyi);
      if (checkboxXieyi == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_uesr_name;
      EditText etUesrName = rootView.findViewById(R.id.et_uesr_name);
      if (etUesrName == null) {
        break missingId;
      }

      id = R.id.et_user_tel;
      EditText etUserTel = rootView.findViewById(R.id.et_user_tel);
      if (etUserTel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jia_1;
      ImageView ivJia1 = rootView.findViewById(R.id.iv_jia_1);
      if (ivJia1 == null) {
        break missingId;
      }

      id = R.id.iv_jia_2;
      ImageView ivJia2 = rootView.findViewById(R.id.iv_jia_2);
      if (ivJia2 == null) {
        break missingId;
      }

      id = R.id.iv_jian_1;
      ImageView ivJian1 = rootView.findViewById(R.id.iv_jian_1);
      if (ivJian1 == null) {
        break missingId;
      }

      id = R.id.iv_jian_2;
      ImageView ivJian2 = rootView.findViewById(R.id.iv_jian_2);
      if (ivJian2 == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = rootView.findViewById(R.id.r1);
      if (r1 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs only after the thirteen lookups
      // above succeed, and throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(R.id.tv_1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = rootView.findViewById(R.id.tv_content_title);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(R.id.tv_end_time);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = rootView.findViewById(R.id.tv_num_1);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = rootView.findViewById(R.id.tv_num_2);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to_xieyi;
      TextView tvToXieyi = rootView.findViewById(R.id.tv_to_xieyi);
      if (tvToXieyi == null) {
        break missingId;
      }

      id = R.id.tv_zongjia;
      TextView tvZongjia = rootView.findViewById(R.id.tv_zongjia);
      if (tvZongjia == null) {
        break missingId;
      }

      // Like every other lookup, this searches rootView and its descendants and stops at the first
      // missing ID.
      id = R.id.v1;
      View v1 = rootView.findViewById(R.id.v1);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.xieyi_ui;
      LinearLayout xieyiUi = rootView.findViewById(R.id.xieyi_ui);
      if (xieyiUi == null) {
        break missingId;
      }

      // rl appears twice, once as the private root and once as the public rl field. Argument order
      // must follow the constructor exactly, because many parameters share a type and a swap would
      // still compile.
      return new ActivityXuanzeRenshuBinding(rl, bottom, butYuyue, checkbox, checkboxXieyi,
          etContent, etUesrName, etUserTel, ivBack, ivJia1, ivJia2, ivJian1, ivJian2, r1, rl, tv1,
          tvContentTitle, tvEndTime, tvNum1, tvNum2, tvStartTime, tvToXieyi, tvZongjia, v1,
          xieyiUi);
    }
    // getResourceName maps the integer ID to its resource name for the message; an unknown ID
    // makes this call throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
