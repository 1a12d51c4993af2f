/*
 * Static helpers that read and write single keys in a SharedPreferences file named by tableName,
 * opened in MODE_PRIVATE. Every setter does nothing when the context is null. Every getter then
 * returns its default instead: a single space for strings, -1 for ints and false for booleans.
 * Writes use commit, which saves synchronously on the calling thread, and its boolean result is
 * ignored. Clearing a string with setStringToEmpty stores that same single space. A reader
 * therefore cannot tell a cleared value from a missing key or a null context. getUserInfo touches
 * no storage and only reports whether the context is non-null.
 */
package com.cysarix.lihua_android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharePreferences 存储.
 */

public class SpStorage {
    public static String userSignature = "userSignature";
    //token
    public static String token = "token";
    /*
     * 保存字符串型值
     */
    public static void setStringValue(Context context, String tableName, String key, String value) {
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }
    /*
     * 获取字符串型值
     */
    public static String getStringValue(Context context, String tableName, String key) {
        // The single-space default also applies when the key is absent, so callers checking for an
        // empty string will not match.
        String value = " ";
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            value = setting.getString(key, " ");
        }
        return value;
    }

    /**
     * 保存 int 型值
     */
    public static void setIntValue(Context context, String tableName, String key, int value) {
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    /**
     * 获取 int 类型的值.
     */
    public static int getIntValue(Context context, String tableName, String key) {
        // -1 is returned for a missing key or a null context, so a stored -1 looks the same as no
        // value.
        int value = -1;
        if (context != null) {
            SharedPreferences settings = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            value = settings.getInt(key, -1);
        }
        return value;
    }

    /**
     * 获取Boolean型值
     */
    public static boolean getBooleanValue(Context context, String tableName, String key) {
        // A missing key reads as false, the same as a stored false.
        boolean value = false;
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            value = setting.getBoolean(key, false);
        }
        return value;
    }

    /**
     * 保存boolean 型值
     */
    public static void setBooleanValue(Context context, String tableName, String key, boolean value) {
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * 删除字段配置文件中的功能字段
     *
     * @param context   上下文
     * @param tableName 目标 SharedPreferences 文件名称
     * @param key       需要删除的字段
     */
    @Deprecated
    public static void removeValue(Context context, String tableName, String key) {
        // Removes only the given key; the other keys in the file stay.
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.remove(key);
            editor.commit();
        }
    }

    /**
     * 清除字段配置文件中的所用字段
     *
     * @param context   上下文
     * @param tableName 目标 SharedPreferences 文件名称
     */
    @Deprecated
    public static void clearValues(Context context, String tableName) {
        // Empties the whole named file, not just one key.
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.clear();
            editor.commit();
        }
    }

    /**
     * Writes a single space, matching the getStringValue default, rather than removing the key.
     */
    public static void setStringToEmpty(Context context, String tableName, String key) {
        if (context != null) {
            SharedPreferences setting = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = setting.edit();
            editor.putString(key, " ");
            editor.commit();
        }
    }

    /**
     * Returns true for any non-null context, whatever is stored.
     */
    public static boolean getUserInfo(Context context) {
        return context != null;
    }

}
