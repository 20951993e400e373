package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/deleteManager, /api/room/setManager.
 */
@Data
public class RoomManageModel {
}
