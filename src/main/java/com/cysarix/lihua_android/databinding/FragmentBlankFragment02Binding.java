/*
 * Binds the fragment_blank_fragment02 layout, whose LinearLayout root contains a single ListView
 * exposed as mListView. Callers either inflate, which creates the tree and forwards its root to
 * bind, or call bind on a tree they already hold; in both cases the binding exists only after the
 * ListView lookup succeeds.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cysarix.lihua_android.R;

public final class FragmentBlankFragment02Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView mListView;

  private FragmentBlankFragment02Binding(LinearLayout rootView, ListView mListView) {
    this.rootView = rootView;
    this.mListView = mListView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBlankFragment02Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBlankFragment02Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; addView does it afterwards, so bind always receives the
    // layout's own root. A true attachToParent with a null parent cannot be served.
    View root = inflater.inflate(R.layout.fragment_blank_fragment02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the LinearLayout root of this layout; any other root type fails at the cast.
   */
  public static FragmentBlankFragment02Binding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      ListView mListView = rootView.findViewById(R.id.mListView);
      if (mListView == null) {
        id = R.id.mListView;
        break missingId;
      }
      return new FragmentBlankFragment02Binding((LinearLayout) rootView, mListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
