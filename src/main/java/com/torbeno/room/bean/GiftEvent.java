package com.torbeno.room.bean;

/**
 * A gift was picked on a gift page; the other pages clear their selection.
 */
public class GiftEvent {
    public String giftId;

    public GiftEvent(String giftId) {
        this.giftId = giftId;
    }
}
