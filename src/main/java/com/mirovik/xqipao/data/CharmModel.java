package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Answer data of /api/ranking/charm, /api/ranking/rich.
 */
@Data
public class CharmModel {
    // A ranking (/api/ranking/charm, /api/ranking/rich): its lines and the signed-in user's own line.
    private List<RankItem> list;
    private RankItem me;

    @Data
    public static class RankItem {
        private String user_id;
        private String nickname;
        private String head_picture;
        private String value;
        private int rank;
    }
}
