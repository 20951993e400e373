/*
 * Serializable carrier for a shout notice. It holds the short model of the player who shouted and
 * of the player shouted at, a first-shout marker, the shout data, the dice code, two time strings
 * and the id of the user whose turn is next. The accessors pass each value through unchanged.
 */
package com.torbeno.libcommon.event;

import com.torbeno.libcommon.bean.DiceShoutModel;
import com.torbeno.libcommon.bean.UserShortModel;
import com.torbeno.libcommon.bean.UserToShortModel;

import java.io.Serializable;

/**
 * 喊话通知
 */
public class DiceShoutResultEvent implements Serializable {

    //喊话玩家短模型
    private UserShortModel user_shout;
    //被喊话玩家短模型
    private UserToShortModel user_to_shout;


    //是否是第一个人喊话
    private Integer is_one;
    //喊话数据
    private DiceShoutModel data;

    //骰子code
    private String dice_code;
    //时间戳
    private String timing;
    //喊话时间
    private String time;
    //轮到用户ID
    private String turn;

    public UserShortModel getUser_shout() {
        return user_shout;
    }

    public void setUser_shout(UserShortModel user_shout) {
        this.user_shout = user_shout;
    }

    public UserToShortModel getUser_to_shout() {
        return user_to_shout;
    }

    public void setUser_to_shout(UserToShortModel user_to_shout) {
        this.user_to_shout = user_to_shout;
    }

    /**
     * is_one is a boxed Integer, unlike the int flags elsewhere, so it can be null; unboxing it
     * without a check throws NullPointerException.
     */
    public Integer getIs_one() {
        return is_one;
    }

    public void setIs_one(Integer is_one) {
        this.is_one = is_one;
    }

    public DiceShoutModel getData() {
        return data;
    }

    public void setData(DiceShoutModel data) {
        this.data = data;
    }

    public String getDice_code() {
        return dice_code;
    }

    public void setDice_code(String dice_code) {
        this.dice_code = dice_code;
    }

    /**
     * timing and time are both kept as raw Strings, so any parsing into numbers or dates has to
     * happen in the caller.
     */
    public String getTiming() {
        return timing;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * turn holds a user id as a String, and it stays null if the notice never set it.
     */
    public String getTurn() {
        return turn;
    }

    public void setTurn(String turn) {
        this.turn = turn;
    }
}
