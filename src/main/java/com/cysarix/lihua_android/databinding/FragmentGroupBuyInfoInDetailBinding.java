/*
 * Binds the fragment_group_buy_info_in_detail layout, a FrameLayout root holding three TextViews
 * and one LinearLayout. inflate builds the tree and passes its root to bind, which resolves the
 * four views in a fixed order and builds the binding only when all are found. Fields are final and
 * set once in the private constructor, so holders read them directly without null checks.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class FragmentGroupBuyInfoInDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView groupBuyCountDown;

  public final TextView groupBuyPrice;

  public final LinearLayout groupList;

  public final TextView startGroupBuy;

  private FragmentGroupBuyInfoInDetailBinding(FrameLayout rootView, TextView groupBuyCountDown,
      TextView groupBuyPrice, LinearLayout groupList, TextView startGroupBuy) {
    this.rootView = rootView;
    this.groupBuyCountDown = groupBuyCountDown;
    this.groupBuyPrice = groupBuyPrice;
    this.groupList = groupList;
    this.startGroupBuy = startGroupBuy;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGroupBuyInfoInDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGroupBuyInfoInDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the optional addView afterwards makes the parent hold the root
    // while this method still binds the root itself.
    View root = inflater.inflate(R.layout.fragment_group_buy_info_in_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGroupBuyInfoInDetailBinding bind(View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order; if, say, group_buy_price and start_group_buy are both absent,
    // the block exits at group_buy_price and only that id is reported.
    missingId: {
      TextView groupBuyCountDown = rootView.findViewById(R.id.group_buy_count_down);
      if (groupBuyCountDown == null) {
        id = R.id.group_buy_count_down;
        break missingId;
      }
      TextView groupBuyPrice = rootView.findViewById(R.id.group_buy_price);
      if (groupBuyPrice == null) {
        id = R.id.group_buy_price;
        break missingId;
      }
      LinearLayout groupList = rootView.findViewById(R.id.group_list);
      if (groupList == null) {
        id = R.id.group_list;
        break missingId;
      }
      TextView startGroupBuy = rootView.findViewById(R.id.start_group_buy);
      if (startGroupBuy == null) {
        id = R.id.start_group_buy;
        break missingId;
      }
      return new FragmentGroupBuyInfoInDetailBinding((FrameLayout) rootView, groupBuyCountDown,
          groupBuyPrice, groupList, startGroupBuy);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
