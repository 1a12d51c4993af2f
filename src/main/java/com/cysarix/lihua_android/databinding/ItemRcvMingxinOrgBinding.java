/*
 * Wraps an inflated item_rcv_mingxin_org layout whose root is a LinearLayout and keeps direct
 * references to its eight named child views, so callers do not repeat findViewById lookups. Both
 * inflate overloads lead into bind. bind resolves the children once, in a fixed order, and either
 * builds the instance or throws, naming the first ID it could not find. The fields are final, so a
 * binding always refers to the view tree it was created from.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvMingxinOrgBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts the passed view to LinearLayout,
   * so a layout with any other root type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RoundImageView img;

  public final RatingBar ratingBar;

  public final TextView tvFenshu;

  public final TextView tvTag1;

  public final TextView tvTag2;

  public final TextView tvTag3;

  public final TextView tvTitle;

  public final TextView tvYishou;

  private ItemRcvMingxinOrgBinding(LinearLayout rootView, RoundImageView img,
      RatingBar ratingBar, TextView tvFenshu, TextView tvTag1,
      TextView tvTag2, TextView tvTag3, TextView tvTitle,
      TextView tvYishou) {
    this.rootView = rootView;
    this.img = img;
    this.ratingBar = ratingBar;
    this.tvFenshu = tvFenshu;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTitle = tvTitle;
    this.tvYishou = tvYishou;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemRcvMingxinOrgBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ItemRcvMingxinOrgBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself rather than the parent, and parent only
    // supplies layout params. Attaching is done by hand below, so passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_rcv_mingxin_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRcvMingxinOrgBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img;
      RoundImageView img = (RoundImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = (RatingBar) rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_fenshu;
      TextView tvFenshu = (TextView) rootView.findViewById(id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tv_tag_1;
      TextView tvTag1 = (TextView) rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = (TextView) rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag_3;
      TextView tvTag3 = (TextView) rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yishou;
      TextView tvYishou = (TextView) rootView.findViewById(id);
      if (tvYishou == null) {
        break missingId;
      }

      return new ItemRcvMingxinOrgBinding((LinearLayout) rootView, img, ratingBar, tvFenshu, tvTag1,
          tvTag2, tvTag3, tvTitle, tvYishou);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // img and ratingBar are found but tv_fenshu is absent, id is R.id.tv_fenshu and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
