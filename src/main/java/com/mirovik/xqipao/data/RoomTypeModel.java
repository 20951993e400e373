package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/roomType.
 */
@Data
public class RoomTypeModel {
}
