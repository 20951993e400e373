/*
 * Carries one dice game's room: room and play codes, a display name, a join password, the list of
 * dice faces and an audience flag. Each value sits in a private field with a getter and setter,
 * and the class holds no other logic. Implementing Serializable lets it go through Java
 * serialization, which also requires every element placed in dice_datas to be serializable at
 * runtime.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * {
 * "room_id": "3286349b9202299b158df6c415e91c44", //房间ID
 * "dice_code": "13k58", //玩法码
 * "dice_name": "标准五骰", //玩法码字段值
 * "password": "", //加入密码
 * "dice_datas": [{  //骰子数据
 * "key": 1,     //显示数字
 * "imgs": ""    //图片资源
 * }]
 * }
 */
public class DiceGameResp implements Serializable {
    /**
     * room_id : 3286349b9202299b158df6c415e91c44
     * dice_code : 13k58
     * dice_name : 标准五骰
     * password :
     * dice_datas : [{"key":1,"imgs":""}]
     */

    private String room_id;
    private String dice_code;
    private String dice_name;
    private String password;
    private List<DiceDataModel> dice_datas;
    /**
     * Held as a boolean. Its getter follows the is-prefix convention on a name that already starts
     * with is, so the bean-style property name is is_audience.
     */
    private boolean is_audience;//是否观众：1是，0否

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

    public boolean isIs_audience() {
        return is_audience;
    }

    public void setIs_audience(boolean is_audience) {
        this.is_audience = is_audience;
    }
}
