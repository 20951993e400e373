package com.mirovik.fvoice.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * The lobby's tab strip of room types: a SlidingTabLayout as the layouts declare it.
 */
public class CoustomSlidingTabLayout extends SlidingTabLayout {

    public CoustomSlidingTabLayout(Context context) {
        super(context);
    }

    public CoustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoustomSlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
