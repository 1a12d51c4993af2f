/*
 * Gives typed access to seven views of the activity_guide layout, whose root is a RelativeLayout.
 * Both inflate overloads build the view tree and hand its root to bind. bind looks up each id
 * under that root and passes the views, with the root, to the private constructor. The fields are
 * final, so a binding stays tied to the one tree it was made from. bind throws as soon as one id
 * is not found.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class ActivityGuideBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final RelativeLayout isShowInditor;

  @NonNull
  public final View oneGong;

  @NonNull
  public final View oneShow;

  @NonNull
  public final View twoGong;

  @NonNull
  public final View twoShow;

  @NonNull
  public final ViewPager vpGuide;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStart,
      @NonNull RelativeLayout isShowInditor, @NonNull View oneGong, @NonNull View oneShow,
      @NonNull View twoGong, @NonNull View twoShow, @NonNull ViewPager vpGuide) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.isShowInditor = isShowInditor;
    this.oneGong = oneGong;
    this.oneShow = oneShow;
    this.twoGong = twoGong;
    this.twoShow = twoShow;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root while still
    // returning the layout's own root rather than parent, which is what bind needs. Attaching is
    // done by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left early it still holds the id
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_start;
      Button btnStart = (Button) rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if btn_start is found but isShowInditor is
      // not, id ends as R.id.isShowInditor and the later views are never searched.
      id = R.id.isShowInditor;
      RelativeLayout isShowInditor = (RelativeLayout) rootView.findViewById(id);
      if (isShowInditor == null) {
        break missingId;
      }

      id = R.id.one_gong;
      View oneGong = rootView.findViewById(id);
      if (oneGong == null) {
        break missingId;
      }

      id = R.id.one_show;
      View oneShow = rootView.findViewById(id);
      if (oneShow == null) {
        break missingId;
      }

      id = R.id.two_gong;
      View twoGong = rootView.findViewById(id);
      if (twoGong == null) {
        break missingId;
      }

      id = R.id.two_show;
      View twoShow = rootView.findViewById(id);
      if (twoShow == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      // Each cast assumes the layout declares that view type or a subclass; any other type under
      // the same id raises ClassCastException here, not the NullPointerException below.
      ViewPager vpGuide = (ViewPager) rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The root cast accepts only a RelativeLayout, so bind on any other root type fails here.
      return new ActivityGuideBinding((RelativeLayout) rootView, btnStart, isShowInditor, oneGong,
          oneShow, twoGong, twoShow, vpGuide);
    }
    // Reached only through a break; the resource name of the first missing id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
