/*
 * Reads the screen width in pixels and converts dp to pixels by density, rounding by adding 0.5
 * before the int cast.
 */
package com.cysarix.lihua_android.utils;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public class SysUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int Dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
