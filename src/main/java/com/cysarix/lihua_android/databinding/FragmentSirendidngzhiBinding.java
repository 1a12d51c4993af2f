/*
 * Binds the fragment_sirendidngzhi layout, exposing a Banner, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. Both inflate methods end in bind, which checks the
 * three ids in order and constructs the binding only when all are present. A missing id raises a
 * NullPointerException naming it.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class FragmentSirendidngzhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rcvSirendingzhi;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private FragmentSirendidngzhiBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rcvSirendingzhi, @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.banner = banner;
    this.rcvSirendingzhi = rcvSirendingzhi;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSirendidngzhiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSirendidngzhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id differs from the binding's name; the view is inflated from
    // fragment_sirendidngzhi and the lookups below expect its ids.
    View root = inflater.inflate(R.layout.fragment_sirendidngzhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSirendidngzhiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // banner is checked before rcv_sirendingzhi and swipe, so it is the one reported when
      // several are missing.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rcv_sirendingzhi;
      RecyclerView rcvSirendingzhi = rootView.findViewById(id);
      if (rcvSirendingzhi == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSirendidngzhiBinding((LinearLayout) rootView, banner, rcvSirendingzhi,
          swipe);
    }
    // Only reached by a break; id names the view that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
