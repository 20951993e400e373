package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/roomBackground.
 */
@Data
public class RoomBgBean {
    // A room background (/api/index/roomBackground); LiveRoomActivity.roomBgPreview shows its picture.
    private String id;
    private String picture;
}
