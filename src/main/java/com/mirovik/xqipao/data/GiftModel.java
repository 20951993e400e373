package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserCenterApi/giftWall, /Api/UserRoomApi/userBackPack.
 */
@Data
public class GiftModel {
    // A gift of the gift wall or the backpack.
    private String id;
    private String gift_name;
    private String gift_price;
    private String picture;
    private int num;
}
