package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/applyWheatList.
 */
@Data
public class RowWheatModel {
}
