package com.torbeno.room.event;

/**
 * The own user's manager rights in the room changed; online lists show or hide their "bao" button.
 */
public class BaoWheatEvent {
    public boolean manager;

    public BaoWheatEvent(boolean manager) {
        this.manager = manager;
    }
}
