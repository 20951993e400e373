package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app package's name for the scrolling one-line text; the work is libcommon's MarqueeTextView.
 */
public class MarqueeTextView extends com.torbeno.libcommon.widget.MarqueeTextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
