/*
 * Wraps the activity_home_moer layout: a LinearLayout root with one ImageView and three
 * RecyclerViews. bind finds the four views in declaration order and stops at the first missing one
 * with a NullPointerException that names its resource. Otherwise it returns a binding holding the
 * root and those views. Both inflate overloads produce the view tree and then rely on bind.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivityHomeMoerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * The three RecyclerView fields are support-library RecyclerViews, so the layout must declare
   * that class or a subclass under each id.
   */
  @NonNull
  public final RecyclerView rcvMoerLvyouFuwu;

  @NonNull
  public final RecyclerView rcvMoerMaoyi;

  @NonNull
  public final RecyclerView rcvMoerShenghuoFuwu;

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private ActivityHomeMoerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcvMoerLvyouFuwu, @NonNull RecyclerView rcvMoerMaoyi,
      @NonNull RecyclerView rcvMoerShenghuoFuwu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rcvMoerLvyouFuwu = rcvMoerLvyouFuwu;
    this.rcvMoerMaoyi = rcvMoerMaoyi;
    this.rcvMoerShenghuoFuwu = rcvMoerShenghuoFuwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMoerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned instead of parent because attach is false. Attaching is done
    // separately and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_moer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMoerBinding bind(@NonNull View rootView) {
    // Holds the id under test, so the error path below knows which lookup failed.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // When several ids are missing, only the first in this order is reported. With iv_back and
      // rcv_moer_maoyi both absent, the message names iv_back.
      id = R.id.rcv_moer_lvyou_fuwu;
      RecyclerView rcvMoerLvyouFuwu = (RecyclerView) rootView.findViewById(id);
      if (rcvMoerLvyouFuwu == null) {
        break missingId;
      }

      id = R.id.rcv_moer_maoyi;
      RecyclerView rcvMoerMaoyi = (RecyclerView) rootView.findViewById(id);
      if (rcvMoerMaoyi == null) {
        break missingId;
      }

      id = R.id.rcv_moer_shenghuo_fuwu;
      RecyclerView rcvMoerShenghuoFuwu = (RecyclerView) rootView.findViewById(id);
      if (rcvMoerShenghuoFuwu == null) {
        break missingId;
      }

      // Casting the root to LinearLayout restricts bind to such roots; any other type throws
      // ClassCastException.
      return new ActivityHomeMoerBinding((LinearLayout) rootView, ivBack, rcvMoerLvyouFuwu,
          rcvMoerMaoyi, rcvMoerShenghuoFuwu);
    }
    // Reached only through a break from one of the four checks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
