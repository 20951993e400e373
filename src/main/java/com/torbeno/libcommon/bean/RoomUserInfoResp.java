/*
 * Holds one user's room details as six strings plus an int is_follow; shutup and forbid stay
 * strings, unlike is_follow.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomUserInfoResp implements Serializable {
    private String user_id;
    private String nickname;
    private String head_picture;
    private int is_follow;
    private String pit_number;
    private String shutup;
    private String forbid;
}
