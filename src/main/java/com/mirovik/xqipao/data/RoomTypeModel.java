package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/roomType.
 */
@Data
public class RoomTypeModel {
    private String id;
    private String name;
    /** 1: rooms with a host on the first mic (FM); their list ranks the hosts. */
    private int is_host;
}
