package com.mirovik.xqipao.data.even;

/**
 * A gift was picked in the gift panel.
 */
public class GiftEvent {
    // The gift chosen on a gift page (GiftFragment); the room gift sheet reads it.
    public final com.mirovik.xqipao.data.GiftModel gift;
    public final boolean backpack;

    public GiftEvent(com.mirovik.xqipao.data.GiftModel gift, boolean backpack) {
        this.gift = gift;
        this.backpack = backpack;
    }
}
