// Stand-in for blankj utilcode's SizeUtils: the members this app calls (dp to px by the screen density).
package com.blankj.utilcode.util;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
