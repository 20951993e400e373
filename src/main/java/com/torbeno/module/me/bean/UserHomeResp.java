package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 用户主页: another user's profile as seen by the current user. is_follow 1 = followed.
 */
@Data
public class UserHomeResp {
    private String user_id;
    private String user_code;
    private String emchat_username;
    private String nickname;
    private String head_picture;
    private String sex;
    private String age;
    private String profession;
    private String city;
    private String signature;
    private int is_follow;
    private int is_liang;
}
