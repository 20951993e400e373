package com.mirovik.xqipao.utils.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for libcommon's empty-list view (the same view under two names).
 */
public class CommonEmptyView extends com.torbeno.libcommon.widget.CommonEmptyView {

    public CommonEmptyView(Context context) {
        super(context);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
