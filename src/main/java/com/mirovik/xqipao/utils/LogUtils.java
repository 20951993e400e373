package com.mirovik.xqipao.utils;

import android.util.Log;

/**
 * Log lines under a tag; the message may be any object (printed with String.valueOf).
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag, String.valueOf(((Throwable) msg).getMessage()), (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
