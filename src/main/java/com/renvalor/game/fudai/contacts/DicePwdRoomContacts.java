/*
 * Defines the contract for joining a dice room. The presenter takes a room id and a password, and
 * the view receives a DiceRoomResp through joinDiceRoomSucess.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceRoomResp;

public class DicePwdRoomContacts {

    public interface DicePwdRoomPre extends IPresenter {

        void joinDiceRoom(String roomId,String password);
    }

    public interface View extends IView<FragmentActivity> {

        void joinDiceRoomSucess(DiceRoomResp gameModel);
    }


}
