package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/info.
 */
@Data
public class RoomUserInfoModel {

}
