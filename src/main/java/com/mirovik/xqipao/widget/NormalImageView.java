package com.mirovik.xqipao.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app package's name for libcommon's NormalImageView (the same view; the profile screen names this
 * one).
 */
public class NormalImageView extends com.torbeno.libcommon.widget.NormalImageView {

    public NormalImageView(Context context) {
        super(context);
    }

    public NormalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NormalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
