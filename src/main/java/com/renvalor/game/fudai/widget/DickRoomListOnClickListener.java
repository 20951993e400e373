package com.renvalor.game.fudai.widget;

import com.torbeno.libcommon.bean.DiceUserModel;

/**
 * Tells the online-players dialog which player's row was tapped.
 */
public interface DickRoomListOnClickListener {
    void diceRoomListOnClick(DiceUserModel diceUserModel);
}
