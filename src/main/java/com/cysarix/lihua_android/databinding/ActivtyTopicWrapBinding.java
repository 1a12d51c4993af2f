/*
 * Binds the activty_topic_wrap layout: a LinearLayout root holding one required FrameLayout found
 * by the id container. inflate builds the tree, and bind checks the single lookup, throwing with
 * the id's resource name if it fails.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivtyTopicWrapBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout container;

  private ActivtyTopicWrapBinding(LinearLayout rootView,
      FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached; the caller attaches getRoot itself.
   */
  public static ActivtyTopicWrapBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivtyTopicWrapBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root rather than the parent, so bind gets the
    // right view. Attaching follows if asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activty_topic_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivtyTopicWrapBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      return new ActivtyTopicWrapBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
