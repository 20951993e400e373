package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/userCenterApi/roomGiftLogStatus.
 */
@Data
public class RoomInComeStatusResp {
    /** 1: the user owns a room with gift income to show. */
    private int status;
}
