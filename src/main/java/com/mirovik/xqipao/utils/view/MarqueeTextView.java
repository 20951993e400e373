package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for libcommon's scrolling text view (the same view under two names).
 */
public class MarqueeTextView extends com.torbeno.libcommon.widget.MarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
