/*
 * Binds the item_topic_new layout: a LinearLayout root holding a RatioImageView, an ImageView and
 * a TextView. Inflation always ends in bind, which looks the children up in the order ivImage,
 * ivVideo, tv_content. It returns an instance only if all three exist, so the public fields are
 * never null on a binding it hands back.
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
import com.cysarix.lihua_android.widget.RatioImageView;

/**
 * A view binding class for the layout resource {@code item_topic_new.xml}.
 */
public final class ItemTopicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivImage;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvContent;

  private ItemTopicNewBinding(
      @NonNull LinearLayout rootView,
      @NonNull RatioImageView ivImage,
      @NonNull ImageView ivVideo,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivVideo = ivVideo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. Attachment
    // happens afterwards via addView, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicNewBinding bind(@NonNull View rootView) {
    // The first missing view ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivImage;
      RatioImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      // This field is named tvContent but its ID is tv_content. Renaming the ID in the layout
      // without changing this lookup makes bind throw for every inflated item.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemTopicNewBinding((LinearLayout) rootView, ivImage, ivVideo, tvContent);
    }
    // getResourceName turns the numeric ID into a readable name, for example
    // com.cysarix.lihua_android:id/ivVideo when only that child is absent. It throws its own
    // exception if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
