// Stand-in for the com.lcw.library.imagepicker library (not served by any registry): picks images
// or videos with the system's picker, through the com.imnjh.imagepicker stand-in's forwarding
// fragment, and returns their local paths under EXTRA_SELECT_IMAGES.
package com.lcw.library.imagepicker;

import android.app.Activity;

import com.imnjh.imagepicker.PickForwardFragment;
import com.lcw.library.imagepicker.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared builder. The system picker has no camera entry and draws its own thumbnails, so
 * showCamera and the image loader change nothing; with only one kind shown, a selection is of
 * one type whatever setSingleType says.
 */
public class ImagePicker {

  /** The Intent extra (ArrayList of paths) that carries the whole selection back. */
  public static final String EXTRA_SELECT_IMAGES = "selectItems";

  private static ImagePicker instance;

  private boolean showImage = true;
  private boolean showVideo = true;
  private int maxCount = 1;
  private List<String> imagePaths = new ArrayList<>();

  public static ImagePicker getInstance() {
    if (instance == null) {
      instance = new ImagePicker();
    }
    return instance;
  }

  public ImagePicker showCamera(boolean showCamera) {
    return this;
  }

  public ImagePicker showImage(boolean showImage) {
    this.showImage = showImage;
    return this;
  }

  public ImagePicker showVideo(boolean showVideo) {
    this.showVideo = showVideo;
    return this;
  }

  public ImagePicker setSingleType(boolean singleType) {
    return this;
  }

  public ImagePicker setMaxCount(int maxCount) {
    this.maxCount = maxCount;
    return this;
  }

  /** Paths already chosen; the result starts from them. */
  public ImagePicker setImagePaths(List<String> imagePaths) {
    this.imagePaths = imagePaths;
    return this;
  }

  public ImagePicker setImageLoader(ImageLoader imageLoader) {
    return this;
  }

  /** Opens the picker; the activity's onActivityResult gets requestCode and the selection. */
  public void start(Activity activity, int requestCode) {
    String[] mimeTypes = !showVideo ? new String[] {"image/*"}
        : showImage ? new String[] {"image/*", "video/*"} : new String[] {"video/*"};
    PickForwardFragment.start(activity, requestCode, mimeTypes, maxCount, imagePaths, EXTRA_SELECT_IMAGES, null);
  }
}
