/*
 * Binds the fragment_chanpin_tese layout, a NestedScrollView root that contains one WebView.
 * inflate creates the tree and passes its root to bind, which finds the WebView by id and throws
 * before construction if it is absent, so callers receive either a complete binding or an
 * exception.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;

import com.cysarix.lihua_android.R;

public final class FragmentChanpinTeseBinding implements ViewBinding {
  private final NestedScrollView rootView;

  public final WebView webview;

  private FragmentChanpinTeseBinding(NestedScrollView rootView, WebView webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static FragmentChanpinTeseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChanpinTeseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, then added explicitly, so the layout root is what reaches bind
    // even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_chanpin_tese, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChanpinTeseBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        id = R.id.webview;
        break missingId;
      }
      // The cast requires the layout root itself; binding a view of any other type throws
      // ClassCastException.
      return new FragmentChanpinTeseBinding((NestedScrollView) rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
