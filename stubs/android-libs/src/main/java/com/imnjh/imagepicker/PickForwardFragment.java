// Stand-in for the com.imnjh.imagepicker library (not served by any registry), shared with the
// com.lcw.library.imagepicker stand-in: a headless fragment that opens the system's picker
// (Intent.ACTION_GET_CONTENT) and hands the picked files to the activity's onActivityResult as
// local paths in an ArrayList extra.
package com.imnjh.imagepicker;

import android.app.Activity;
import android.app.Fragment;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The result is the given selection plus the newly picked files, the newest maxCount kept. A
 * content Uri is copied into the cache folder under a name made from the Uri, keeping the file
 * type's extension, so picking the same file twice gives the same path.
 */
public class PickForwardFragment extends Fragment {

  public static void start(Activity activity, int requestCode, String[] mimeTypes, int maxCount,
      List<String> selected, String resultKey, FileChooseInterceptor interceptor) {
    Bundle args = new Bundle();
    args.putInt("requestCode", requestCode);
    args.putStringArray("mimeTypes", mimeTypes);
    args.putInt("maxCount", maxCount);
    args.putStringArrayList("selected", new ArrayList<>(selected));
    args.putString("resultKey", resultKey);
    args.putParcelable("interceptor", interceptor);
    PickForwardFragment fragment = new PickForwardFragment();
    fragment.setArguments(args);
    activity.getFragmentManager().beginTransaction().add(fragment, "PickForwardFragment").commit();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      String[] mimeTypes = getArguments().getStringArray("mimeTypes");
      Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
      pick.addCategory(Intent.CATEGORY_OPENABLE);
      pick.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
      pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
      pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getArguments().getInt("maxCount") > 1);
      startActivityForResult(pick, getArguments().getInt("requestCode"));
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Activity activity = getActivity();
    Intent result = null;
    if (resultCode == Activity.RESULT_OK) {
      Bundle args = getArguments();
      FileChooseInterceptor interceptor = args.getParcelable("interceptor");
      ArrayList<String> paths = args.getStringArrayList("selected");
      for (Uri uri : pickedUris(data)) {
        String path = localPath(uri);
        if (path != null && !paths.contains(path) && (interceptor == null || interceptor.onFileChosen(activity, path))) {
          paths.add(path);
        }
      }
      int maxCount = args.getInt("maxCount");
      paths = new ArrayList<>(paths.subList(Math.max(0, paths.size() - maxCount), paths.size()));
      result = new Intent().putStringArrayListExtra(args.getString("resultKey"), paths);
    }
    getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    try {
      // onActivityResult is protected in Activity, so it is reached by reflection.
      Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
      onActivityResult.setAccessible(true);
      onActivityResult.invoke(activity, requestCode, resultCode, result);
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  private static List<Uri> pickedUris(Intent data) {
    List<Uri> uris = new ArrayList<>();
    ClipData clip = data.getClipData();
    if (clip != null) {
      for (int i = 0; i < clip.getItemCount(); i++) {
        uris.add(clip.getItemAt(i).getUri());
      }
    } else if (data.getData() != null) {
      uris.add(data.getData());
    }
    return uris;
  }

  /** The file's path, or null when its content cannot be read. */
  private String localPath(Uri uri) {
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      return uri.getPath();
    }
    ContentResolver resolver = getActivity().getContentResolver();
    String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
    File copy = new File(getActivity().getCacheDir(),
        "picked_" + Integer.toHexString(uri.toString().hashCode()) + (extension == null ? "" : "." + extension));
    try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
      byte[] buffer = new byte[8192];
      for (int read; (read = in.read(buffer)) != -1; ) {
        out.write(buffer, 0, read);
      }
      return copy.getPath();
    } catch (IOException e) {
      return null;
    }
  }
}
