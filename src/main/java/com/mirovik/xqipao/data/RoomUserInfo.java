package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/roomInfo.
 */
@Data
public class RoomUserInfo {
}
