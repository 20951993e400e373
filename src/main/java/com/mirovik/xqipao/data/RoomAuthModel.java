package com.mirovik.xqipao.data;

import java.util.List;

import lombok.Data;

/**
 * Answer data of /api/room/roomAuth.
 */
@Data
public class RoomAuthModel {
    // What the signed-in user may do in the room (/api/room/roomAuth): one line per permission.
    private List<Auth> list;

    @Data
    public static class Auth {
        private String name;
        private int state;
    }
}
