package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/room/pitList.
 */
@Data
public class RoomPitUserModel {
    // The fields the room's seat views read: seat number (0 is the host), who sits there, their
    // heart value, and the seat's lock and mute states (1 = on).
    private String pit_number;
    private String user_id;
    private String nickname;
    private String head_picture;
    private String sex;
    private String cardiac;
    private int is_lock;
    private int shutup;
}
