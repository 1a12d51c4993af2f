/*
 * Binds the fragment_topic layout, exposing a ViewPager, a BannerLayout from
 * com.example.library.banner, a TabLayout and a TextView under a LinearLayout root. Both inflate
 * methods route through bind. bind resolves the four ids in order and creates the binding only
 * when every one is present, otherwise throwing with the first missing id's name.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.banner.BannerLayout;
import com.cysarix.lihua_android.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final BannerLayout recycler;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvHuo;

  private FragmentTopicBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pager,
      @NonNull BannerLayout recycler, @NonNull TabLayout tab, @NonNull TextView tvHuo) {
    this.rootView = rootView;
    this.pager = pager;
    this.recycler = recycler;
    this.tab = tab;
    this.tvHuo = tvHuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // The field is named recycler but typed BannerLayout, so the view with this id must be a
      // BannerLayout.
      id = R.id.recycler;
      BannerLayout recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_huo;
      TextView tvHuo = rootView.findViewById(id);
      if (tvHuo == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentTopicBinding((LinearLayout) rootView, pager, recycler, tab, tvHuo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
