/*
 * Writes boolean flags into the app's private preferences file, reached through the application
 * instance.
 */
package com.mirovik.xqipao.utils;

import android.content.Context;

import com.mirovik.fvoice.MyApplication;

/**
 * The app's own small flags, kept in its SharedPreferences.
 */
public final class SPUtil {

    private static final String PREFS = "xqipao_sp";

    private SPUtil() {
    }

    public static void saveboolean(String key, boolean value) {
        // apply() saves in the background and returns at once.
        MyApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
