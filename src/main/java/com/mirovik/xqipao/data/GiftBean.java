package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Data model of the app.
 */
@Data
public class GiftBean {
    // A gift that reached a seat: the seat, and the gift shown on it (LiveRoomActivity.receivedWheatGift).
    private int pit_number;
    private String gift_name;
    private String picture;
}
