/*
 * Binds the fragment_pingjia_list layout, whose root is a LinearLayout, to the one RecyclerView it
 * must contain. Either inflate overload creates the tree and calls bind. bind either returns an
 * instance holding the root and the list, or throws NullPointerException naming rcv_pingjia_list
 * when that view is absent.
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

public final class FragmentPingjiaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPingjiaList;

  private FragmentPingjiaListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPingjiaList) {
    this.rootView = rootView;
    this.rcvPingjiaList = rcvPingjiaList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPingjiaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPingjiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only lets the root's layout params be built for that container. The
    // manual addView below runs only when attachToParent is true and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_pingjia_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPingjiaListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so whenever the block is left, id holds R.id.rcv_pingjia_list and
      // the message always names that view.
      id = R.id.rcv_pingjia_list;
      RecyclerView rcvPingjiaList = rootView.findViewById(id);
      if (rcvPingjiaList == null) {
        break missingId;
      }

      // Reached only when the list was found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentPingjiaListBinding((LinearLayout) rootView, rcvPingjiaList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
