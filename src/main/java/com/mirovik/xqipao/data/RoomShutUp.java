package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/shutup.
 */
@Data
public class RoomShutUp {
}
