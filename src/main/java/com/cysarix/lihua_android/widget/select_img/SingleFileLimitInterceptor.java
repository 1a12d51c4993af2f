/*
 * Hooks into the image picker as a FileChooseInterceptor: onFileChosen returns false for a file
 * over the limit so it is not accepted, and true otherwise. As a Parcelable with no state,
 * writeToParcel writes nothing and CREATOR builds a fresh instance.
 */
package com.cysarix.lihua_android.widget.select_img;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.evletor.library.utils.ToastUtils;
import com.imnjh.imagepicker.FileChooseInterceptor;

import java.io.File;

/**
 * Leaves out of the picked pictures any single file over MAX_SIZE, with a toast.
 */
public class SingleFileLimitInterceptor implements FileChooseInterceptor {

    /** 10 MB per picture. */
    private static final long MAX_SIZE = 10 * 1024 * 1024;

    public SingleFileLimitInterceptor() {
    }

    @Override
    public boolean onFileChosen(Context context, String path) {
        // Exactly 10 MB passes and one byte more is refused; a path with no file has length 0, so
        // it passes.
        if (new File(path).length() > MAX_SIZE) {
            ToastUtils.Toast(context, "单张图片不能超过10M");
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * There are no fields, so rebuilding from a parcel reads nothing.
     */
    public static final Parcelable.Creator<SingleFileLimitInterceptor> CREATOR =
            new Parcelable.Creator<SingleFileLimitInterceptor>() {
                @Override
                public SingleFileLimitInterceptor createFromParcel(Parcel source) {
                    return new SingleFileLimitInterceptor();
                }

                @Override
                public SingleFileLimitInterceptor[] newArray(int size) {
                    return new SingleFileLimitInterceptor[size];
                }
            };
}
