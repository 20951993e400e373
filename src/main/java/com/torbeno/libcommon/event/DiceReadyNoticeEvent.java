/*
 * Serializable carrier for the dice-room state sent with a ready notice. It holds the room flag,
 * the player and dice lists, the room id, and the dice code, name and password. Its accessors
 * store and return each value unchanged, with no validation.
 */
package com.torbeno.libcommon.event;

import com.torbeno.libcommon.bean.DiceDataModel;
import com.torbeno.libcommon.bean.DiceRoomDataModel;

import java.io.Serializable;
import java.util.List;

/**
 * 准备事件通知
 */
public class DiceReadyNoticeEvent implements Serializable {

    //1游戏房间 0=普通房间  是否是游戏房间
    private int is_game_room;

    //骰子房间用户
    private List<DiceRoomDataModel> dice_list;

    //会话房间id
    private String room_id;
    //骰子code
    private String dice_code;
    //骰子名称
    private String dice_name;
    //密码
    private String password;
    //骰子数组
    private List<DiceDataModel> dice_datas;

    /**
     * Primitive int, so a fresh instance reports 0, which the field comment defines as an ordinary
     * room.
     */
    public int getIs_game_room() {
        return is_game_room;
    }

    public void setIs_game_room(int is_game_room) {
        this.is_game_room = is_game_room;
    }

    /**
     * Returns the same list object that was set, not a copy; callers that modify it alter this
     * notice.
     */
    public List<DiceRoomDataModel> getDice_list() {
        return dice_list;
    }

    public void setDice_list(List<DiceRoomDataModel> dice_list) {
        this.dice_list = dice_list;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getDice_code() {
        return dice_code;
    }

    public void setDice_code(String dice_code) {
        this.dice_code = dice_code;
    }

    public String getDice_name() {
        return dice_name;
    }

    public void setDice_name(String dice_name) {
        this.dice_name = dice_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<DiceDataModel> getDice_datas() {
        return dice_datas;
    }

    public void setDice_datas(List<DiceDataModel> dice_datas) {
        this.dice_datas = dice_datas;
    }
}
