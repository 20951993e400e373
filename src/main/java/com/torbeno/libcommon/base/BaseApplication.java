package com.torbeno.libcommon.base;

import android.app.Application;
import android.os.Build;

import com.torbeno.libcommon.bean.UserBean;
import com.torbeno.libcommon.utils.SpUtils;

/**
 * Holds the session (user and token) for every module. The user and token are kept in SpUtils,
 * where the request signer and the presenters read them, so a returning user stays logged in.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public String emulator;

    public boolean isDicePlaying;

    public String playDiceId;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric") ? "1" : "0";
    }

    /** The signed-in user, one object while the app runs (callers change it in place, e.g. setMobile). */
    private UserBean user;

    public UserBean getUser_2() {
        if (null == user) {
            user = SpUtils.getUserInfo();
        }
        return null == user ? new UserBean() : user;
    }

    public void setUser(UserBean user) {
        this.user = user;
        SpUtils.putUserInfo(user);
    }

    public String getToken() {
        return SpUtils.getToken();
    }

    public void setToken(String token) {
        SpUtils.putToken(token);
    }
}
