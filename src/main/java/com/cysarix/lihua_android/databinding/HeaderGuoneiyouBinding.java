/*
 * Wraps the header_guoneiyou layout, binding a Banner and a RecyclerView under a LinearLayout
 * root. inflate builds the tree and bind looks up banner, then rcv_guonei_jinxuan. bind returns an
 * instance only when both are present and otherwise throws NullPointerException naming the first
 * id not found.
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

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class HeaderGuoneiyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rcvGuoneiJinxuan;

  private HeaderGuoneiyouBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rcvGuoneiJinxuan) {
    this.rootView = rootView;
    this.banner = banner;
    this.rcvGuoneiJinxuan = rcvGuoneiJinxuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGuoneiyouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes yield no LayoutParams, and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGuoneiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; addView below attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.header_guoneiyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGuoneiyouBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    // banner is checked first, so a layout missing both views reports banner.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rcv_guonei_jinxuan;
      RecyclerView rcvGuoneiJinxuan = rootView.findViewById(id);
      if (rcvGuoneiJinxuan == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout throws ClassCastException here.
      return new HeaderGuoneiyouBinding((LinearLayout) rootView, banner, rcvGuoneiJinxuan);
    }
    // getResourceName yields the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
