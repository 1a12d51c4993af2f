/*
 * Binds the layout resource activity_search: a LinearLayout, an EditText, a support-library
 * RecyclerView and a RelativeLayout, all found by id under a LinearLayout root. Callers go through
 * inflate or bind directly. bind validates every child in a fixed order before the private
 * constructor runs, so the public fields are non-null once an instance exists. The root is cast to
 * LinearLayout, so a root of another type throws ClassCastException.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rcvSearchList;

  @NonNull
  public final RelativeLayout rlGoSearch;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull EditText etSearch, @NonNull RecyclerView rcvSearchList,
      @NonNull RelativeLayout rlGoSearch) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.etSearch = etSearch;
    this.rcvSearchList = rcvSearchList;
    this.rlGoSearch = rlGoSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is never attached by the inflater; addView is called here instead, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rcv_search_list;
      // findViewById is generic, so the type is inferred from this variable. A view of another
      // type under this id throws ClassCastException here instead of reaching the missing-id
      // branch.
      RecyclerView rcvSearchList = rootView.findViewById(id);
      if (rcvSearchList == null) {
        break missingId;
      }

      id = R.id.rl_goSearch;
      RelativeLayout rlGoSearch = rootView.findViewById(id);
      if (rlGoSearch == null) {
        break missingId;
      }

      return new ActivitySearchBinding((LinearLayout) rootView, doBack, etSearch, rcvSearchList,
          rlGoSearch);
    }
    // For example, if doBack and et_search exist but rcv_search_list does not, id was last set to
    // the rcv_search_list id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
