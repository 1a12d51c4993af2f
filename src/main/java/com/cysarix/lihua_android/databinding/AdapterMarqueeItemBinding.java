/*
 * Binds the adapter_marquee_item layout, exposing its one required TextView, marquee_content,
 * under a LinearLayout root. Inflation goes through bind, which throws with the resource name when
 * that view is absent.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class AdapterMarqueeItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView marqueeContent;

  private AdapterMarqueeItemBinding(LinearLayout rootView,
      TextView marqueeContent) {
    this.rootView = rootView;
    this.marqueeContent = marqueeContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached item view with no container layout parameters.
   */
  public static AdapterMarqueeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterMarqueeItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the item root even when a parent is passed. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_marquee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterMarqueeItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.marquee_content;
      TextView marqueeContent = (TextView) rootView.findViewById(id);
      if (marqueeContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterMarqueeItemBinding((LinearLayout) rootView, marqueeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
