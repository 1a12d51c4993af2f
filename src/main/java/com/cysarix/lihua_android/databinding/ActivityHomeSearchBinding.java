/*
 * Binds the activity_home_search layout: a LinearLayout root holding an EditText, a RecyclerView
 * and an ImageView. Either inflate overload inflates that layout and passes its root to bind. bind
 * resolves the three ids under the root in a fixed order and constructs the binding only after all
 * have been found; otherwise it throws.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcvHomeSearch;

  @NonNull
  public final ImageView s;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rcvHomeSearch, @NonNull ImageView s) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rcvHomeSearch = rcvHomeSearch;
    this.s = s;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the layout root as the returned view, which bind needs. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rcv_home_search;
      // The ordering decides what is reported: if et_search exists but rcv_home_search does not,
      // the id left here is R.id.rcv_home_search.
      RecyclerView rcvHomeSearch = (RecyclerView) rootView.findViewById(id);
      if (rcvHomeSearch == null) {
        break missingId;
      }

      id = R.id.s;
      ImageView s = (ImageView) rootView.findViewById(id);
      if (s == null) {
        break missingId;
      }

      // The root cast means bind accepts only a LinearLayout root.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, etSearch, rcvHomeSearch, s);
    }
    // getResourceName yields the full name, so the message reads like "Missing required view with
    // ID: com.cysarix.lihua_android:id/et_search".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
