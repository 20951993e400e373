package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * View pager that ignores swipes; pages change only through setCurrentItem.
 */
public class DiceNoScrollViewPager extends ViewPager {

    public DiceNoScrollViewPager(Context context) {
        super(context);
    }

    public DiceNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }
}
