package com.torbeno.room.bean;

/**
 * A line typed into the room's chat input, to be sent to the public screen.
 */
public class RoomInputEvent {
    public String content;

    public RoomInputEvent(String content) {
        this.content = content;
    }
}
