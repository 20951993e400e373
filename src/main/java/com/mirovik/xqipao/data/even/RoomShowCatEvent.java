package com.mirovik.xqipao.data.even;

/**
 * The room shows its cat game banner.
 */
public class RoomShowCatEvent {
    // Whether the room shows the cat game banner (1 shows it).
    public final int show;

    public RoomShowCatEvent(int show) {
        this.show = show;
    }
}
