package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/pitList.
 */
@Data
public class RoomPitUserModel {
}
