package com.torbeno.room.event;

/**
 * Background music mixing into the room started (mixing = true) or stopped.
 */
public class RoomMixEvent {
    public boolean mixing;

    public RoomMixEvent(boolean mixing) {
        this.mixing = mixing;
    }
}
