package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/roomAuth.
 */
@Data
public class RoomAuthModel {
}
