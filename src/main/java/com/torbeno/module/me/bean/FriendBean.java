package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * One row of the friends / fans / following lists. Depending on the list the other user's id is
 * in friend_id, user_id or followed_user.
 */
@Data
public class FriendBean {
    private String emchat_username;
    private String nickname;
    private String head_picture;
    private String friend_id;
    private String user_id;
    private String followed_user;
    private String sex;
    private String nobility_icon;
    private String level_icon;
}
