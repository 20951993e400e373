package com.torbeno.room.event;

/**
 * The ranking period was changed: 1 day, 2 week, 3 month.
 */
public class RankingRefreshEvent {
    public int type;

    public RankingRefreshEvent(int type) {
        this.type = type;
    }
}
