// Stand-in for the com.imnjh.imagepicker library (not served by any registry): picks images with
// the system's picker and returns their local paths under EXTRA_RESULT_SELECTION.
package com.imnjh.imagepicker;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one pick. The system picker draws its own grid and has no camera entry or pick modes,
 * so rowCount, showCamera and pickMode change nothing.
 */
public class SImagePicker {

  /** The Intent extra (ArrayList of paths) that carries the whole selection back. */
  public static final String EXTRA_RESULT_SELECTION = "EXTRA_RESULT_SELECTION";

  private final Activity activity;
  private int maxCount = 1;
  private List<String> selected = new ArrayList<>();
  private FileChooseInterceptor fileInterceptor;

  private SImagePicker(Activity activity) {
    this.activity = activity;
  }

  public static SImagePicker from(Activity activity) {
    return new SImagePicker(activity);
  }

  public SImagePicker maxCount(int maxCount) {
    this.maxCount = maxCount;
    return this;
  }

  public SImagePicker rowCount(int rowCount) {
    return this;
  }

  /** Paths already chosen; the result starts from them. */
  public SImagePicker setSelected(List<String> selected) {
    this.selected = selected;
    return this;
  }

  public SImagePicker showCamera(boolean showCamera) {
    return this;
  }

  public SImagePicker pickMode(int pickMode) {
    return this;
  }

  public SImagePicker fileInterceptor(FileChooseInterceptor fileInterceptor) {
    this.fileInterceptor = fileInterceptor;
    return this;
  }

  /** Opens the picker; the activity's onActivityResult gets requestCode and the selection. */
  public void forResult(int requestCode) {
    PickForwardFragment.start(activity, requestCode, new String[] {"image/*"}, maxCount, selected,
        EXTRA_RESULT_SELECTION, fileInterceptor);
  }
}
