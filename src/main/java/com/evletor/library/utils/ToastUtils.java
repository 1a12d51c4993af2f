package com.evletor.library.utils;

import android.content.Context;

/**
 * Short toasts; a null context shows nothing.
 */
public class ToastUtils {

    public static void Toast(Context context, String message) {
        if (context != null) {
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
