package com.cysarix.lihua_android.utils;

import android.app.Activity;
import android.view.View;

/**
 * Status bar helpers of the app.
 */
public class StatusBarUtil {

    /**
     * A transparent status bar with the content under it; needOffsetView (may be null) is moved
     * down below the bar.
     */
    public static void setTransparentForImageViewInFragment(Activity activity, View needOffsetView) {
        com.evletor.library.utils.StatusBarUtil.setTransparentForImageViewInFragment(activity, needOffsetView);
    }
}
