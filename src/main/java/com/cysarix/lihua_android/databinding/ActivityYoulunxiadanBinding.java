/*
 * Holds typed references to the views of the activity_youlunxiadan layout so callers can reach
 * them without their own lookups. The two inflate methods build the view tree and hand it to bind.
 * bind looks up each required child by id in a fixed order, casts it to its widget type and passes
 * them all to the private constructor. A lookup that returns null stops the walk and raises an
 * exception naming that id, so a binding exists only when every listed view was found. The fields
 * are final and set once.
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

import com.cysarix.lihua_android.R;

/**
 * Every public field is non-null once an instance exists, because the constructor is private and
 * bind checks each lookup before calling it.
 */
public final class ActivityYoulunxiadanBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; it is the same object as rl.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout bottom;

  public final Button butYuyue;

  public final CheckBox checkboxXieyi;

  public final LinearLayout childCountSelectParent;

  public final EditText etContent;

  public final EditText etUesrName;

  public final EditText etUserTel;

  public final ImageView ivBack;

  public final ImageView ivJia1;

  public final ImageView ivJia2;

  public final ImageView ivJian1;

  public final ImageView ivJian2;

  public final LinearLayout llYou;

  public final RelativeLayout r1;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot return the
   * same RelativeLayout.
   */
  public final RelativeLayout rl;

  public final TextView tv1;

  public final TextView tvContentTitle;

  public final TextView tvEndTime;

  public final TextView tvNum1;

  public final TextView tvNum2;

  public final TextView tvStartTime;

  public final TextView tvToXieyi;

  public final TextView tvYouNumber;

  public final TextView tvZongjia;

  public final View v1;

  public final LinearLayout xieyiUi;

  /**
   * Only stores its arguments; all checking happens in bind before this runs.
   */
  private ActivityYoulunxiadanBinding(RelativeLayout rootView, RelativeLayout bottom,
      Button butYuyue, CheckBox checkboxXieyi,
      LinearLayout childCountSelectParent, EditText etContent,
      EditText etUesrName, EditText etUserTel, ImageView ivBack,
      ImageView ivJia1, ImageView ivJia2, ImageView ivJian1,
      ImageView ivJian2, LinearLayout llYou, RelativeLayout r1,
      RelativeLayout rl, TextView tv1, TextView tvContentTitle,
      TextView tvEndTime, TextView tvNum1, TextView tvNum2,
      TextView tvStartTime, TextView tvToXieyi, TextView tvYouNumber,
      TextView tvZongjia, View v1, LinearLayout xieyiUi) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butYuyue = butYuyue;
    this.checkboxXieyi = checkboxXieyi;
    this.childCountSelectParent = childCountSelectParent;
    this.etContent = etContent;
    this.etUesrName = etUesrName;
    this.etUserTel = etUserTel;
    this.ivBack = ivBack;
    this.ivJia1 = ivJia1;
    this.ivJia2 = ivJia2;
    this.ivJian1 = ivJian1;
    this.ivJian2 = ivJian2;
    this.llYou = llYou;
    this.r1 = r1;
    this.rl = rl;
    this.tv1 = tv1;
    this.tvContentTitle = tvContentTitle;
    this.tvEndTime = tvEndTime;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvStartTime = tvStartTime;
    this.tvToXieyi = tvToXieyi;
    this.tvYouNumber = tvYouNumber;
    this.tvZongjia = tvZongjia;
    this.v1 = v1;
    this.xieyiUi = xieyiUi;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and the root is left
   * detached; the caller must add getRoot to a view tree itself.
   */
  public static ActivityYoulunxiadanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityYoulunxiadanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this root rather than the parent, so bind always
    // gets the layout's own root. A given parent still shapes the root's layout parameters, and
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_youlunxiadan, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids. Each found view must be of the cast
   * type, and the root must be a RelativeLayout; otherwise a ClassCastException is thrown instead
   * of the missing-view error.
   */
  public static ActivityYoulunxiadanBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so after a break id still
    // names the view that failed. For example, if bottom and but_yuyue are found but
    // checkbox_xieyi is not, id holds R.id.checkbox_xieyi when control reaches the throw.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_yuyue;
      Button butYuyue = (Button) rootView.findViewById(id);
      if (butYuyue == null) {
        break missingId;
      }

      id = R.id.checkbox_xieyi;
      CheckBox checkboxXieyi = (CheckBox) rootView.findViewById(id);
      if (checkboxXieyi == null) {
        break missingId;
      }

      id = R.id.child_count_select_parent;
      LinearLayout childCountSelectParent = (LinearLayout) rootView.findViewById(id);
      if (childCountSelectParent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_uesr_name;
      EditText etUesrName = (EditText) rootView.findViewById(id);
      if (etUesrName == null) {
        break missingId;
      }

      id = R.id.et_user_tel;
      EditText etUserTel = (EditText) rootView.findViewById(id);
      if (etUserTel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_jia_1;
      ImageView ivJia1 = (ImageView) rootView.findViewById(id);
      if (ivJia1 == null) {
        break missingId;
      }

      id = R.id.iv_jia_2;
      ImageView ivJia2 = (ImageView) rootView.findViewById(id);
      if (ivJia2 == null) {
        break missingId;
      }

      id = R.id.iv_jian_1;
      ImageView ivJian1 = (ImageView) rootView.findViewById(id);
      if (ivJian1 == null) {
        break missingId;
      }

      id = R.id.iv_jian_2;
      ImageView ivJian2 = (ImageView) rootView.findViewById(id);
      if (ivJian2 == null) {
        break missingId;
      }

      id = R.id.ll_you;
      LinearLayout llYou = (LinearLayout) rootView.findViewById(id);
      if (llYou == null) {
        break missingId;
      }

      id = R.id.r1;
      RelativeLayout r1 = (RelativeLayout) rootView.findViewById(id);
      if (r1 == null) {
        break missingId;
      }

      // The root is reused here instead of searched for, so this step can never break out of the
      // block; a root that is not a RelativeLayout throws ClassCastException at this point.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView tvContentTitle = (TextView) rootView.findViewById(id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      TextView tvNum1 = (TextView) rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = (TextView) rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_to_xieyi;
      TextView tvToXieyi = (TextView) rootView.findViewById(id);
      if (tvToXieyi == null) {
        break missingId;
      }

      id = R.id.tv_youNumber;
      TextView tvYouNumber = (TextView) rootView.findViewById(id);
      if (tvYouNumber == null) {
        break missingId;
      }

      id = R.id.tv_zongjia;
      TextView tvZongjia = (TextView) rootView.findViewById(id);
      if (tvZongjia == null) {
        break missingId;
      }

      id = R.id.v1;
      // No cast: v1 is kept as a plain View, so a widget of any type with this id is accepted.
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.xieyi_ui;
      LinearLayout xieyiUi = (LinearLayout) rootView.findViewById(id);
      if (xieyiUi == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list, where many neighbours share a type, so a swap would still compile.
      return new ActivityYoulunxiadanBinding((RelativeLayout) rootView, bottom, butYuyue,
          checkboxXieyi, childCountSelectParent, etContent, etUesrName, etUserTel, ivBack, ivJia1,
          ivJia2, ivJian1, ivJian2, llYou, r1, rl, tv1, tvContentTitle, tvEndTime, tvNum1, tvNum2,
          tvStartTime, tvToXieyi, tvYouNumber, tvZongjia, v1, xieyiUi);
    }
    // Turns the numeric id into its resource name so the message says which view is absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails here, at bind time, rather than leaving a null field to surface later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
