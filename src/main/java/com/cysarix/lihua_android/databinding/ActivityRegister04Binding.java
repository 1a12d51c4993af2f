/*
 * Binds the layout resource activity_register04, whose only required child is a Button with id
 * mButton under a LinearLayout root. inflate creates the view, optionally attaches it, and passes
 * it to bind. bind returns an instance or throws a NullPointerException naming mButton's resource.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cysarix.lihua_android.R;

public final class ActivityRegister04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mButton;

  private ActivityRegister04Binding(@NonNull LinearLayout rootView, @NonNull Button mButton) {
    this.rootView = rootView;
    this.mButton = mButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root; attaching is done
    // here only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister04Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mButton;
      Button mButton = rootView.findViewById(id);
      if (mButton == null) {
        break missingId;
      }

      return new ActivityRegister04Binding((LinearLayout) rootView, mButton);
    }
    // With one lookup, the only id this can name is mButton's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
