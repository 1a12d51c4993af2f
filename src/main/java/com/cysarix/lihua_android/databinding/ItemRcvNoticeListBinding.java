/*
 * Holds typed references to the ImageView, nested RecyclerView and TextView of an
 * item_rcv_notice_list row whose root is a LinearLayout. inflate inflates the layout and hands it
 * to bind. bind resolves the three children in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemRcvNoticeListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivImg;

  public final RecyclerView rcvNoticeSon;

  public final TextView tvName;

  private ItemRcvNoticeListBinding(LinearLayout rootView, ImageView ivImg,
      RecyclerView rcvNoticeSon, TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rcvNoticeSon = rcvNoticeSon;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvNoticeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvNoticeListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The manual addView below is what attaches the
    // row, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_rcv_notice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvNoticeListBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rcv_notice_son;
      RecyclerView rcvNoticeSon = (RecyclerView) rootView.findViewById(id);
      if (rcvNoticeSon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other root type
      // throws ClassCastException here rather than the NullPointerException below.
      return new ItemRcvNoticeListBinding((LinearLayout) rootView, ivImg, rcvNoticeSon, tvName);
    }
    // If iv_img is found but rcv_notice_son is not, id is R.id.rcv_notice_son at the break and
    // tv_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
