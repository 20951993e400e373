package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/extraInfo.
 */
@Data
public class RoomExtraModel {
}
