package com.torbeno.room.bean;

/**
 * The own mic's state in the voice engine: open (speaking allowed) or closed.
 */
public class RoomVoiceState {
    public boolean open;

    public RoomVoiceState(boolean open) {
        this.open = open;
    }
}
