package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * {
 * "is_game_room": 0,  //是否是游戏房间，1是0否
 * "dice_list": [{
 * "id": 1, //排麦序列号
 * "dice_code": "13k58",
 * "room_id": "3286349b9202299b158df6c415e91c44",
 * "user_id": "409",
 * "user_avatar": "" //用户头像
 * "user_to_id":"409",
 * "type":1;       //类型1是排麦2是观众
 * "is_password":1  //是否密码，1是0否
 * }],
 * "game_list":{}  //游戏数据
 */

public class DiceInitResp implements Serializable {

    /**
     * This is kept as an int flag, 1 or 0, so test it with == 1 rather than as a boolean.
     */
    private int is_game_room;//是否是游戏房间，1是0否
    /**
     * This stays null until set, and the getter returns this same list.
     */
    private List<DiceRoomDataModel> dice_list;//排麦
    /**
     * Despite the name, this is one DiceGameResp object, not a list, matching "game_list":{} in
     * the sample above.
     */
    private DiceGameResp game_list;//游戏数据


    public int getIs_game_room() {
        return is_game_room;
    }

    public void setIs_game_room(int is_game_room) {
        this.is_game_room = is_game_room;
    }

    public List<DiceRoomDataModel> getDice_list() {
        return dice_list;
    }

    public void setDice_list(List<DiceRoomDataModel> dice_list) {
        this.dice_list = dice_list;
    }


    public DiceGameResp getGame_list() {
        return game_list;
    }

    public void setGame_list(DiceGameResp game_list) {
        this.game_list = game_list;
    }

}
