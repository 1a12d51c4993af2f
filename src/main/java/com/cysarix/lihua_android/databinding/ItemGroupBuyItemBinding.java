/*
 * Binds the item_group_buy_item layout: a FrameLayout root with ten children, including a
 * SimpleDraweeView logo from the Fresco library, two LinearLayout containers and seven TextViews.
 * The inflate overloads create the tree and delegate to bind, which looks up all ten ids in field
 * order. The binding is built only when every id resolves. The private constructor stores the
 * views as public final fields, and getRoot returns the FrameLayout for placement in a container.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cysarix.lihua_android.R;

public final class ItemGroupBuyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buyCount;

  @NonNull
  public final TextView groupBuyEndTime;

  @NonNull
  public final LinearLayout groupBuyEndTimeContainer;

  @NonNull
  public final TextView groupCaptainNum;

  /**
   * logo is Fresco's SimpleDraweeView, a subclass of ImageView. The layout must declare that class
   * for the cast in bind to work.
   */
  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContent;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  /**
   * Parameters follow the order in which bind performs its lookups, which is alphabetical by field
   * name. Adding a view means extending this list, the field set and the lookup chain together.
   */
  private ItemGroupBuyItemBinding(@NonNull FrameLayout rootView, @NonNull TextView buyCount,
      @NonNull TextView groupBuyEndTime, @NonNull LinearLayout groupBuyEndTimeContainer,
      @NonNull TextView groupCaptainNum, @NonNull SimpleDraweeView logo, @NonNull TextView price,
      @NonNull LinearLayout priceContent, @NonNull TextView priceUnit, @NonNull TextView title,
      @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.buyCount = buyCount;
    this.groupBuyEndTime = groupBuyEndTime;
    this.groupBuyEndTimeContainer = groupBuyEndTimeContainer;
    this.groupCaptainNum = groupCaptainNum;
    this.logo = logo;
    this.price = price;
    this.priceContent = priceContent;
    this.priceUnit = priceUnit;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root's layout attributes from the XML are not turned into layout
    // parameters. A root from the single-argument overload therefore has none until a container
    // assigns them.
    View root = inflater.inflate(R.layout.item_group_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up and is reported if that view is missing.
    int id;
    // Containers and their contents are checked independently, so group_buy_end_time is reported
    // before group_buy_end_time_container if both are missing, whatever their nesting.
    missingId: {
      id = R.id.buy_count;
      TextView buyCount = (TextView) rootView.findViewById(id);
      if (buyCount == null) {
        break missingId;
      }

      id = R.id.group_buy_end_time;
      TextView groupBuyEndTime = (TextView) rootView.findViewById(id);
      if (groupBuyEndTime == null) {
        break missingId;
      }

      id = R.id.group_buy_end_time_container;
      LinearLayout groupBuyEndTimeContainer = (LinearLayout) rootView.findViewById(id);
      if (groupBuyEndTimeContainer == null) {
        break missingId;
      }

      id = R.id.group_captain_num;
      TextView groupCaptainNum = (TextView) rootView.findViewById(id);
      if (groupCaptainNum == null) {
        break missingId;
      }

      id = R.id.logo;
      // The cast runs before the null check, but casting null succeeds, so a missing logo still
      // reaches the break instead of failing on this line.
      SimpleDraweeView logo = (SimpleDraweeView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = (TextView) rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_content;
      LinearLayout priceContent = (LinearLayout) rootView.findViewById(id);
      if (priceContent == null) {
        break missingId;
      }

      id = R.id.price_unit;
      TextView priceUnit = (TextView) rootView.findViewById(id);
      if (priceUnit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_count;
      TextView viewCount = (TextView) rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      // The root cast to FrameLayout is the last check, so a layout whose root changes type fails
      // here even though all ten children were found.
      return new ItemGroupBuyItemBinding((FrameLayout) rootView, buyCount, groupBuyEndTime,
          groupBuyEndTimeContainer, groupCaptainNum, logo, price, priceContent, priceUnit, title,
          viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
