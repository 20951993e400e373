/*
 * Gives get/set access to a view's layout-param width and height; setters request layout so the
 * change applies, and getters return the raw param, possibly MATCH_PARENT or WRAP_CONTENT rather
 * than a measured size.
 */
package com.soldaren.game.fudai.utils;

import android.view.View;

public class ViewWrapper {
    private View mTarget;

    public ViewWrapper(View target) {
        mTarget = target;
    }

    public void setTrueWidth(int width) {
        mTarget.getLayoutParams().width = width;
        mTarget.requestLayout();
    }

    public void setTrueHeight(int height) {
        mTarget.getLayoutParams().height = height;
        mTarget.requestLayout();
    }

    public int getTrueHeight() {
        return mTarget.getLayoutParams().height;
    }

    public int getTrueWidth() {
        return mTarget.getLayoutParams().width;
    }
}
