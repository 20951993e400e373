/*
 * Defines the room user list contract. onlineGameList loads one page for a room id, and
 * gameOwnerKicks acts on a user id. The view receives a DiceUserListResp, an order id from the
 * kick, and a separate finishRefresh callback.
 */
package com.renvalor.game.fudai.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceUserListResp;

public class DiceRoomListContacts {

    public interface DiceRoomListPre extends IPresenter {

        void onlineGameList(int page,String roomId);

        void gameOwnerKicks(String userId);

    }

    public interface View extends IView<FragmentActivity> {

        void onlineGameListSucess(DiceUserListResp diceUserListResps);

        void gameOwnerKicksSucess(String orderId);

        void finishRefresh();

    }


}
