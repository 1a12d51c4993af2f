// Stand-in for the com.imnjh.imagepicker library (not served by any registry): a check on each
// picked file. Parcelable so it travels with the picker's arguments.
package com.imnjh.imagepicker;

import android.content.Context;
import android.os.Parcelable;

public interface FileChooseInterceptor extends Parcelable {
  /** Called for each newly picked file; false leaves it out of the result. */
  boolean onFileChosen(Context context, String path);
}
