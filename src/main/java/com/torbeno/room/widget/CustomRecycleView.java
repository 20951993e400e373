/*
 * A RecyclerView that writes a debug log line each time it is offered a touch event to intercept
 * or handle, and otherwise leaves all touch behaviour to RecyclerView.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.torbeno.libcommon.utils.LogUtils;

public class CustomRecycleView extends RecyclerView {
    private float x_temp01 = 0;
    private float y_temp01 = 0;
    private float x_temp02 = 0;
    private float y_temp02 = 0;

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * These constructors mirror the standard View constructors, so the class can be created in
     * code or inflated from XML, with or without a default style.
     */
    public CustomRecycleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        LogUtils.d("info", "hjw_sdfg5=============");
        // Returns RecyclerView's own decision, so the logging does not change which touches are
        // intercepted.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        LogUtils.d("info", "hjw_sdfg6=============");
        return super.onTouchEvent(e);
    }
}
