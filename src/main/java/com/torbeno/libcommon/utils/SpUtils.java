package com.torbeno.libcommon.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.torbeno.libcommon.base.BaseApplication;
import com.torbeno.libcommon.bean.UserBean;

/**
 * The app's stored settings and session.
 */
public class SpUtils {

    private static final String FILE = "sp_libcommon";
    private static final String TOKEN = "token";
    private static final String USER_INFO = "user_info";

    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * Never null: the request headers can't hold a null value.
     */
    public static String getToken() {
        return sp().getString(TOKEN, "");
    }

    public static void putToken(String token) {
        sp().edit().putString(TOKEN, null == token ? "" : token).apply();
    }

    public static UserBean getUserInfo() {
        String json = sp().getString(USER_INFO, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    public static void putUserInfo(UserBean user) {
        sp().edit().putString(USER_INFO, null == user ? "" : new Gson().toJson(user)).apply();
    }

    public static String getUserId() {
        UserBean user = getUserInfo();
        return null == user || null == user.getUser_id() ? "" : user.getUser_id();
    }
}
