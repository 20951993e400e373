package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/online.
 */
@Data
public class OnlineModel {
}
