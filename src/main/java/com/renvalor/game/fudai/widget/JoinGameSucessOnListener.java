package com.renvalor.game.fudai.widget;

/**
 * Called after the user has joined a red-envelope round.
 */
public interface JoinGameSucessOnListener {
    void joinGameSucess();
}
