/*
 * Describes one entry in a room's dice queue: entry id, play code, room, user and target user ids,
 * an avatar, a numeric type and a password flag, each with a plain getter and setter. It is
 * serializable, and it is the element type of the dice_list fields in the room and init responses.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

/**
 * {
 * "id":1,
 * "dice_code": "13k58",
 * "room_id": "3286349b9202299b158df6c415e91c44",
 * "user_id": "409",
 * "user_avatar": "" //用户头像
 * "type":1   //类型1是排麦2是观众
 * }
 */
public class DiceRoomDataModel implements Serializable {

    /**
     * The sequence id is kept as a String, so sorting by it compares text, where "10" comes before
     * "9", unless the caller parses it first.
     */
    private String id;//排麦序号
    private String dice_code;
    private String room_id;
    private String user_id;
    private String user_avatar;
    private String user_to_id;
    /**
     * An unset int reads as 0, which lies outside the two values listed beside it.
     */
    private int type;//类型1是排麦2是观众
    private int is_password;//是否密码，1是0否

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDice_code() {
        return dice_code;
    }

    public void setDice_code(String dice_code) {
        this.dice_code = dice_code;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_to_id() {
        return user_to_id;
    }

    public void setUser_to_id(String user_to_id) {
        this.user_to_id = user_to_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIs_password() {
        return is_password;
    }

    public void setIs_password(int is_password) {
        this.is_password = is_password;
    }
}
