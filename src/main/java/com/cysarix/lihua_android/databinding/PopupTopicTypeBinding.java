/*
 * Binds the popup_topic_type layout, whose root must be a LinearLayout, to typed fields for three
 * TextViews. Each inflate overload inflates without attaching, optionally adds the root to the
 * given parent, and then calls bind. bind checks tvBusiness, then tvLive, then tvTrack, and stops
 * at the first one missing. So if tvLive and tvTrack are both absent, the error names only tvLive.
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

public final class PopupTopicTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvTrack;

  private PopupTopicTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBusiness,
      @NonNull TextView tvLive, @NonNull TextView tvTrack) {
    this.rootView = rootView;
    this.tvBusiness = tvBusiness;
    this.tvLive = tvLive;
    this.tvTrack = tvTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that the view bound is the inflated root itself;
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.popup_topic_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTopicTypeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block reports the first missing
    // view.
    int id;
    missingId: {
      id = R.id.tvBusiness;
      TextView tvBusiness = rootView.findViewById(id);
      if (tvBusiness == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvTrack;
      TextView tvTrack = rootView.findViewById(id);
      if (tvTrack == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new PopupTopicTypeBinding((LinearLayout) rootView, tvBusiness, tvLive, tvTrack);
    }
    // getResourceName gives the full name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
