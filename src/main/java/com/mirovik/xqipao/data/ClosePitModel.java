package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /Api/UserRoomApi/closePit.
 */
@Data
public class ClosePitModel {
}
