/*
 * Converts dp to pixels with the system density, rounding to nearest: 10dp at density 2.75 gives
 * (int)(27.5+0.5)=28.
 */
package com.mirovik.fvoice.util.utilcode;

import android.content.res.Resources;

/**
 * Unit conversions.
 */
public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
