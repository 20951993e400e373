/*
 * An interpolator that runs an animation from its end state back to its start.
 */
package com.torbeno.libcommon.utils;

import android.view.animation.Interpolator;

/**
 * Plays an animation backwards: 1 - t.
 */
public class ReverseInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        // abs keeps the result non-negative for an input above 1, so 1.2 gives 0.2 rather than
        // -0.2.
        return Math.abs(input - 1f);
    }
}
