package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app package's name for the avatar with its dress frame; the work is libcommon's
 * DecorationHeadView.
 */
public class DecorationHeadView extends com.torbeno.libcommon.widget.DecorationHeadView {

    public DecorationHeadView(Context context) {
        super(context);
    }

    public DecorationHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
