/*
 * Thin static wrappers over android.util.Log that first turn any message object into text.
 */
package com.mirovik.fvoice.util.utilcode;

import android.util.Log;

/**
 * Log lines under a tag.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, Object msg) {
        // String.valueOf prints a null message as "null" rather than throwing.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
