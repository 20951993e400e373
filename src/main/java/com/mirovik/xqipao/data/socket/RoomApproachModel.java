package com.mirovik.xqipao.data.socket;

import lombok.Data;

/**
 * A user entered the room (pushed to the room screen, which shows the entry banner).
 */
@Data
public class RoomApproachModel {
}
