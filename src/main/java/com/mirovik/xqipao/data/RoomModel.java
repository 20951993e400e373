package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/hotRoom, /api/index/roomList.
 */
@Data
public class RoomModel {
}
