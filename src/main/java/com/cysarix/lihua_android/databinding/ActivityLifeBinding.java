/*
 * Gives typed access to the views of the activity_life layout: a LinearLayout root holding a
 * Banner from the com.youth.banner library, a back LinearLayout, four RecyclerViews and a
 * RelativeLayout. The inflate overloads create the layout and call bind on its root. bind checks
 * the seven ids one after another, stopping at the first one not found. Only a full set reaches
 * the private constructor, so every public field of a returned binding is non-null.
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

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class ActivityLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvHaohuo;

  @NonNull
  public final RecyclerView rcvLifeShops;

  @NonNull
  public final RecyclerView rcvLifeType;

  @NonNull
  public final RecyclerView rcvYuantou;

  @NonNull
  public final RelativeLayout rlGoSearch;

  private ActivityLifeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout doBack, @NonNull RecyclerView rcvHaohuo,
      @NonNull RecyclerView rcvLifeShops, @NonNull RecyclerView rcvLifeType,
      @NonNull RecyclerView rcvYuantou, @NonNull RelativeLayout rlGoSearch) {
    this.rootView = rootView;
    this.banner = banner;
    this.doBack = doBack;
    this.rcvHaohuo = rcvHaohuo;
    this.rcvLifeShops = rcvLifeShops;
    this.rcvLifeType = rcvLifeType;
    this.rcvYuantou = rcvYuantou;
    this.rlGoSearch = rlGoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes the layout params; the explicit addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLifeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.banner;
      // Each lookup searches the whole tree under rootView; a view found under this id but of a
      // different class fails the implicit cast with ClassCastException.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_haohuo;
      RecyclerView rcvHaohuo = rootView.findViewById(id);
      if (rcvHaohuo == null) {
        break missingId;
      }

      id = R.id.rcv_life_shops;
      RecyclerView rcvLifeShops = rootView.findViewById(id);
      if (rcvLifeShops == null) {
        break missingId;
      }

      id = R.id.rcv_life_type;
      RecyclerView rcvLifeType = rootView.findViewById(id);
      if (rcvLifeType == null) {
        break missingId;
      }

      id = R.id.rcv_yuantou;
      RecyclerView rcvYuantou = rootView.findViewById(id);
      if (rcvYuantou == null) {
        break missingId;
      }

      id = R.id.rl_goSearch;
      RelativeLayout rlGoSearch = rootView.findViewById(id);
      if (rlGoSearch == null) {
        break missingId;
      }

      // The cast demands that the root be a LinearLayout, so a layout whose root type changes
      // fails here after all seven lookups succeed.
      return new ActivityLifeBinding((LinearLayout) rootView, banner, doBack, rcvHaohuo,
          rcvLifeShops, rcvLifeType, rcvYuantou, rlGoSearch);
    }
    // id names the first failing lookup, e.g. a layout without rcv_life_type yields a name of the
    // form package:id/rcv_life_type, and rcv_yuantou and rl_goSearch are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
