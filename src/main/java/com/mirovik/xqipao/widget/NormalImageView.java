package com.mirovik.xqipao.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for libcommon's plain image view (the same view under two names).
 */
public class NormalImageView extends com.torbeno.libcommon.widget.NormalImageView {

    public NormalImageView(Context context) {
        super(context);
    }

    public NormalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
