/*
 * Binds the fragment_guoneiyou layout, whose root is a SwipeRefreshLayout that is also exposed as
 * srlView. inflate builds the view tree and passes its root to bind, which looks up nine child
 * views by id in declaration order and constructs the binding only when every lookup succeeds. The
 * first failed lookup ends the search and becomes the single id named in the thrown exception, so
 * a binding either has all eleven references non-null or is never created.
 */
package com.cysarix.lihua_android.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class FragmentGuoneiyouBinding implements ViewBinding {
  /**
   * Same object as srlView; both are set from the view passed to bind.
   */
  private final SwipeRefreshLayout rootView;

  public final AppBarLayout appbarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final LinearLayout layHeader;

  public final RecyclerView rcvGuoneiFargment;

  public final SwipeRefreshLayout srlView;

  public final TextView tvXuanAll;

  public final TextView tvXuanCity;

  public final TextView tvXuanDate;

  public final TextView tvXuanShaixuan;

  public final View vShowpopu;

  private FragmentGuoneiyouBinding(SwipeRefreshLayout rootView, AppBarLayout appbarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout layHeader,
      RecyclerView rcvGuoneiFargment, SwipeRefreshLayout srlView, TextView tvXuanAll,
      TextView tvXuanCity, TextView tvXuanDate, TextView tvXuanShaixuan, View vShowpopu) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.layHeader = layHeader;
    this.rcvGuoneiFargment = rcvGuoneiFargment;
    this.srlView = srlView;
    this.tvXuanAll = tvXuanAll;
    this.tvXuanCity = tvXuanCity;
    this.tvXuanDate = tvXuanDate;
    this.tvXuanShaixuan = tvXuanShaixuan;
    this.vShowpopu = vShowpopu;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentGuoneiyouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGuoneiyouBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind receives the SwipeRefreshLayout root even
    // when a parent is supplied; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_guoneiyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGuoneiyouBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each lookup searches the tree under the root; with nine checks in sequence, a layout
      // lacking both tv_xuan_city and v_showpopu fails at tv_xuan_city, the earlier of the two.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        id = R.id.appbar_layout;
        break missingId;
      }
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        id = R.id.collapsingToolbarLayout;
        break missingId;
      }
      LinearLayout layHeader = rootView.findViewById(R.id.lay_header);
      if (layHeader == null) {
        id = R.id.lay_header;
        break missingId;
      }
      RecyclerView rcvGuoneiFargment = rootView.findViewById(R.id.rcv_guonei_fargment);
      if (rcvGuoneiFargment == null) {
        id = R.id.rcv_guonei_fargment;
        break missingId;
      }
      // srlView needs no lookup and no null check: it is the root itself, cast to
      // SwipeRefreshLayout, and the cast throws ClassCastException if bind is handed a different
      // root type.
      SwipeRefreshLayout srlView = (SwipeRefreshLayout) rootView;

      TextView tvXuanAll = rootView.findViewById(R.id.tv_xuan_all);
      if (tvXuanAll == null) {
        id = R.id.tv_xuan_all;
        break missingId;
      }
      TextView tvXuanCity = rootView.findViewById(R.id.tv_xuan_city);
      if (tvXuanCity == null) {
        id = R.id.tv_xuan_city;
        break missingId;
      }
      TextView tvXuanDate = rootView.findViewById(R.id.tv_xuan_date);
      if (tvXuanDate == null) {
        id = R.id.tv_xuan_date;
        break missingId;
      }
      TextView tvXuanShaixuan = rootView.findViewById(R.id.tv_xuan_shaixuan);
      if (tvXuanShaixuan == null) {
        id = R.id.tv_xuan_shaixuan;
        break missingId;
      }
      // vShowpopu is typed as a plain View, so any view class carrying the id v_showpopu satisfies
      // it.
      View vShowpopu = rootView.findViewById(R.id.v_showpopu);
      if (vShowpopu == null) {
        id = R.id.v_showpopu;
        break missingId;
      }
      return new FragmentGuoneiyouBinding((SwipeRefreshLayout) rootView, appbarLayout,
          collapsingToolbarLayout, layHeader, rcvGuoneiFargment, srlView, tvXuanAll, tvXuanCity,
          tvXuanDate, tvXuanShaixuan, vShowpopu);
    }
    // Reached only through a break; id holds the first missing view's id, converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
