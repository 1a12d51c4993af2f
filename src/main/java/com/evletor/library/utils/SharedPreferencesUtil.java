package com.evletor.library.utils;

import android.content.Context;

/**
 * Small String settings (token, whoInPay, lon, lat...) kept in the app's SharedPreferences.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "config";

    /** Stores value as text; null removes the key. */
    public static void saveData(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, value == null ? null : value.toString())
                .apply();
    }

    /** The stored text, or defaultValue when the key is absent. */
    public static Object getData(Context context, String key, Object defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
