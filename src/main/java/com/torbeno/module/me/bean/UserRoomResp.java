package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * The room a user owns, and whether it is live.
 */
@Data
public class UserRoomResp {
    private String room_id;
    private String room_name;
    private String room_picture;
    private String head_picture;
    private String label_icon;
    private String popularity;
    private int is_live;
}
