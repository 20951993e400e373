// Stand-in for NetEase's carrier one-click login (a sign-in service, not rebuilt): there is no
// carrier here, so every request reports an error and the app falls back to its code login.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class QuickLogin {

    private final Handler main = new Handler(Looper.getMainLooper());

    private QuickLogin() {
    }

    public static QuickLogin getInstance(Context context, String businessId) {
        return new QuickLogin();
    }

    /** Asks the carrier for a one-click login token. */
    public void onePass(final QuickLoginTokenListener listener) {
        main.post(() -> listener.onGetTokenError("", "无法获取本机号码"));
    }
}
