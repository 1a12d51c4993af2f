/*
 * Binds the activity_chat layout's six required child views, including a RecyclerView and a
 * SwipeRefreshLayout, to final typed fields. Callers use either inflate, which builds the tree and
 * then calls bind, or bind directly on an existing tree. bind checks ids in a fixed order and
 * throws on the first absent one, so a partial binding is never returned.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Top view of the layout; getRoot returns it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout doBack;

  @NonNull
  public final EditText etAddMsg;

  @NonNull
  public final ImageView ivSendImg;

  @NonNull
  public final RecyclerView rcvChatList;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvSendMsg;

  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout doBack,
      @NonNull EditText etAddMsg, @NonNull ImageView ivSendImg, @NonNull RecyclerView rcvChatList,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
    this.doBack = doBack;
    this.etAddMsg = etAddMsg;
    this.ivSendImg = ivSendImg;
    this.rcvChatList = rcvChatList;
    this.swipe = swipe;
    this.tvSendMsg = tvSendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the new root, not the parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error below can name the failing id.
    int id;
    missingId: {
      id = R.id.doBack;
      LinearLayout doBack = rootView.findViewById(id);
      if (doBack == null) {
        break missingId;
      }

      id = R.id.et_add_msg;
      EditText etAddMsg = rootView.findViewById(id);
      if (etAddMsg == null) {
        break missingId;
      }

      id = R.id.iv_send_img;
      ImageView ivSendImg = rootView.findViewById(id);
      if (ivSendImg == null) {
        break missingId;
      }

      id = R.id.rcv_chat_list;
      RecyclerView rcvChatList = rootView.findViewById(id);
      if (rcvChatList == null) {
        break missingId;
      }

      // The swipe view is required like the rest; a layout without it fails here.
      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tv_send_msg;
      TextView tvSendMsg = rootView.findViewById(id);
      if (tvSendMsg == null) {
        break missingId;
      }

      // All six lookups have succeeded at this point.
      return new ActivityChatBinding((LinearLayout) rootView, doBack, etAddMsg, ivSendImg,
          rcvChatList, swipe, tvSendMsg);
    }
    // Turns the numeric id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
