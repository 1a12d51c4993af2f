/*
 * Converts dp to pixels by density, rounding with +0.5: 10 dp at density 1.5 gives 15.5, cut to
 * 15.
 */
package com.cysarix.lihua_android.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DisplayUtil {

    public static int dp2Px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
