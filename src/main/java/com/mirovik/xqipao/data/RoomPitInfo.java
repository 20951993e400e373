package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/pitInfo.
 */
@Data
public class RoomPitInfo {
}
