/*
 * Pairs a list of DiceUserModel entries with a boolean owner flag. The flag's getter is
 * isIs_game_owner, which follows the is-prefix convention on a name that already starts with is.
 */
package com.torbeno.libcommon.bean;

import java.io.Serializable;
import java.util.List;

/**
 *     {
 *         "user_list":[],
 *         "is_game_owner":true //是否游戏房间房主
 *     }
 */
public class DiceUserListResp implements Serializable {


    private List<DiceUserModel> user_list;
    private boolean is_game_owner;//是否游戏房间房主

    public boolean isIs_game_owner() {
        return is_game_owner;
    }

    public void setIs_game_owner(boolean is_game_owner) {
        this.is_game_owner = is_game_owner;
    }

    public List<DiceUserModel> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<DiceUserModel> user_list) {
        this.user_list = user_list;
    }
}
