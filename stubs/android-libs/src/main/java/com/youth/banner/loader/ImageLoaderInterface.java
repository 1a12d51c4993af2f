// Stand-in for the com.youth.banner library (not served by any registry): how a Banner makes and fills one slide.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Makes the view of one banner slide and shows one image path in it. */
public interface ImageLoaderInterface<T extends View> {
  /** Shows {@code path} (any element of the list given to Banner.setImages) in {@code view}. */
  void displayImage(Context context, Object path, T view);

  /** Makes an empty slide view. */
  T createImageView(Context context);
}
