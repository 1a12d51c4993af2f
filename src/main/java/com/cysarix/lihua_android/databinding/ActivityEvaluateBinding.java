/*
 * Binds the views of the activity_evaluate layout to typed fields, so a view is found once when
 * the binding is built instead of at each use. Either inflate overload creates the view tree and
 * hands the root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * eight required children by id in a fixed order and only builds the binding once all of them are
 * found. It throws instead of returning a partial binding, and the root must be a LinearLayout.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final GridView rcvXuantu;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvUp;

  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull EditText etContent, @NonNull ImageView ivGoodsImg, @NonNull RatingBar ratingBar,
      @NonNull GridView rcvXuantu, @NonNull TextView tvFenshu, @NonNull TextView tvGoodsName,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.etContent = etContent;
    this.ivGoodsImg = ivGoodsImg;
    this.ratingBar = ratingBar;
    this.rcvXuantu = rcvXuantu;
    this.tvFenshu = tvFenshu;
    this.tvGoodsName = tvGoodsName;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that bind received, not a wrapper or a copy.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root comes back detached and without
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always left false here and done by addView below, so bind gets the layout's own root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor. If
    // et_content is absent, for example, id equals R.id.et_content, doBack was already found, and
    // the six lookups after it never run.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(R.id.doBack);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = rootView.findViewById(R.id.iv_goods_img);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rcv_xuantu;
      GridView rcvXuantu = rootView.findViewById(R.id.rcv_xuantu);
      if (rcvXuantu == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = rootView.findViewById(R.id.tv_fenshu);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(R.id.tv_goods_name);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = rootView.findViewById(R.id.tv_up);
      if (tvUp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even when all eight children were found.
      return new ActivityEvaluateBinding((LinearLayout) rootView, doBack, etContent, ivGoodsImg,
          ratingBar, rcvXuantu, tvFenshu, tvGoodsName, tvUp);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
