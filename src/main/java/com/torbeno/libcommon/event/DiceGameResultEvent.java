/*
 * Serializable wrapper that groups three result objects: gift, user and room. Each one is stored
 * and returned by reference through unchecked setters and getters. Any of the three that was never
 * set is null, so readers must check before use.
 */
package com.torbeno.libcommon.event;

import com.torbeno.libcommon.bean.DiceGiftResp;
import com.torbeno.libcommon.bean.DiceRoomResultModel;
import com.torbeno.libcommon.bean.DiceUserResultModel;

import java.io.Serializable;

/**
 * 游戏结果
 */
public class DiceGameResultEvent implements Serializable {
    //礼物结果
    private DiceGiftResp gift;
    //用户结果
    private DiceUserResultModel user;
    //房间结果
    private DiceRoomResultModel room;

    public DiceGiftResp getGift() {
        return gift;
    }

    public void setGift(DiceGiftResp gift) {
        this.gift = gift;
    }

    public DiceUserResultModel getUser() {
        return user;
    }

    public void setUser(DiceUserResultModel user) {
        this.user = user;
    }

    public DiceRoomResultModel getRoom() {
        return room;
    }

    public void setRoom(DiceRoomResultModel room) {
        this.room = room;
    }
}
