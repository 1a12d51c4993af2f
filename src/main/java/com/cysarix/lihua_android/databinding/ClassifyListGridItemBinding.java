/*
 * Binds the classify_list_grid_item layout: a LinearLayout root and one required ImageView with
 * the id imageView. inflate feeds the new tree to bind, which throws with the id's resource name
 * if the image view is absent.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ClassifyListGridItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageView;

  private ClassifyListGridItemBinding(LinearLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ClassifyListGridItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClassifyListGridItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root. Attaching is a separate step
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.classify_list_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClassifyListGridItemBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ClassifyListGridItemBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
