// Stand-in for the Novate HTTP library (com.tamic.novate, not served by any registry): its log calls.
package com.tamic.novate.util;

import android.util.Log;

public final class LogWraper {

    private LogWraper() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
