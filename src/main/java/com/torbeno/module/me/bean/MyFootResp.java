/*
 * One footprint row from the foot endpoints; locked is an int, while every other field is a
 * String.
 */
package com.torbeno.module.me.bean;

import lombok.Data;

/**
 * 足迹: one room the user visited.
 */
@Data
public class MyFootResp {
    private String room_id;
    private String roomPicture;
    private String label_icon;
    private String room_name;
    private String room_code;
    private String popularity;
    private int locked;
}
