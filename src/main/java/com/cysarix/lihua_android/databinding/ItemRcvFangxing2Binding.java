/*
 * Holds the views of one item_rcv_fangxing_2 layout: a LinearLayout root with two ImageViews and
 * five TextViews, each looked up once by ID and kept in a final field. Both inflate overloads load
 * the layout and pass its root to bind. bind also accepts an already inflated root and, with the
 * private constructor, is the only way to create an instance. A missing child ends in a
 * NullPointerException naming its ID.
 */
package com.cysarix.lihua_android.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarix.lihua_android.R;

public final class ItemRcvFangxing2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivJia;

  @NonNull
  public final ImageView ivJian;

  @NonNull
  public final TextView tSelectNum;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvMaxRuZhuNum;

  @NonNull
  public final TextView tvName;

  private ItemRcvFangxing2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivJia,
      @NonNull ImageView ivJian, @NonNull TextView tSelectNum, @NonNull TextView tv1,
      @NonNull TextView tvJiage, @NonNull TextView tvMaxRuZhuNum, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivJia = ivJia;
    this.ivJian = ivJian;
    this.tSelectNum = tSelectNum;
    this.tv1 = tv1;
    this.tvJiage = tvJiage;
    this.tvMaxRuZhuNum = tvMaxRuZhuNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRcvFangxing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRcvFangxing2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not parent, while parent still
    // supplies layout params; addView attaches it afterwards when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_rcv_fangxing_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRcvFangxing2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // id is updated before each search, so a break leaves it on the first absent view. Example: if
    // iv_jian is missing, iv_jia is found, id stays R.id.iv_jian, and the five TextViews are never
    // looked up.
    missingId: {
      id = R.id.iv_jia;
      ImageView ivJia = (ImageView) rootView.findViewById(id);
      if (ivJia == null) {
        break missingId;
      }

      id = R.id.iv_jian;
      ImageView ivJian = (ImageView) rootView.findViewById(id);
      if (ivJian == null) {
        break missingId;
      }

      // IDs may use mixed case: t_selectNum maps to the field tSelectNum and tv_maxRuZhuNum to
      // tvMaxRuZhuNum, so the lookup must use the ID exactly as the layout spells it.
      id = R.id.t_selectNum;
      TextView tSelectNum = (TextView) rootView.findViewById(id);
      if (tSelectNum == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = (TextView) rootView.findViewById(id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_maxRuZhuNum;
      TextView tvMaxRuZhuNum = (TextView) rootView.findViewById(id);
      if (tvMaxRuZhuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout for this
      // cast to pass.
      return new ItemRcvFangxing2Binding((LinearLayout) rootView, ivJia, ivJian, tSelectNum, tv1,
          tvJiage, tvMaxRuZhuNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
