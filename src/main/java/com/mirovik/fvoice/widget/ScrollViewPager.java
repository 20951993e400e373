package com.mirovik.fvoice.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The fvoice name for the pager whose swiping can be turned off; the work is libcommon's
 * ScrollViewPager.
 */
public class ScrollViewPager extends com.torbeno.libcommon.widget.ScrollViewPager {

    public ScrollViewPager(Context context) {
        super(context);
    }

    public ScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
