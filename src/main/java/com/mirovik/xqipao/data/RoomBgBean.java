package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/roomBackground.
 */
@Data
public class RoomBgBean {
}
