/*
 * Holds user_id, nickname, avatar and emchat_username as strings, with int concern and sex.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserDataResp implements Serializable {
    private String avatar;
    private int concern;
    private String emchat_username;
    private String nickname;
    private int sex;
    private String user_id;
}
