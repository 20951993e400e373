package com.torbeno.room.bean;

/**
 * The own user left the mic (success) or leaving failed.
 */
public class DownWheatEvent {
    public boolean success;

    public DownWheatEvent(boolean success) {
        this.success = success;
    }
}
