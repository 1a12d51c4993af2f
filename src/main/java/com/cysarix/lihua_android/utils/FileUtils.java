package com.cysarix.lihua_android.utils;

import android.os.Environment;

/**
 * File locations.
 */
public class FileUtils {

    /** The root of the external storage, ending in "/". */
    public static String SDPATH = Environment.getExternalStorageDirectory() + "/";
}
