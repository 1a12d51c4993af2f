/*
 * Binds the popu_shaixuan layout, whose root must be a LinearLayout, to typed fields for its
 * RecyclerView and two TextViews. Both inflate overloads load the layout without attaching it,
 * then pass the root to bind. bind looks up each required child by ID in a fixed order and builds
 * the binding only when every child is found. If a child is missing, bind throws rather than
 * returning a partly filled binding.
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

public final class PopuShaixuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvPopuShaixuan;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvQueding;

  private PopuShaixuanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvPopuShaixuan, @NonNull TextView tvChongzhi,
      @NonNull TextView tvQueding) {
    this.rootView = rootView;
    this.rcvPopuShaixuan = rcvPopuShaixuan;
    this.tvChongzhi = tvChongzhi;
    this.tvQueding = tvQueding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent layout params to apply to the root at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching is done by hand below so that bind gets
    // this layout's own root rather than the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.popu_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuShaixuanBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so the code after the labelled block can name the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this block; the block cannot end normally because its last
    // statement returns.
    missingId: {
      id = R.id.rcv_popu_shaixuan;
      RecyclerView rcvPopuShaixuan = rootView.findViewById(id);
      if (rcvPopuShaixuan == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = rootView.findViewById(id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_queding;
      TextView tvQueding = rootView.findViewById(id);
      if (tvQueding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // LinearLayout.
      return new PopuShaixuanBinding((LinearLayout) rootView, rcvPopuShaixuan, tvChongzhi,
          tvQueding);
    }
    // Turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
