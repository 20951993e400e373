/*
 * Shows a centred line for three seconds when one user becomes another's guard. A new event
 * overwrites the text and restarts the timer.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.torbeno.libcommon.event.RoomGuardEvent;

/**
 * The banner shown when someone opens a guard (守护) for a host in the room.
 */
public class GuardAnimView extends TextView {

    public GuardAnimView(Context context) {
        this(context, null);
    }

    public GuardAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void addAnim(RoomGuardEvent event) {
        // For example, nickname A and target B read "A 成为了 B 的守护" (A became B's guard).
        setText(String.format("%s 成为了 %s 的守护", event.getNickname(), event.getTo_nickname()));
        setVisibility(VISIBLE);
        removeCallbacks(hide);
        // The runnable is the same object each time, so removeCallbacks cancels the earlier hide.
        postDelayed(hide, 3000);
    }

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };
}
