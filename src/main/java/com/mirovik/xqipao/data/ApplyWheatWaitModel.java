package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/applyWheatWait.
 */
@Data
public class ApplyWheatWaitModel {
}
