/*
 * Contract between a dice game screen and its presenter. Most presenter requests are keyed by a
 * room id, and each view callback is named after a request. Many callbacks receive raw strings,
 * but the room join, trimStart, shake and shout callbacks get typed data: a DiceRoomResp, a
 * TrimStartResp, a list of integers and a DiceShoutResultEvent. enterFail, delFail and
 * NoGiftDialogSucess take no arguments.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.bean.TrimStartResp;
import com.torbeno.libcommon.event.DiceShoutResultEvent;

import java.util.List;

public class DiceGameContacts {
    public interface View extends IView<Activity> {

        void joinDiceRoomSucess(DiceRoomResp data);

        void enterFail();

        void gameUserStatusSucess(String data);

        void diceWinOrLoseSucess(String data);

        void signOutGameSucess(String data);

        void upperGameSucess(String data);

        void lowerGameSucess(String data);

        void trimStartSucess(TrimStartResp data);

        void shakeSucess(List<Integer> data);

        void shoutSucess(DiceShoutResultEvent data);

        void NoGiftDialogSucess();

        void delFail();
    }

    public interface DiceGameIpre extends IPresenter {
        void joinDiceRoom(String userinfo, String roomid);

        void gameUserStatus(String roomId);

        void diceWinOrLose(String roomId);

        void signOutGame(String roomId);

        void upperGame(String roomId);

        void lowerGame(String roomId);

        /**
         * Besides the room id, it takes an int count.
         */
        void trimStart(String roomId, int count);

        /**
         * Needs user info and an equipment id as well as the room id.
         */
        void shake(String userinfo, String roomId, String equipment_id);

        /**
         * Unlike the other requests it takes no room id, only the dice count and the point value
         * as ints.
         */
        void shout(int dice_num, int number_of_points);


    }
}
