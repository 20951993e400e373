/*
 * Static helpers that read the context's DisplayMetrics; both conversions add 0.5 before the int
 * cast to round.
 */
package com.torbeno.libcommon.danmu;

import android.content.Context;

/**
 * Screen size and dp / px conversion for the danmaku channels and popups.
 */
public class ScreenUtils {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 then truncating rounds positive values to nearest, but negatives toward zero:
        // -1.2 px becomes -0.7, then 0.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
