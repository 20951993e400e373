package com.torbeno.room.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.torbeno.libcommon.widget.floatingView.FloatingMagnetView;

/**
 * The floating dice-game entry in a room; it can be dragged and snaps to the nearest side.
 */
public class DiceDropView extends FloatingMagnetView {

    public DiceDropView(Context context) {
        this(context, null);
    }

    public DiceDropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiceDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
