package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/searchRoom.
 */
@Data
public class SearchRoomInfo {
}
