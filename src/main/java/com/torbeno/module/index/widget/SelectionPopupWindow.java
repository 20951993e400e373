package com.torbeno.module.index.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.torbeno.module.index.event.ShadowEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The drop-down under the player-list filter bar. showPop puts a filter view in it below the
 * anchor and shows the list's shadow; dismissing it is reported through the dismiss listener.
 */
public class SelectionPopupWindow extends PopupWindow {

    private FrameLayout container;

    public SelectionPopupWindow(Context context) {
        super(context);
        container = new FrameLayout(context);
        setContentView(container);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void showPop(View anchor, View content) {
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        container.removeAllViews();
        container.addView(content);
        EventBus.getDefault().post(new ShadowEvent(true));
        showAsDropDown(anchor);
    }
}
