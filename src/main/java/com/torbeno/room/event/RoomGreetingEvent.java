package com.torbeno.room.event;

/**
 * The room's greeting (welcome text) was changed to value.
 */
public class RoomGreetingEvent {
    public String value;

    public RoomGreetingEvent(String value) {
        this.value = value;
    }
}
