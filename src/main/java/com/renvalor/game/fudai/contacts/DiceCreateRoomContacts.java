/*
 * Pairs a presenter that creates a dice room from a room name and password with a view that
 * receives a DiceRoomResp from createDiceRoomSucess. The view is bound to a FragmentActivity.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceRoomResp;

public class DiceCreateRoomContacts {

    public interface DiceCreateRoomPre extends IPresenter {

        void createDiceRoom(String roomName,String password);
    }

    public interface View extends IView<FragmentActivity> {

        void createDiceRoomSucess(DiceRoomResp gameModel);
    }


}
