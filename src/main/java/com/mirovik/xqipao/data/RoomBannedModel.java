package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/UserRoomApi/setRoomBanned.
 */
@Data
public class RoomBannedModel {
}
