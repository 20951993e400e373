package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Answer data of /api/room/protectRanking.
 */
@Data
public class ProtectedRankingListResp {
    // The FM room's guard list (/api/room/protectRanking) and the signed-in user's guard state.
    private List<CharmModel.RankItem> list;
    private CharmModel.RankItem me;
    private int is_protect;
    private String desc;
}
