package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/protectRanking.
 */
@Data
public class ProtectedRankingListResp {
}
