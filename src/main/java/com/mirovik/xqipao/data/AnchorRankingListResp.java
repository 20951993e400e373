package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Answer data of /api/room/getAnchorRankingList.
 */
@Data
public class AnchorRankingListResp {
    // The FM room's host list (/api/room/getAnchorRankingList).
    private List<CharmModel.RankItem> list;
}
