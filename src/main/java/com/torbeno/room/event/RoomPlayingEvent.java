package com.torbeno.room.event;

/**
 * The room's "playing" text (what the room is doing now) was changed.
 */
public class RoomPlayingEvent {
    public String playing;

    public RoomPlayingEvent(String playing) {
        this.playing = playing;
    }
}
