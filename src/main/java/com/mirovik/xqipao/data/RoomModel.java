package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/hotRoom, /api/index/roomList.
 */
@Data
public class RoomModel {
    private String room_id;
    private String room_name;
    private String room_cover;
    private int online_num;
    /** The host (room owner) shown in the host rooms list. */
    private String nickname;
}
