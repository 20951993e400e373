package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/userCenterApi/roomGiftLogInfo.
 */
@Data
public class SysRoomIncomeResp {
}
