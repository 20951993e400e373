/*
 * Chat user identity: user_id, nickname and head_picture, as strings with Lombok accessors.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class EmChatUserInfo implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
}
