/*
 * Binds the fragment_shops_info layout, exposing a Banner from the com.youth.banner library, a
 * LinearLayout and a WebView under a LinearLayout root. Both inflate methods route through bind.
 * bind resolves the three ids in order and creates the binding only when all exist. Otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class FragmentShopsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llImgUi;

  @NonNull
  public final WebView webview;

  private FragmentShopsInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llImgUi, @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.llImgUi = llImgUi;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shops_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checked first; if banner and webview are both missing, the message names banner.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_img_ui;
      LinearLayout llImgUi = rootView.findViewById(id);
      if (llImgUi == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after all three lookups succeed.
      return new FragmentShopsInfoBinding((LinearLayout) rootView, banner, llImgUi, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
