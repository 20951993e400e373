package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Answer data of /api/room/manage.
 */
@Data
public class MyManageRoomModel {
    // "My rooms" (/api/room/manage): the room the user owns, and the rooms they manage.
    private ManageRoomModel my_room;
    private String identity;
    private List<ManageRoomModel> list;
}
