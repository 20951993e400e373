package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The logged-in user as the login endpoints return it. code 2 on a login reply asks for the SMS code
 * again; sex 0 means the profile is not complete yet.
 */
@Data
public class UserBean implements Serializable {
    private int code;
    private String token;
    private String user_id;
    private String user_code;
    private String nickname;
    private String head_picture;
    private String mobile;
    private String password;
    private int sex;
    /** "register" for a new account */
    private String login_type;
    private String emchat_username;
    private String emchat_password;
    private int second_password;
    private int role;
    private int user_is_new;
    private String rank_info;
}
