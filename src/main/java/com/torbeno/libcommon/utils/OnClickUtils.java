package com.torbeno.libcommon.utils;

/**
 * Guards against double taps.
 */
public class OnClickUtils {

    private static final long MIN_INTERVAL = 800;
    private static long lastClickTime;

    /**
     * True when the previous tap was less than 800 ms ago.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
