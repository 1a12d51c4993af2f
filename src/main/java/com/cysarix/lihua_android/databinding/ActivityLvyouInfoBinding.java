/*
 * Ties the views of the activity_lvyou_info layout to typed final fields. Both inflate overloads
 * end in bind, which looks up nine views by id in a fixed order beneath the root. It either
 * returns a binding holding all of them or throws on the first id it cannot find. Instances exist
 * only through bind, since the constructor is private and every field is set once there.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class ActivityLvyouInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout because bind
   * casts the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View e;

  @NonNull
  public final LinearLayout goBack;

  @NonNull
  public final LinearLayout goShear;

  @NonNull
  public final LinearLayout goTel;

  @NonNull
  public final RecyclerView rcvLvyouDate;

  @NonNull
  public final RelativeLayout troubleSix;

  @NonNull
  public final TextView tvShoucang;

  @NonNull
  public final TextView tvZixun;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so no field is ever
   * null once an instance exists.
   */
  private ActivityLvyouInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull View e, @NonNull LinearLayout goBack, @NonNull LinearLayout goShear,
      @NonNull LinearLayout goTel, @NonNull RecyclerView rcvLvyouDate,
      @NonNull RelativeLayout troubleSix, @NonNull TextView tvShoucang, @NonNull TextView tvZixun) {
    this.rootView = rootView;
    this.banner = banner;
    this.e = e;
    this.goBack = goBack;
    this.goShear = goShear;
    this.goTel = goTel;
    this.rcvLvyouDate = rcvLvyouDate;
    this.troubleSix = troubleSix;
    this.tvShoucang = tvShoucang;
    this.tvZixun = tvZixun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent and the
   * result is not attached to anything.
   */
  @NonNull
  public static ActivityLvyouInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvyouInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent only lets it build layout params for the
    // root, and attaching is done by hand below so bind always receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_lvyou_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvyouInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.e;
      View e = rootView.findViewById(id);
      if (e == null) {
        break missingId;
      }

      id = R.id.goBack;
      LinearLayout goBack = rootView.findViewById(id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.go_shear;
      LinearLayout goShear = rootView.findViewById(id);
      if (goShear == null) {
        break missingId;
      }

      id = R.id.go_tel;
      LinearLayout goTel = rootView.findViewById(id);
      if (goTel == null) {
        break missingId;
      }

      id = R.id.rcv_lvyou_date;
      RecyclerView rcvLvyouDate = rootView.findViewById(id);
      if (rcvLvyouDate == null) {
        break missingId;
      }

      id = R.id.trouble_six;
      RelativeLayout troubleSix = rootView.findViewById(id);
      if (troubleSix == null) {
        break missingId;
      }

      id = R.id.tv_shoucang;
      TextView tvShoucang = rootView.findViewById(id);
      if (tvShoucang == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a view that is not a
      // LinearLayout, even when all nine ids were found.
      return new ActivityLvyouInfoBinding((LinearLayout) rootView, banner, e, goBack, goShear,
          goTel, rcvLvyouDate, troubleSix, tvShoucang, tvZixun);
    }
    // Here id still holds the lookup that failed, giving a message like "Missing required view
    // with ID: com.cysarix.lihua_android:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
