package com.mirovik.fvoice.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's string preferences (last login mobile and password, invite code, room to open
 * after profile completion).
 */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "fvoice";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    /** The stored value, or null when there is none. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }
}
