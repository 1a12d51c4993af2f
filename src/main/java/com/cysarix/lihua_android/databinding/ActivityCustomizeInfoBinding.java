/*
 * Binds the activity_customize_info layout, rooted in a RelativeLayout, to final typed fields
 * including a WebView, a Button and several text views. inflate creates the tree, optionally
 * attaches it, and delegates to bind. bind resolves the seven required children in field order and
 * throws NullPointerException naming the first missing id, so every returned binding has all
 * fields non-null.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityCustomizeInfoBinding implements ViewBinding {
  /**
   * Held apart from the child fields and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final Button butYuyue;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvBohao;

  @NonNull
  public final TextView tvZixun;

  /**
   * Looked up last, so if both it and bottom are absent the error names bottom.
   */
  @NonNull
  public final WebView webview;

  private ActivityCustomizeInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull Button butYuyue, @NonNull ImageView ivBack,
      @NonNull TextView tvActTitle, @NonNull TextView tvBohao, @NonNull TextView tvZixun,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.butYuyue = butYuyue;
    this.ivBack = ivBack;
    this.tvActTitle = tvActTitle;
    this.tvBohao = tvBohao;
    this.tvZixun = tvZixun;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customize_info, parent, false);
    // The tree was inflated detached, so it is added here only when asked; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeInfoBinding bind(@NonNull View rootView) {
    // Shared by every lookup so that after a break the last value tried is the missing one.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.but_yuyue;
      Button butYuyue = rootView.findViewById(id);
      if (butYuyue == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = rootView.findViewById(id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_bohao;
      TextView tvBohao = rootView.findViewById(id);
      if (tvBohao == null) {
        break missingId;
      }

      id = R.id.tv_zixun;
      TextView tvZixun = rootView.findViewById(id);
      if (tvZixun == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityCustomizeInfoBinding((RelativeLayout) rootView, bottom, butYuyue, ivBack,
          tvActTitle, tvBohao, tvZixun, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the resource name appended via concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
