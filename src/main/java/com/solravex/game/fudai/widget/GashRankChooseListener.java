package com.solravex.game.fudai.widget;

/**
 * Told which ranking board was chosen: the room, the board kind (1 lucky prize, 2 gash) and the
 * period (1 day, 2 week, 3 month, 4 yesterday, 5 last week, 6 total).
 */
public interface GashRankChooseListener {
    void GashRankChoose(String roomId, int type, int dateType);
}
