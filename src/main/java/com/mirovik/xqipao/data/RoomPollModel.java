package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/roll.
 */
@Data
public class RoomPollModel {
}
