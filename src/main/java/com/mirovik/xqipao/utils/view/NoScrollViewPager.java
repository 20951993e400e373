package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for libcommon's pager that the user cannot swipe (the same view under two names).
 */
public class NoScrollViewPager extends com.torbeno.libcommon.widget.DiceNoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
