// Stand-in for blankj utilcode's ViewUtils: the members this app calls.
package com.blankj.utilcode.util;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
