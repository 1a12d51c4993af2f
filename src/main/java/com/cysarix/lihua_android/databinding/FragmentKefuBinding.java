/*
 * Wraps the fragment_kefu layout so callers reach its chat views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds the five required children by id and throws on the first one absent; otherwise it stores
 * them with the root in a new instance. Every field is final and set once in the private
 * constructor, so bind is the only way to build an instance.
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

public final class FragmentKefuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a layout
   * whose root is any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private FragmentKefuBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddMsg,
      @NonNull ImageView ivSendImg, @NonNull RecyclerView rcvChatList,
      @NonNull SwipeRefreshLayout swipe, @NonNull TextView tvSendMsg) {
    this.rootView = rootView;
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
  public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always happens detached, and parent serves only to supply the root's layout
    // params. Attaching is done by hand below and needs a non-null parent, since addView on null
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_kefu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKefuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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

      // The same swipe id is also looked up by the qianzheng and shops bindings. Each bind
      // searches only its own rootView and its descendants, so those views never mix.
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

      return new FragmentKefuBinding((LinearLayout) rootView, etAddMsg, ivSendImg, rcvChatList,
          swipe, tvSendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
