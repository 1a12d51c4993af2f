// Stand-in for the com.youth.banner library (not served by any registry): a slide loader with plain ImageViews.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Slides are plain ImageViews; subclasses only supply displayImage. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
  @Override
  public ImageView createImageView(Context context) {
    return new ImageView(context);
  }
}
