package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/applyWheatFm.
 */
@Data
public class FmApplyWheatResp {
}
