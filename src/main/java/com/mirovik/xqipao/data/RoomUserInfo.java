package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/roomInfo.
 */
@Data
public class RoomUserInfo {
    // A user as the room card shows them (/api/user/roomInfo).
    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    private String sex;
    private String age;
    private int is_follow;
    private int is_shutup;
    private int is_banned;
    private int is_manager;
}
