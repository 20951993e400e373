package com.renvalor.game.fudai.widget;

/**
 * Called when the game-over dialog is closed.
 */
public interface GameOverOnClickListener {
    void gameOverSucess();
}
