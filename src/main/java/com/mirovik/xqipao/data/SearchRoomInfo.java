/*
 * One room search hit; its cover field is cover_picture, not room_cover as in RoomModel.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/searchRoom.
 */
@Data
public class SearchRoomInfo {
    private String room_id;
    private String room_name;
    private String cover_picture;
    private String room_code;
    private int online_num;
}
