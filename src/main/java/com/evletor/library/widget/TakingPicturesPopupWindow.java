/*
 * Lets the user take or pick pictures. initGalleryFinal must run before a choice is tapped,
 * because openCamera and openGallery go through the fragment it adds. The camera path first checks
 * the camera permission. A grant comes back through ResultFragment to onRequestPermissionsResult,
 * which calls openCamera again. Camera output is written into a cache file through a FileProvider
 * Uri. Gallery picks are copied into the same directory and capped by setMax less the size of
 * setList's list. show dims the window, and the dismiss listener restores it.
 */
package com.evletor.library.widget;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.evletor.library.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup offering the camera or the gallery through the system's Intents. Each picture taken
 * or picked is saved as a file whose path goes to onCameraClickListener.onReturnPicture. Results
 * come back through a fragment without a view that the popup adds to its activity.
 */
public class TakingPicturesPopupWindow extends PopupWindow implements View.OnClickListener {

    public interface onCameraClickListener {
        void onReturnPicture(String realFilePath);
    }

    /**
     * REQUEST_CAMERA serves both the permission request and the capture; the callback that arrives
     * tells them apart.
     */
    private static final int REQUEST_CAMERA = 0x51;
    private static final int REQUEST_GALLERY = 0x52;
    /**
     * The tag lets initGalleryFinal find a fragment that is already there, for example after the
     * activity is recreated, instead of adding a second one.
     */
    private static final String FRAGMENT_TAG = "TakingPicturesPopupWindow";

    private final FragmentActivity activity;
    private ResultFragment fragment;
    private onCameraClickListener listener;
    /**
     * A null list counts as nothing picked yet.
     */
    private List<String> pickedList;
    /**
     * With no setMax call, the gallery allows a single picture.
     */
    private int max = 1;
    /**
     * Kept between openCamera and the result, because the camera writes into this file rather than
     * returning the picture.
     */
    private File cameraFile;

    public TakingPicturesPopupWindow(Context context) {
        super(context);
        // The context must be a FragmentActivity, or this cast throws.
        activity = (FragmentActivity) context;
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_taking_pictures, null);
        view.findViewById(R.id.tv_take_camera).setOnClickListener(this);
        view.findViewById(R.id.tv_take_album).setOnClickListener(this);
        view.findViewById(R.id.camera_cancel).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.take_photo_anim);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /** Prepares the picker: adds the fragment that receives the camera and gallery results. */
    public void initGalleryFinal() {
        FragmentManager manager = activity.getSupportFragmentManager();
        fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // The add is not applied at once, which is why openCamera and openGallery call
            // executePendingTransactions before they use the fragment.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        }
        // Points the fragment at this popup, whether it is new or was found by tag, so results
        // reach this instance and not an earlier one.
        fragment.popup = this;
    }

    /** The caller's list of pictures already chosen; with setMax it limits how many more are picked. */
    public void setList(ArrayList<String> list) {
        pickedList = list;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setOnCameraClickListener(onCameraClickListener listener) {
        this.listener = listener;
    }

    /** Dims the screen and shows the popup along its bottom; every caller passes false as flag. */
    public void show(View parent, boolean flag) {
        setBackgroundAlpha(0.7f);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first restores the window's opacity before the camera or gallery opens; the
        // cancel row only dismisses.
        dismiss();
        if (v.getId() == R.id.tv_take_camera) {
            openCamera();
        } else if (v.getId() == R.id.tv_take_album) {
            openGallery();
        }
    }

    /** Opens the camera once the camera permission is granted. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a granted camera request tries again. A denial ends here with no message.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    private void openCamera() {
        // Makes sure the fragment from initGalleryFinal is attached before it asks for permissions
        // or starts activities.
        activity.getSupportFragmentManager().executePendingTransactions();
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Asking through the fragment routes the answer to
            // ResultFragment.onRequestPermissionsResult, which calls back into this popup.
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            return;
        }
        cameraFile = newPictureFile(0);
        // The authority is the package name plus ".fileprovider"; getUriForFile throws unless a
        // provider with that authority covers cache/pictures.
        Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    private void openGallery() {
        activity.getSupportFragmentManager().executePendingTransactions();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, remaining() > 1);
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    private int remaining() {
        // For example max 3 with a list of 1 leaves 2; with no list, the whole max is left.
        return max - (pickedList == null ? 0 : pickedList.size());
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed result, or a missing listener, reports nothing.
        if (resultCode != Activity.RESULT_OK || listener == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            // File.length() is 0 for both a missing and an empty file, so a capture that wrote
            // nothing is not reported.
            if (cameraFile != null && cameraFile.length() > 0) {
                listener.onReturnPicture(cameraFile.getPath());
            }
        } else if (requestCode == REQUEST_GALLERY && data != null) {
            List<Uri> uris = new ArrayList<>();
            // A multiple pick comes back as ClipData and a single pick as getData; the Uris are
            // gathered in order.
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            // Caps the reports at the free slots: 5 Uris with 3 slots left gives the first 3, and
            // with no slots left the loop does not run.
            int count = Math.min(uris.size(), remaining());
            for (int i = 0; i < count; i++) {
                // Passing i keeps copies made in the same millisecond from sharing a file name.
                String path = toFile(uris.get(i), i);
                if (path != null) {
                    listener.onReturnPicture(path);
                }
            }
        }
    }

    /** The picture's file path: a file Uri's own, otherwise a copy of the content. */
    private String toFile(Uri uri, int index) {
        // A file Uri is used where it lies, with no copy.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = newPictureFile(index);
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure to open, read or write gives null, and onActivityResult then skips that
            // picture.
            return null;
        }
    }

    /** A new file in cache/pictures (shared with the camera through the FileProvider). */
    private File newPictureFile(int index) {
        File dir = new File(activity.getCacheDir(), "pictures");
        // Creates cache/pictures on first use and leaves an existing directory as it is.
        dir.mkdirs();
        // Names look like IMG_<millis>_<index>.jpg; the camera always uses index 0.
        return new File(dir, "IMG_" + System.currentTimeMillis() + "_" + index + ".jpg");
    }

    private void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /** Receives the permission and activity results for the popup. */
    public static class ResultFragment extends Fragment {
        /**
         * Set by initGalleryFinal; while it is null, results that arrive are dropped.
         */
        TakingPicturesPopupWindow popup;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (popup != null) {
                popup.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (popup != null) {
                popup.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
