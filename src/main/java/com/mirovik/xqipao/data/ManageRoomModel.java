package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/collect.
 */
@Data
public class ManageRoomModel {
}
