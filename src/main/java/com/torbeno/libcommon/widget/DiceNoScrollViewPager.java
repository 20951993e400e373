/*
 * A ViewPager whose swipe handling is switched by the public noScroll flag, which starts true.
 */
package com.torbeno.libcommon.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * View pager whose swipes can be turned off (noScroll); pages then change only through setCurrentItem.
 */
public class DiceNoScrollViewPager extends ViewPager {

    public boolean noScroll = true;

    public DiceNoScrollViewPager(Context context) {
        super(context);
    }

    public DiceNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While noScroll is set, both methods return false without calling super. The pager then
        // neither intercepts nor consumes touches, so they stay with its child views.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
