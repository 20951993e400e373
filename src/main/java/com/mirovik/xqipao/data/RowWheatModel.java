package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/applyWheatList.
 */
@Data
public class RowWheatModel {
    // One entry of the mic queue (/api/room/applyWheatList).
    private String id;
    private String user_id;
    private String nickname;
    private String head_picture;
    private String pit_number;
}
