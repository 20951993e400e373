package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/manage.
 */
@Data
public class MyManageRoomModel {
}
