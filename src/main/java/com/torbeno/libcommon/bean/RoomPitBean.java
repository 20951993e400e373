/*
 * Describes one entry of RoomBean's pit_list; every field, cardiac and state included, is a
 * string, so numeric use needs parsing first.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class RoomPitBean implements Serializable {
    private String pit_number;
    private String user_id;
    private String dress_picture;
    private String shutup;
    private String state;
    private String cardiac;
    private String head_picture;
    private String nickname;
    private String sex;
}
