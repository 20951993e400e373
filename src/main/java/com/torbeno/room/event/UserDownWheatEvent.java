package com.torbeno.room.event;

/**
 * Ask to take the own user off the mic (from the own user card).
 */
public class UserDownWheatEvent {
    public String roomId;

    public UserDownWheatEvent(String roomId) {
        this.roomId = roomId;
    }
}
