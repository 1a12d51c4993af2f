/*
 * Binds the views of the activity_shangmao layout to typed public fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind resolves nine child views by id under the root and hands them, with the root, to the
 * private constructor. getRoot returns that root. The instance holds only these references and no
 * other state.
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

public final class ActivityShangmaoBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the passed view to that type before storing it
   * here; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvLifeShops;

  @NonNull
  public final RecyclerView rcvLifeType;

  @NonNull
  public final RecyclerView rcvTuijian;

  @NonNull
  public final RecyclerView rcvYouxiu;

  @NonNull
  public final RelativeLayout rlGoSearch;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked against null there.
   */
  private ActivityShangmaoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout doBack, @NonNull RecyclerView rcvLifeShops,
      @NonNull RecyclerView rcvLifeType, @NonNull RecyclerView rcvTuijian,
      @NonNull RecyclerView rcvYouxiu, @NonNull RelativeLayout rlGoSearch,
      @NonNull TextView tvMore1, @NonNull TextView tvMore2) {
    this.rootView = rootView;
    this.banner = banner;
    this.doBack = doBack;
    this.rcvLifeShops = rcvLifeShops;
    this.rcvLifeType = rcvLifeType;
    this.rcvTuijian = rcvTuijian;
    this.rcvYouxiu = rcvYouxiu;
    this.rlGoSearch = rlGoSearch;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangmaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and the caller must
    // place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangmaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then cast and search the wrong view. The parent is
    // passed only so it can supply layout params; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_shangmao, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangmaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left early only by break, and success leaves it by the return, so the lines
    // after it run only when a lookup came back null. For example, if rcv_life_type is absent, id
    // still holds R.id.rcv_life_type at the break, and the message names it even though banner,
    // doBack and rcv_life_shops were found.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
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

      id = R.id.rcv_tuijian;
      RecyclerView rcvTuijian = rootView.findViewById(id);
      if (rcvTuijian == null) {
        break missingId;
      }

      id = R.id.rcv_youxiu;
      RecyclerView rcvYouxiu = rootView.findViewById(id);
      if (rcvYouxiu == null) {
        break missingId;
      }

      id = R.id.rl_goSearch;
      RelativeLayout rlGoSearch = rootView.findViewById(id);
      if (rlGoSearch == null) {
        break missingId;
      }

      id = R.id.tv_more_1;
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more_2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all nine lookups have succeeded.
      return new ActivityShangmaoBinding((LinearLayout) rootView, banner, doBack, rcvLifeShops,
          rcvLifeType, rcvTuijian, rcvYouxiu, rlGoSearch, tvMore1, tvMore2);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    // The unchecked NullPointerException means callers need no catch, but a layout that lacks any
    // bound id fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
