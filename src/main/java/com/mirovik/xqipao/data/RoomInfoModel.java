package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/join.
 */
@Data
public class RoomInfoModel {
}
