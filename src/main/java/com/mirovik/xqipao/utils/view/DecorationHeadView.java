package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for libcommon's head with its decoration frame (the same view under two names).
 */
public class DecorationHeadView extends com.torbeno.libcommon.widget.DecorationHeadView {

    public DecorationHeadView(Context context) {
        super(context);
    }

    public DecorationHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
