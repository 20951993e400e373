package com.mirovik.xqipao.data;

import lombok.Data;

/**
 * Answer data of /api/user/info.
 */
@Data
public class UserInfoDataModel {
    private String user_id;
    private String nickname;
    private String user_code;
    private String head_picture;
    private int age;
    private String occupation;
    private String city;
    /** 1: the user passed the real-name check. */
    private int is_auth;
}
