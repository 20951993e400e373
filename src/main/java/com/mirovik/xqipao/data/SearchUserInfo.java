/*
 * One user search hit, including emchat_username, which FriendModel and RoomUserInfo lack.
 */
package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/index/searchUser.
 */
@Data
public class SearchUserInfo {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String emchat_username;
    private String user_code;
}
