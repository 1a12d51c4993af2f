/*
 * Binds the activity_guide_page layout to a holder with one required child, an ImageView. inflate
 * produces the view tree and defers to bind. bind finds that child under the root or throws a
 * NullPointerException naming its id, then wraps the root and the child in a binding with final
 * fields.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cysarix.lihua_android.R;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLauncher;

  private ActivityGuidePageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgLauncher) {
    this.rootView = rootView;
    this.imgLauncher = imgLauncher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be built; the returned view is the layout root,
    // which bind expects. The explicit addView attaches it when asked, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_launcher;
      ImageView imgLauncher = (ImageView) rootView.findViewById(id);
      if (imgLauncher == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means bind accepts only such a root; any other root
      // type throws ClassCastException.
      return new ActivityGuidePageBinding((RelativeLayout) rootView, imgLauncher);
    }
    // Reached only when img_launcher is absent, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
