/*
 * Room details from userRoomInfo; online_num is an int here, unlike the String in ManageRoomModel.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserRoomApi/userRoomInfo.
 */
@Data
public class RoomDetailModel {
    private String room_id;
    private String room_name;
    private String room_cover;
    private String room_code;
    private String notice;
    private String owner_nickname;
    private int online_num;
}
