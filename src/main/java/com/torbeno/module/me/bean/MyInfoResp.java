/*
 * The current user's profile from getMyInfo; every field, including the sex code, is held as a
 * String.
 */
package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 我的 info.
 */
@Data
public class MyInfoResp {
    private String user_id;
    private String nickname;
    private String head_picture;
    private String user_code;
    /**
     * "1" male, "2" female.
     */
    private String sex;
    private String birthday;
    private String profession;
    private String city;
    private String signature;
}
