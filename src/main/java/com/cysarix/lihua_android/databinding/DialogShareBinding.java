/*
 * Binds the dialog_share layout: a RelativeLayout root with two required LinearLayouts and three
 * required TextViews. Both inflate methods end in bind. bind looks up each id in order and breaks
 * out at the first missing view, so id still holds it, then throws with that id's resource name.
 * Otherwise all five views go to the private constructor.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class DialogShareBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout llKonbaiUi;

  public final LinearLayout llUi;

  public final TextView tvHaoyouShare;

  public final TextView tvPengyouquanShare;

  public final TextView tvQuxiao;

  private DialogShareBinding(RelativeLayout rootView, LinearLayout llKonbaiUi,
      LinearLayout llUi, TextView tvHaoyouShare,
      TextView tvPengyouquanShare, TextView tvQuxiao) {
    this.rootView = rootView;
    this.llKonbaiUi = llKonbaiUi;
    this.llUi = llUi;
    this.tvHaoyouShare = tvHaoyouShare;
    this.tvPengyouquanShare = tvPengyouquanShare;
    this.tvQuxiao = tvQuxiao;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogShareBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static DialogShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogShareBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ll_konbai_ui and ll_ui are found but tv_haoyou_share is not, id still holds
    // R.id.tv_haoyou_share at the throw.
    missingId: {
      id = R.id.ll_konbai_ui;
      LinearLayout llKonbaiUi = (LinearLayout) rootView.findViewById(id);
      if (llKonbaiUi == null) {
        break missingId;
      }

      id = R.id.ll_ui;
      LinearLayout llUi = (LinearLayout) rootView.findViewById(id);
      if (llUi == null) {
        break missingId;
      }

      id = R.id.tv_haoyou_share;
      TextView tvHaoyouShare = (TextView) rootView.findViewById(id);
      if (tvHaoyouShare == null) {
        break missingId;
      }

      id = R.id.tv_pengyouquan_share;
      TextView tvPengyouquanShare = (TextView) rootView.findViewById(id);
      if (tvPengyouquanShare == null) {
        break missingId;
      }

      id = R.id.tv_quxiao;
      TextView tvQuxiao = (TextView) rootView.findViewById(id);
      if (tvQuxiao == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException. The three
      // TextView arguments share a type, so the compiler cannot check their order against the
      // constructor.
      return new DialogShareBinding((RelativeLayout) rootView, llKonbaiUi, llUi, tvHaoyouShare,
          tvPengyouquanShare, tvQuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
