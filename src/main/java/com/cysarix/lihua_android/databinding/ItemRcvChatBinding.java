/*
 * Holds the views of one item_rcv_chat layout: a LinearLayout root plus ten children (three
 * RoundImageView, two RelativeLayout and five TextView). Each child is looked up once by ID and
 * stored in a final field. Both inflate overloads load the layout and pass its root to bind. bind
 * can also be called directly on an already inflated root, and because the constructor is private
 * it is the only route to an instance. If a child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.RoundImageView;

public final class ItemRcvChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivImgMsg;

  @NonNull
  public final RoundImageView ivKufuImg;

  @NonNull
  public final RoundImageView ivUserImg;

  @NonNull
  public final RelativeLayout rlKefu;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvKefuMsg;

  @NonNull
  public final TextView tvKefuName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserMsg;

  @NonNull
  public final TextView tvUserName;

  private ItemRcvChatBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivImgMsg,
      @NonNull RoundImageView ivKufuImg, @NonNull RoundImageView ivUserImg,
      @NonNull RelativeLayout rlKefu, @NonNull RelativeLayout rlUser, @NonNull TextView tvKefuMsg,
      @NonNull TextView tvKefuName, @NonNull TextView tvTime, @NonNull TextView tvUserMsg,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivImgMsg = ivImgMsg;
    this.ivKufuImg = ivKufuImg;
    this.ivUserImg = ivUserImg;
    this.rlKefu = rlKefu;
    this.rlUser = rlUser;
    this.tvKefuMsg = tvKefuMsg;
    this.tvKefuName = tvKefuName;
    this.tvTime = tvTime;
    this.tvUserMsg = tvUserMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. attachToRoot stays false so the call returns the
    // inflated root, not parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_rcv_chat, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvChatBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first view not found and
    // skips the rest. Example: if tv_kefu_name is absent, the first six lookups succeed, id stays
    // R.id.tv_kefu_name, and the exception names that ID.
    missingId: {
      id = R.id.iv_img_msg;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view with this ID is not a RoundImageView or a subclass of it.
      RoundImageView ivImgMsg = (RoundImageView) rootView.findViewById(id);
      if (ivImgMsg == null) {
        break missingId;
      }

      id = R.id.iv_kufu_img;
      RoundImageView ivKufuImg = (RoundImageView) rootView.findViewById(id);
      if (ivKufuImg == null) {
        break missingId;
      }

      id = R.id.iv_user_img;
      RoundImageView ivUserImg = (RoundImageView) rootView.findViewById(id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.rl_kefu;
      RelativeLayout rlKefu = (RelativeLayout) rootView.findViewById(id);
      if (rlKefu == null) {
        break missingId;
      }

      id = R.id.rl_user;
      RelativeLayout rlUser = (RelativeLayout) rootView.findViewById(id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tv_kefu_msg;
      TextView tvKefuMsg = (TextView) rootView.findViewById(id);
      if (tvKefuMsg == null) {
        break missingId;
      }

      id = R.id.tv_kefu_name;
      TextView tvKefuName = (TextView) rootView.findViewById(id);
      if (tvKefuName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_msg;
      TextView tvUserMsg = (TextView) rootView.findViewById(id);
      if (tvUserMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must itself be a LinearLayout or this
      // cast fails.
      return new ItemRcvChatBinding((LinearLayout) rootView, ivImgMsg, ivKufuImg, ivUserImg, rlKefu,
          rlUser, tvKefuMsg, tvKefuName, tvTime, tvUserMsg, tvUserName);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_kefu_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
