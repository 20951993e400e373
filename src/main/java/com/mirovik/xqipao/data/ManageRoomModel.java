package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/collect.
 */
@Data
public class ManageRoomModel {
    // A room of "my rooms" or the favourites (/api/room/manage, /api/room/collect).
    private String room_id;
    private String room_name;
    private String room_cover;
    private String online_num;
}
