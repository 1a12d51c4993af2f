/*
 * Gives typed access to the views of the activity_jipiao_info_list layout: a LinearLayout root
 * with a back LinearLayout, a RecyclerView and a title TextView. The inflate overloads build the
 * layout and hand its root to bind. bind looks up the three children in order and constructs the
 * binding only if all exist, otherwise it throws naming the first missing id.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityJipiaoInfoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final RecyclerView rcvJipiaoInfoList;

  @NonNull
  public final TextView tvTitle;

  private ActivityJipiaoInfoListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout doBack, @NonNull RecyclerView rcvJipiaoInfoList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.rcvJipiaoInfoList = rcvJipiaoInfoList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJipiaoInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJipiaoInfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent lends only layout params; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_jipiao_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJipiaoInfoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.rcv_jipiao_info_list;
      // findViewById casts to the declared type, so a view with this id of another class throws
      // ClassCastException here rather than reaching the missing-view path.
      RecyclerView rcvJipiaoInfoList = rootView.findViewById(id);
      if (rcvJipiaoInfoList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; another root type fails this cast after all
      // lookups passed.
      return new ActivityJipiaoInfoListBinding((LinearLayout) rootView, doBack, rcvJipiaoInfoList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
