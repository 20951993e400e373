package com.torbeno.room.bean;

/**
 * A user's own mic was turned off (close = true) or on again; the seat of that user shows or hides
 * its mute mark.
 */
public class ClosePhone {
    public String userId;
    public boolean close;

    public ClosePhone(String userId, boolean close) {
        this.userId = userId;
        this.close = close;
    }
}
