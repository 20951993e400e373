package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/getIn, /api/room/getInRoomInfo.
 */
@Data
public class RoomDetailBean {
}
