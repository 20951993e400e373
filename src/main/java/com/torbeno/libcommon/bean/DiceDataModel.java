/*
 * Dice game data read by Gson; game_status defaults to 0 and is_homeowner to false when missing.
 * Its getter is written by hand, so @Data adds no getter of that name.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class DiceDataModel implements Serializable {
    private int game_status;
    private String gift_id;
    private String gift_number;
    private String gift_picture;
    private String user_avatar;
    private String user_id;
    private String user_name;
    private String user_sex;
    private boolean is_homeowner;

    public boolean isIs_homeowner() {
        return is_homeowner;
    }
}
