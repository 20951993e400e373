/*
 * Shows a centred "won gift x N" line for three seconds when a dice round returns a gift, then
 * hides itself. A new result replaces the shown text and restarts the timer.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.torbeno.libcommon.bean.DiceGiftResp;

/**
 * Shows the gift stake won at the end of a dice round for a few seconds.
 */
public class DiceGiftAnimView extends TextView {

    public DiceGiftAnimView(Context context) {
        this(context, null);
    }

    public DiceGiftAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void addAnim(DiceGiftResp gift) {
        // A response with no gift changes nothing, and any text already shown stays on its current
        // timer.
        if (gift == null || gift.getGift() == null) {
            return;
        }
        setText(String.format("赢得礼物 x%s", gift.getGift().getGift_number()));
        setVisibility(VISIBLE);
        // Removes any pending hide first, so a second result 2 seconds after the first stays
        // visible for a full 3 seconds.
        removeCallbacks(hide);
        postDelayed(hide, 3000);
    }

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };
}
