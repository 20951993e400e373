package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/getAnchorRankingList.
 */
@Data
public class AnchorRankingListResp {
}
