package com.renvalor.game.fudai.widget;

/**
 * Called when the kick dialog closes, so the caller reloads the players.
 */
public interface KickOnListener {
    void kickSucess();
}
