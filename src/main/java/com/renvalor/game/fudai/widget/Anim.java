package com.renvalor.game.fudai.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Small view animations of the game screens.
 */
public class Anim {

    /**
     * Throws a view from (sx, sy) to (x, y) while it fades in and grows to its own size.
     */
    public static void throwV(View view, int sx, int sy, int x, int y) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", sx, x),
                ObjectAnimator.ofFloat(view, "translationY", sy, y),
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(view, "scaleX", 0.2f, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 0.2f, 1f));
        set.setInterpolator(new DecelerateInterpolator());
        set.setDuration(500);
        set.start();
    }

}
