/*
 * Forwards messages to android.util.Log at debug level, under a fixed tag or one the caller gives.
 */
package com.cysarix.lihua_android.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class AppLogMessageMgr {

    private static final String TAG = "AppLogMessageMgr";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
