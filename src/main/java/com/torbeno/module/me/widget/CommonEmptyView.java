/*
 * A centred text line used as an empty-list placeholder.
 */
package com.torbeno.module.me.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Empty-list placeholder: a centred "暂无数据" line.
 */
public class CommonEmptyView extends TextView {

    public CommonEmptyView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("暂无数据");
    }
}
