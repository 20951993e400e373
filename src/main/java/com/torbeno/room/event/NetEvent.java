package com.torbeno.room.event;

/**
 * The network came back (connected) or went away.
 */
public class NetEvent {
    public boolean connected;

    public NetEvent(boolean connected) {
        this.connected = connected;
    }
}
