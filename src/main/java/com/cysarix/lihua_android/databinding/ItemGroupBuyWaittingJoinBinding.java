/*
 * Holds typed references to the views of one open-group row, so callers read fields instead of
 * looking up IDs. inflate builds the layout and hands its root to bind, which finds each required
 * child by ID. bind either returns a binding holding all three or throws with the first absent ID.
 * The fields are final and set once in the private constructor, so a binding always reflects the
 * view tree it was bound from.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

/**
 * Binds item_group_buy_waitting_join: one open group, its members in groupJoinUser, the places
 * left and the join button.
 */
public final class ItemGroupBuyWaittingJoinBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupJoinUser;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView leftCountText;

  private ItemGroupBuyWaittingJoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupJoinUser, @NonNull TextView join,
      @NonNull TextView leftCountText) {
    this.rootView = rootView;
    this.groupJoinUser = groupJoinUser;
    this.join = join;
    this.leftCountText = leftCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBuyWaittingJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupBuyWaittingJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned root the row itself rather than
    // the parent; attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_group_buy_waitting_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyWaittingJoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so a break leaves id holding the first
    // missing view's ID for the message below; when several are absent, the order group_join_user,
    // join, left_count_text decides which one is reported.
    missingId: {
      id = R.id.group_join_user;
      LinearLayout groupJoinUser = (LinearLayout) rootView.findViewById(id);
      if (groupJoinUser == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = (TextView) rootView.findViewById(id);
      if (join == null) {
        break missingId;
      }

      id = R.id.left_count_text;
      TextView leftCountText = (TextView) rootView.findViewById(id);
      if (leftCountText == null) {
        break missingId;
      }

      return new ItemGroupBuyWaittingJoinBinding((LinearLayout) rootView, groupJoinUser, join,
          leftCountText);
    }
    // getResourceName turns the int ID into its full resource name, such as
    // com.cysarix.lihua_android:id/join, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
