package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/ranking/room.
 */
@Data
public class RoomRankingModel {
}
