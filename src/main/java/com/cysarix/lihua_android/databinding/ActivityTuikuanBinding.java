/*
 * Holds the views of the activity_tuikuan layout: a root LinearLayout with an EditText, an
 * ImageView, a RelativeLayout and four TextViews, all required. inflate creates the tree from the
 * layout resource and passes it to bind. bind resolves each id in order and either returns a fully
 * populated binding or throws, naming the first id that is absent.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ActivityTuikuanBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final ImageView ivBack;

  /**
   * Typed as a TextView although its id begins with iv_; a layout change to another widget class
   * would make bind throw ClassCastException.
   */
  public final TextView ivFindBut;

  public final RelativeLayout rlXuanzeYuanyin;

  public final TextView tvPic;

  public final TextView tvTijiao;

  public final TextView tvYuanyin;

  private ActivityTuikuanBinding(LinearLayout rootView, EditText etContent,
      ImageView ivBack, TextView ivFindBut,
      RelativeLayout rlXuanzeYuanyin, TextView tvPic, TextView tvTijiao,
      TextView tvYuanyin) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivFindBut = ivFindBut;
    this.rlXuanzeYuanyin = rlXuanzeYuanyin;
    this.tvPic = tvPic;
    this.tvTijiao = tvTijiao;
    this.tvYuanyin = tvYuanyin;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityTuikuanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTuikuanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, and is added just below when
    // requested, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_tuikuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTuikuanBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; finishing it
    // normally means returning the binding.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_find_but;
      TextView ivFindBut = (TextView) rootView.findViewById(id);
      if (ivFindBut == null) {
        break missingId;
      }

      id = R.id.rl_xuanze_yuanyin;
      RelativeLayout rlXuanzeYuanyin = (RelativeLayout) rootView.findViewById(id);
      if (rlXuanzeYuanyin == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      TextView tvPic = (TextView) rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = (TextView) rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_yuanyin;
      TextView tvYuanyin = (TextView) rootView.findViewById(id);
      if (tvYuanyin == null) {
        break missingId;
      }

      return new ActivityTuikuanBinding((LinearLayout) rootView, etContent, ivBack, ivFindBut,
          rlXuanzeYuanyin, tvPic, tvTijiao, tvYuanyin);
    }
    // getResourceName maps the numeric id back to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
