// Stand-in for the com.lcw.library.imagepicker library (not served by any registry): the image
// loader an app hands to the picker. The system picker draws its own thumbnails, so the stand-in
// never calls it.
package com.lcw.library.imagepicker.utils;

import android.widget.ImageView;

public interface ImageLoader {
  /** Shows a thumbnail of the file at imagePath. */
  void loadImage(ImageView imageView, String imagePath);

  /** Shows the file at imagePath full size, for a preview. */
  void loadPreImage(ImageView imageView, String imagePath);

  void clearMemoryCache();
}
