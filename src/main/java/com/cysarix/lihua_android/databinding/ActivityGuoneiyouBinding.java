/*
 * Holds typed references to five views of the activity_guoneiyou layout, whose root is a
 * LinearLayout. Callers can use either inflate overload or call bind on a tree that is already
 * inflated. Both paths end in bind, which searches the tree id by id and builds the binding only
 * once all five are found. Fields are public and final, so callers read views directly but cannot
 * replace them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class ActivityGuoneiyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so bind's cast requires the doBack view to be a LinearLayout or
   * subclass.
   */
  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RelativeLayout rlGoSearch;

  @NonNull
  public final ImageView s;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuoneiyouBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RelativeLayout rlGoSearch, @NonNull ImageView s, @NonNull TabLayout tablayout,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rlGoSearch = rlGoSearch;
    this.s = s;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuoneiyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuoneiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the layout's root.
    // Attaching during inflate would hand parent, not the layout root, to bind.
    View root = inflater.inflate(R.layout.activity_guoneiyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuoneiyouBinding bind(@NonNull View rootView) {
    // The label lets any failed lookup skip past the constructor call to the shared error path,
    // with id still set to the missing view.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rl_goSearch;
      RelativeLayout rlGoSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlGoSearch == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = (ImageView) rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // TabLayout and ViewPager are the support-library classes, so the layout must use them or
      // subclasses, or these casts throw ClassCastException.
      TabLayout tablayout = (TabLayout) rootView.findViewById(id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only with all five views found. For example, if only viewpager were missing, the
      // four earlier lookups succeed and the message names viewpager.
      return new ActivityGuoneiyouBinding((LinearLayout) rootView, doBack, rlGoSearch, s, tablayout,
          viewpager);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
