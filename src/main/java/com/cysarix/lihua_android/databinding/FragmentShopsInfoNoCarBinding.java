/*
 * Binds the fragment_shops_info_no_car layout, holding a Banner, a RecyclerView, four TextViews
 * and a WebView under a LinearLayout root. Each inflate method inflates without attaching,
 * optionally adds the view to parent, then calls bind. bind looks up the seven ids in a fixed
 * order and calls the private constructor only when every one resolves. The first absent id is
 * reported in a NullPointerException, and no partial binding is ever returned.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.Banner;
import com.cysarix.lihua_android.R;

public final class FragmentShopsInfoNoCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rcvZhiye;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShopsGuimo;

  @NonNull
  public final TextView tvShopsTel;

  @NonNull
  public final TextView tvYingyeShijian;

  @NonNull
  public final WebView webview;

  private FragmentShopsInfoNoCarBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView rcvZhiye, @NonNull TextView tvAddress,
      @NonNull TextView tvShopsGuimo, @NonNull TextView tvShopsTel,
      @NonNull TextView tvYingyeShijian, @NonNull WebView webview) {
    this.rootView = rootView;
    this.banner = banner;
    this.rcvZhiye = rcvZhiye;
    this.tvAddress = tvAddress;
    this.tvShopsGuimo = tvShopsGuimo;
    this.tvShopsTel = tvShopsTel;
    this.tvYingyeShijian = tvYingyeShijian;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopsInfoNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params come from the layout alone rather than from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopsInfoNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding to parent happens in exactly one place, the branch
    // below.
    View root = inflater.inflate(R.layout.fragment_shops_info_no_car, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopsInfoNoCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting: if tv_address and webview are both absent, bind stops
      // at tv_address and names only it.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.rcv_zhiye;
      RecyclerView rcvZhiye = rootView.findViewById(id);
      if (rcvZhiye == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_shops_guimo;
      TextView tvShopsGuimo = rootView.findViewById(id);
      if (tvShopsGuimo == null) {
        break missingId;
      }

      id = R.id.tv_shops_tel;
      TextView tvShopsTel = rootView.findViewById(id);
      if (tvShopsTel == null) {
        break missingId;
      }

      id = R.id.tv_yingye_shijian;
      TextView tvYingyeShijian = rootView.findViewById(id);
      if (tvYingyeShijian == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Cast to LinearLayout throws ClassCastException if the layout root has another type.
      return new FragmentShopsInfoNoCarBinding((LinearLayout) rootView, banner, rcvZhiye, tvAddress,
          tvShopsGuimo, tvShopsTel, tvYingyeShijian, webview);
    }
    // id still holds the lookup that broke out, so the message carries that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
