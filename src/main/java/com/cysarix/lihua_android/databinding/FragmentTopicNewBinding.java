/*
 * Wraps the fragment_topic_new layout so callers get typed references to its root LinearLayout and
 * eight child views without repeating id lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by id in a fixed order and either returns an instance
 * with every field filled, or throws. Since the constructor is private and only bind calls it, no
 * field of a live instance is null.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.library.banner.BannerLayout;
import com.cysarix.lihua_android.R;

public final class FragmentTopicNewBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final BannerLayout recycler;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvHuo;

  private FragmentTopicNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llType, @NonNull ViewPager pager, @NonNull BannerLayout recycler,
      @NonNull TabLayout tab, @NonNull TextView tvHuo) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.llType = llType;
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
  public static FragmentTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not turned into LayoutParams, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent and bind casts the right view; the parent, if any, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_topic_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Lookups run in field order, so with several views absent the message names the first one;
    // for example, with iv_back and pager both missing it reports iv_back.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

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

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout then fails
      // this cast with ClassCastException.
      return new FragmentTopicNewBinding((LinearLayout) rootView, appBarLayout, ivBack, llSearch,
          llType, pager, recycler, tab, tvHuo);
    }
    // getResourceName returns the full package:type/entry form, so the message names the id
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
