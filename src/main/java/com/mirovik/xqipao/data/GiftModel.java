package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserCenterApi/giftWall, /Api/UserRoomApi/userBackPack.
 */
@Data
public class GiftModel {
}
