/*
 * Combines a room's queue and its current game in one flat object. It starts with is_game_room and
 * dice_list as in the init response, followed by the same room_id, dice_code, dice_name, password
 * and dice_datas fields that DiceGameResp holds, but it has no audience flag. Every member is a
 * private field with plain accessors, and nothing links the two groups, so the caller decides
 * which part to read.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 * {
 * "is_game_room": 0,  //是否是游戏房间，1是0否
 * "dice_list": [{
 * "dice_code": "13k58",
 * "room_id": "3286349b9202299b158df6c415e91c44",
 * "user_id": "409",
 * "user_avatar": "" //用户头像
 * "user_to_id":"409",
 * "type":1       //类型1是排麦2是观众
 * }],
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
public class DiceRoomResp  implements Serializable {



        /**
         * This is an int rather than a boolean, so a caller must test it against 1. Any other
         * value, including the default 0 for a field never set, reads as not a game room.
         */
        private int is_game_room;//是否是游戏房间，1是0否
        private List<DiceRoomDataModel> dice_list;//排麦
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
        /**
         * Uses the same element type as DiceGameResp's list, so a list of dice faces can move
         * between the two classes without conversion.
         */
        private List<DiceDataModel> dice_datas;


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
