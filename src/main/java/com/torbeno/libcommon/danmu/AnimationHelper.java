/*
 * Builds a horizontal TranslateAnimation that moves from fromX to toX for 10000 milliseconds and,
 * through setFillAfter, holds the end position afterwards.
 */
package com.torbeno.libcommon.danmu;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationHelper {
    public static Animation createTranslateAnim(Context context, int fromX, int toX) {
        Animation translateAnimation = new TranslateAnimation(fromX, toX, 0, 0);
        translateAnimation.setDuration(10000);
        translateAnimation.setFillAfter(true);

        return translateAnimation;
    }
}
