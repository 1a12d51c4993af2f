/*
 * Binds the activity_web_agreement layout: a LinearLayout root with a back image, a title text and
 * a WebView. inflate creates the tree and passes it to bind. bind resolves the three children by
 * ID and constructs the binding. No page is loaded here. A missing child ID makes bind throw a
 * NullPointerException naming it.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysarix.lihua_android.R;

public final class ActivityWebAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivTitleAct;

  /**
   * Holds the WebView found at the webview ID. Nothing here configures it or loads content into
   * it.
   */
  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityWebAgreementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView ivTitleAct, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTitleAct = ivTitleAct;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. The addView below attaches it and requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is saved in id before its lookup, so after a break, id identifies the first missing
    // view: iv_back, then iv_title_act, then webview.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title_act;
      TextView ivTitleAct = rootView.findViewById(R.id.iv_title_act);
      if (ivTitleAct == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outermost view is not a LinearLayout.
      return new ActivityWebAgreementBinding((LinearLayout) rootView, ivBack, ivTitleAct, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
