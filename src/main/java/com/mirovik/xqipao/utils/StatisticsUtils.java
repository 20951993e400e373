package com.mirovik.xqipao.utils;

import android.content.Context;

/**
 * Usage statistics (logins, registrations, page and payment events). The analytics service the
 * app reported to is not part of this build, so each event is written to the log only.
 */
public final class StatisticsUtils {

    private static final String TAG = "Statistics";

    private StatisticsUtils() {
    }

    public static void onLogin(String userId, String loginType, String nickname) {
        LogUtils.d(TAG, "login user=" + userId + " type=" + loginType + " nickname=" + nickname);
    }

    public static void onRegister(String userId, String loginType, String nickname) {
        LogUtils.d(TAG, "register user=" + userId + " type=" + loginType + " nickname=" + nickname);
    }

    public static void addEvent(Context context, String key) {
        LogUtils.d(TAG, "event " + key);
    }

    public static void addPaySuccessEvent(Context context, String key, String money) {
        LogUtils.d(TAG, "pay " + key + " money=" + money);
    }
}
