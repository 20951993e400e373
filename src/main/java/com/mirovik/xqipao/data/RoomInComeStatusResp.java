package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/userCenterApi/roomGiftLogStatus.
 */
@Data
public class RoomInComeStatusResp {
}
