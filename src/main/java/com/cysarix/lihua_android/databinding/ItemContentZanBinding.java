/*
 * Wraps the item_content_zan layout, whose LinearLayout root is also exposed as ll3 together with
 * two containers and four TextViews. bind looks up the six children by id in a fixed order. It
 * returns an instance only when all of them exist, and otherwise throws NullPointerException
 * naming the first missing id.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemContentZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llDu;

  @NonNull
  public final LinearLayout llPinglun;

  @NonNull
  public final TextView tvDu;

  @NonNull
  public final TextView tvHuo;

  @NonNull
  public final TextView tvPinglun;

  @NonNull
  public final TextView tvTime;

  /**
   * rootView and ll3 receive the same object from bind, so getRoot() and ll3 are one view.
   */
  private ItemContentZanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll3,
      @NonNull LinearLayout llDu, @NonNull LinearLayout llPinglun, @NonNull TextView tvDu,
      @NonNull TextView tvHuo, @NonNull TextView tvPinglun, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ll3 = ll3;
    this.llDu = llDu;
    this.llPinglun = llPinglun;
    this.tvDu = tvDu;
    this.tvHuo = tvHuo;
    this.tvPinglun = tvPinglun;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentZanBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; addView attaches it on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentZanBinding bind(@NonNull View rootView) {
    // The root view itself is ll3.
    LinearLayout ll3 = (LinearLayout) rootView;

    // The cast above precedes every lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any id is checked.
    int id;
    // Order is ll_du, ll_pinglun, tv_du, tv_huo, tv_pinglun, tv_time; with tv_du and tv_time both
    // missing the message names tv_du.
    missingId: {
      id = R.id.ll_du;
      LinearLayout llDu = rootView.findViewById(id);
      if (llDu == null) {
        break missingId;
      }

      id = R.id.ll_pinglun;
      LinearLayout llPinglun = rootView.findViewById(id);
      if (llPinglun == null) {
        break missingId;
      }

      id = R.id.tv_du;
      TextView tvDu = rootView.findViewById(id);
      if (tvDu == null) {
        break missingId;
      }

      // tv_huo is also looked up by FragmentTopicNewBinding; each bind searches only its own tree,
      // so the shared id does not mix the two layouts.
      id = R.id.tv_huo;
      TextView tvHuo = rootView.findViewById(id);
      if (tvHuo == null) {
        break missingId;
      }

      id = R.id.tv_pinglun;
      TextView tvPinglun = rootView.findViewById(id);
      if (tvPinglun == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // ll3 is passed twice, as root and as its own field, since both name the same LinearLayout.
      return new ItemContentZanBinding(ll3, ll3, llDu, llPinglun, tvDu, tvHuo, tvPinglun, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
