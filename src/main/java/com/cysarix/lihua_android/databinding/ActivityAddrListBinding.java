/*
 * Binds the activity_addr_list layout, with a back view, a RecyclerView and a text view, to final
 * typed fields. inflate creates the layout without attaching it, attaches it to the parent only
 * when asked, then passes the root to bind, which fails with a NullPointerException naming the
 * first id it cannot find.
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
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityAddrListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvAddrList;

  @NonNull
  public final TextView tvToAddAddr;

  private ActivityAddrListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull RecyclerView rcvAddrList, @NonNull TextView tvToAddAddr) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvAddrList = rcvAddrList;
    this.tvToAddAddr = tvToAddAddr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddrListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addr_list, parent, false);
    // The parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddrListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below.
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_addr_list;
      RecyclerView rcvAddrList = rootView.findViewById(id);
      if (rcvAddrList == null) {
        break missingId;
      }

      id = R.id.tv_to_add_addr;
      TextView tvToAddAddr = rootView.findViewById(id);
      if (tvToAddAddr == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout throws
      // ClassCastException.
      return new ActivityAddrListBinding((LinearLayout) rootView, doBack, rcvAddrList,
          tvToAddAddr);
    }
    // id holds whichever lookup failed, for example R.id.rcv_addr_list if only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
