/*
 * Binds the activity_tuanyuan_shenqing layout into one object that holds its root LinearLayout and
 * nine required views: six EditText fields, an ImageView, a MyGridView and a TextView. Either
 * inflate overload creates the tree and defers to bind. bind walks the ids in alphabetical field
 * order and throws a NullPointerException naming the first id it cannot find. The fields are final
 * and set only by the private constructor, so a binding always refers to the tree it was made
 * from.
 */
package com.cysarix.lihua_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;
import com.cysarix.lihua_android.widget.MyGridView;

public final class ActivityTuanyuanShenqingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText etContent;

  public final EditText etDizhi;

  public final EditText etName;

  public final EditText etShopName;

  public final EditText etTel;

  public final EditText etZhanghao;

  public final ImageView ivBack;

  public final MyGridView rcvXuantu;

  public final TextView tvSubmit;

  private ActivityTuanyuanShenqingBinding(LinearLayout rootView,
      EditText etContent, EditText etDizhi, EditText etName,
      EditText etShopName, EditText etTel, EditText etZhanghao,
      ImageView ivBack, MyGridView rcvXuantu, TextView tvSubmit) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etDizhi = etDizhi;
    this.etName = etName;
    this.etShopName = etShopName;
    this.etTel = etTel;
    this.etZhanghao = etZhanghao;
    this.ivBack = ivBack;
    this.rcvXuantu = rcvXuantu;
    this.tvSubmit = tvSubmit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created detached and the caller decides
   * where it goes.
   */
  public static ActivityTuanyuanShenqingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTuanyuanShenqingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tuanyuan_shenqing, parent, false);
    // attachToParent is honoured here rather than by the inflater, so the inflater call always
    // returns the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTuanyuanShenqingBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Nine lookups run in sequence; with all present there are nine findViewById calls, and a
    // failure at et_tel, say, leaves et_zhanghao through tv_submit unchecked.
    missingId: {
      id = R.id.et_content;
      EditText etContent = (EditText) rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_dizhi;
      EditText etDizhi = (EditText) rootView.findViewById(id);
      if (etDizhi == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = (EditText) rootView.findViewById(id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_tel;
      EditText etTel = (EditText) rootView.findViewById(id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.et_zhanghao;
      EditText etZhanghao = (EditText) rootView.findViewById(id);
      if (etZhanghao == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rcv_xuantu;
      MyGridView rcvXuantu = (MyGridView) rootView.findViewById(id);
      if (rcvXuantu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when none of the nine views was null; the root cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTuanyuanShenqingBinding((LinearLayout) rootView, etContent, etDizhi,
          etName, etShopName, etTel, etZhanghao, ivBack, rcvXuantu, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
