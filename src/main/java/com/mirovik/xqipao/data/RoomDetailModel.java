package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserRoomApi/userRoomInfo.
 */
@Data
public class RoomDetailModel {
}
