/*
 * Serializable holder for a room id, a code and name, an audience flag and a list of per-user
 * entries, each reached through a plain getter and setter pair.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 用户去伪存真参数
 */
public class TrimStartResp implements Serializable {
    private String room_id;
    private String dice_code;
    private String dice_name;
    private boolean is_audience;

    public List<TrimUserModel> getDice_datas() {
        return dice_datas;
    }

    public void setDice_datas(List<TrimUserModel> dice_datas) {
        this.dice_datas = dice_datas;
    }

    /**
     * The setter stores the caller's list reference as it is, so later changes to that list show
     * here.
     */
    private List<TrimUserModel> dice_datas;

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

    /**
     * Boolean getters take the is prefix, so the field's own is_ prefix appears twice in the
     * method name.
     */
    public boolean isIs_audience() {
        return is_audience;
    }

    public void setIs_audience(boolean is_audience) {
        this.is_audience = is_audience;
    }
}
