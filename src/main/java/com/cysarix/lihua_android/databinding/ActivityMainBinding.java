/*
 * Binds the activity_main layout: seventeen child views of a LinearLayout root, namely six
 * LinearLayouts, five ImageViews, five TextViews and one NoScrollViewPager. The inflate overloads
 * create the view tree and pass its root to bind. bind looks the ids up in alphabetical order of
 * their resource names and stops at the first one that is absent. Only when all seventeen are
 * found does it build the binding through the private constructor, so every public field of an
 * instance is non-null.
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

import com.evletor.library.widget.NoScrollViewPager;
import com.cysarix.lihua_android.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the view it receives to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupBuyButton;

  @NonNull
  public final ImageView groupBuyImg;

  @NonNull
  public final TextView groupBuyText;

  @NonNull
  public final LinearLayout homeButton;

  /**
   * The lookup assigns whatever view has id home_viewpager to this type, so that XML element must
   * be this class or a subclass.
   */
  @NonNull
  public final NoScrollViewPager homeViewpager;

  @NonNull
  public final LinearLayout knowButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout meButton;

  @NonNull
  public final ImageView picHome;

  @NonNull
  public final ImageView picKnow;

  @NonNull
  public final ImageView picMe;

  @NonNull
  public final ImageView picShop;

  @NonNull
  public final LinearLayout shopButton;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textKnow;

  @NonNull
  public final TextView textMe;

  @NonNull
  public final TextView textShop;

  /**
   * Parameter order follows the field order above, and bind passes the seventeen views in the same
   * sequence. Reordering one side without the other would silently swap fields of the same type.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupBuyButton, @NonNull ImageView groupBuyImg,
      @NonNull TextView groupBuyText, @NonNull LinearLayout homeButton,
      @NonNull NoScrollViewPager homeViewpager, @NonNull LinearLayout knowButton,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout meButton,
      @NonNull ImageView picHome, @NonNull ImageView picKnow, @NonNull ImageView picMe,
      @NonNull ImageView picShop, @NonNull LinearLayout shopButton, @NonNull TextView textHome,
      @NonNull TextView textKnow, @NonNull TextView textMe, @NonNull TextView textShop) {
    this.rootView = rootView;
    this.groupBuyButton = groupBuyButton;
    this.groupBuyImg = groupBuyImg;
    this.groupBuyText = groupBuyText;
    this.homeButton = homeButton;
    this.homeViewpager = homeViewpager;
    this.knowButton = knowButton;
    this.linearLayout = linearLayout;
    this.meButton = meButton;
    this.picHome = picHome;
    this.picKnow = picKnow;
    this.picMe = picMe;
    this.picShop = picShop;
    this.shopButton = shopButton;
    this.textHome = textHome;
    this.textKnow = textKnow;
    this.textMe = textMe;
    this.textShop = textShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes produce no layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, because a true here would make inflate return
    // the parent, which bind would then cast and search.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException; nothing
      // checks for it earlier.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.group_buy_button;
      // findViewById returns the first match in rootView or its descendants, so a duplicated id
      // binds whichever view comes first in the tree. A matching id on a view of another class
      // throws ClassCastException here.
      LinearLayout groupBuyButton = rootView.findViewById(id);
      if (groupBuyButton == null) {
        break missingId;
      }

      id = R.id.group_buy_img;
      ImageView groupBuyImg = rootView.findViewById(id);
      if (groupBuyImg == null) {
        break missingId;
      }

      id = R.id.group_buy_text;
      TextView groupBuyText = rootView.findViewById(id);
      if (groupBuyText == null) {
        break missingId;
      }

      id = R.id.home_button;
      LinearLayout homeButton = rootView.findViewById(id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.home_viewpager;
      NoScrollViewPager homeViewpager = rootView.findViewById(id);
      if (homeViewpager == null) {
        break missingId;
      }

      id = R.id.know_button;
      LinearLayout knowButton = rootView.findViewById(id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.me_button;
      LinearLayout meButton = rootView.findViewById(id);
      if (meButton == null) {
        break missingId;
      }

      id = R.id.pic_home;
      ImageView picHome = rootView.findViewById(id);
      if (picHome == null) {
        break missingId;
      }

      id = R.id.pic_know;
      ImageView picKnow = rootView.findViewById(id);
      if (picKnow == null) {
        break missingId;
      }

      id = R.id.pic_me;
      ImageView picMe = rootView.findViewById(id);
      if (picMe == null) {
        break missingId;
      }

      id = R.id.pic_shop;
      ImageView picShop = rootView.findViewById(id);
      if (picShop == null) {
        break missingId;
      }

      id = R.id.shop_button;
      LinearLayout shopButton = rootView.findViewById(id);
      if (shopButton == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = rootView.findViewById(id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.text_know;
      TextView textKnow = rootView.findViewById(id);
      if (textKnow == null) {
        break missingId;
      }

      id = R.id.text_me;
      TextView textMe = rootView.findViewById(id);
      if (textMe == null) {
        break missingId;
      }

      id = R.id.text_shop;
      TextView textShop = rootView.findViewById(id);
      if (textShop == null) {
        break missingId;
      }

      // Reached only when none of the seventeen lookups broke out of the block.
      return new ActivityMainBinding((LinearLayout) rootView, groupBuyButton, groupBuyImg,
          groupBuyText, homeButton, homeViewpager, knowButton, linearLayout, meButton, picHome,
          picKnow, picMe, picShop, shopButton, textHome, textKnow, textMe, textShop);
    }
    // id holds the lookup that failed, e.g. "com.cysarix.lihua_android:id/pic_me" if that ImageView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout mismatch, not a null argument. A caller catching
    // it can tell which view is missing only from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
