/*
 * Binds the popu_zonghe layout, whose root must be a LinearLayout, to a typed field for its one
 * RecyclerView. The inflate overloads load the layout without attaching it, then hand the root to
 * bind. bind finds the list by ID; if the list is absent, it throws a NullPointerException that
 * carries the ID's resource name.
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

public final class PopuZongheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPopuPaixu;

  private PopuZongheBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvPopuPaixu) {
    this.rootView = rootView;
    this.rcvPopuPaixu = rcvPopuPaixu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuZongheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuZongheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand after inflation so that bind still receives this layout's root
    // rather than the parent; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popu_zonghe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuZongheBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_popu_paixu;
      RecyclerView rcvPopuPaixu = rootView.findViewById(id);
      if (rcvPopuPaixu == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout root is not a LinearLayout.
      return new PopuZongheBinding((LinearLayout) rootView, rcvPopuPaixu);
    }
    // Reached only after the lookup has broken out of the block, so id still holds the ID that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
