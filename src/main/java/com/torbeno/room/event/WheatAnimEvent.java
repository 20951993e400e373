package com.torbeno.room.event;

/**
 * A gift animation that flies to the seat of userId.
 */
public class WheatAnimEvent {
    public String userId;
    public String giftPicture;

    public WheatAnimEvent(String userId, String giftPicture) {
        this.userId = userId;
        this.giftPicture = giftPicture;
    }
}
