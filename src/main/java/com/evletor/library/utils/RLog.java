/*
 * Passes each message to android.util.Log at the matching level; String.valueOf makes a null
 * message log as the text "null".
 */
package com.evletor.library.utils;

import android.util.Log;

/**
 * Log calls of the app.
 */
public class RLog {

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
