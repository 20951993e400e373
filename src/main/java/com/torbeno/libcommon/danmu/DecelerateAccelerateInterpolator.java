/*
 * Remaps animation progress so motion starts fast, slows near the middle, then speeds up again
 * toward the end.
 */
package com.torbeno.libcommon.danmu;

import android.view.animation.Interpolator;

public class DecelerateAccelerateInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        // Two parabola halves meet at 0.5: input 0.25 gives 0.375, 0.5 gives 0.5, and 0.75 gives
        // 0.625, while 0 and 1 map to themselves.
        return input < 0.5 ? -2 * input * (input - 1) : 2 * input * (input - 1) + 1;
    }
}
