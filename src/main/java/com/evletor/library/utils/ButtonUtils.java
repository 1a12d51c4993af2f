package com.evletor.library.utils;

/**
 * Drops repeated taps: true means the tap on the same view came too soon after the last and is to
 * be ignored. Taps on another view (or the no-id form) are never dropped.
 */
public class ButtonUtils {

    private static final long DEFAULT_INTERVAL = 1000;
    private static final int NO_ID = -1;
    private static long lastClickTime;
    private static int lastViewId = NO_ID;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(NO_ID, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int viewId) {
        return isFastDoubleClick(viewId, DEFAULT_INTERVAL);
    }

    public static boolean isFastDoubleClick(int viewId, long interval) {
        long now = System.currentTimeMillis();
        if (viewId == lastViewId && now - lastClickTime < interval) {
            return true;
        }
        lastClickTime = now;
        lastViewId = viewId;
        return false;
    }
}
