/*
 * Shows a centred welcome line with the joining player's nickname for three seconds. Each new
 * arrival replaces the text and restarts the hide timer.
 */
package com.torbeno.room.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.torbeno.libcommon.event.LootWelcomResp;

/**
 * Greets a player who joins the dice room, for a few seconds.
 */
public class DiceWelcomeAnimView extends TextView {

    public DiceWelcomeAnimView(Context context) {
        this(context, null);
    }

    public DiceWelcomeAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    public void addAnim(LootWelcomResp model) {
        setText(String.format("欢迎 %s 进入游戏", model.getNickname()));
        setVisibility(VISIBLE);
        // Cancelling the earlier hide lets each new welcome stay visible for the full 3 seconds.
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
