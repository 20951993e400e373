/*
 * Carries one call round: room and play codes, the positions open to betting, the time allowed, a
 * flag, the round number, the caller's details in user_shout and the dice groups in data. Every
 * field has a plain getter and setter, and nothing validates sizes, ranges or formats.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 叫骰
 * {
 * "room_id": "3286349b9202299b158df6c415e91c44", //房间ID
 * "dice_code": "13k58", //玩法码
 * "user_id": "409",//用户ID
 * "user_avatar": "" //用户头像
 * "timing": "ABC", //支持下注的骰子位置
 * "time": "333", //下注时间，单位为秒
 * "is_one": 1,  //是否屯股,1屯0不屯
 * "data":  //骰子内容，比如说13可以下注为1， {[0，2，1][3,6,7]} {[0，2，1][3,6,7]}
 * "turn": 1 //第几局
 * }
 */
public class DiceShoutResp implements Serializable {

    private String room_id;//房间ID
    private String dice_code;//玩法码
    private String timing;//支持下注的骰子位置
    /**
     * time is a String even though it counts seconds, so a caller must parse it before doing
     * arithmetic. A non-numeric value fails at that parsing step, not here.
     */
    private String time;//时间，单位为秒
    private int is_one;//是否屯股,1屯0不屯

    private int turn;//第几局

    private UserShoutModel user_shout;

    //下注骰子或跟注的骰子
    List<List<Integer>> data;

    public List<List<Integer>> getData() {
        return data;
    }

    public void setData(List<List<Integer>> data) {
        this.data = data;
    }

    public UserShoutModel getUser_shout() {
        return user_shout;
    }

    public void setUser_shout(UserShoutModel user_shout) {
        this.user_shout = user_shout;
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

    public int getIs_one() {
        return is_one;
    }

    public void setIs_one(int is_one) {
        this.is_one = is_one;
    }

    public int getTurn() {
        return turn;
    }

    public void setTurn(int turn) {
        this.turn = turn;
    }
}
