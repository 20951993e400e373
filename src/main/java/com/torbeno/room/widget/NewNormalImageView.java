/*
 * An AppCompatImageView that adds no behaviour of its own; each of its three constructors passes
 * straight to the matching superclass one.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view for the room's static art (dice, charm backgrounds).
 */
public class NewNormalImageView extends AppCompatImageView {

    public NewNormalImageView(Context context) {
        super(context);
    }

    public NewNormalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewNormalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
