/*
 * Wraps the fragment_xianlu layout, a LinearLayout root with one RecyclerView, rcv_xianlu, which
 * bind finds by id and keeps in a public final field. Both inflate overloads return through bind,
 * so an instance always holds that RecyclerView.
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

import com.cysarix.lihua_android.R;

public final class FragmentXianluBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvXianlu;

  private FragmentXianluBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvXianlu) {
    this.rootView = rootView;
    this.rcvXianlu = rcvXianlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXianluBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXianluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; a requested attach is done by addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xianlu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXianluBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // Only rcv_xianlu is looked up, so it is the only id the exception can name.
    missingId: {
      id = R.id.rcv_xianlu;
      RecyclerView rcvXianlu = rootView.findViewById(id);
      if (rcvXianlu == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here.
      return new FragmentXianluBinding((LinearLayout) rootView, rcvXianlu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
