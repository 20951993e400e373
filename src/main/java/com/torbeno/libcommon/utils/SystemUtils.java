package com.torbeno.libcommon.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device facts sent in the request headers.
 */
public class SystemUtils {

    /**
     * A stable id of this installation: ANDROID_ID, or a random id kept in the app's settings.
     */
    public static String getShortClientID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            android.content.SharedPreferences sp = context.getSharedPreferences("sp_libcommon", Context.MODE_PRIVATE);
            id = sp.getString("client_id", "");
            if (TextUtils.isEmpty(id)) {
                id = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
                sp.edit().putString("client_id", id).apply();
            }
        }
        return id;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
