/*
 * Gives typed access to the activity_topic_search layout: its root LinearLayout and five required
 * children, an EditText, a RecyclerView, a SmartRefreshLayout and two layout containers. Inflation
 * goes through one of the two inflate methods and always ends in bind. bind resolves the ids in
 * turn and fails fast, naming the first absent one.
 */
package com.cysarix.lihua_android.databinding;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarix.lihua_android.R;

/**
 * Instances exist only through bind, so every public field is non-null once one is returned.
 */
public final class ActivityTopicSearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout doBack;

  public final EditText edtSearch;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlGoSearch;

  private ActivityTopicSearchBinding(LinearLayout rootView,
      LinearLayout doBack, EditText edtSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rlGoSearch) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.edtSearch = edtSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlGoSearch = rlGoSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTopicSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTopicSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout parameters fit for that
    // parent, while addView below handles attachment; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTopicSearchBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = (LinearLayout) rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The last lookup; if rl_goSearch is missing, the four views found before it are dropped and
      // no binding is built.
      id = R.id.rl_goSearch;
      RelativeLayout rlGoSearch = (RelativeLayout) rootView.findViewById(id);
      if (rlGoSearch == null) {
        break missingId;
      }

      return new ActivityTopicSearchBinding((LinearLayout) rootView, doBack, edtSearch, recyclerView,
          refreshLayout, rlGoSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, ending for example in
    // id/rl_goSearch when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
