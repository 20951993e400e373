/*
 * Contract for a paged dice room list that can also be searched. The listing callback takes a
 * DiceInitResp, the search callback takes a plain DiceRoomDataModel list, and onComplete is a
 * separate callback.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.DiceInitResp;
import com.torbeno.libcommon.bean.DiceRoomDataModel;

import java.util.List;

public class DiceUserListContacts {
    public interface DiceUserListIpre extends IPresenter {
        /**
         * The plain listing also receives a page index and a name, the same arguments as a search.
         */
        void gameRoomList(int pageIndex, String name);

        void searchGameRoom(int pageIndex, String name);
    }

    public interface View extends IView<Activity> {
        void gameRoomListSucess(DiceInitResp data);

        void searchGameRoomSucess(List<DiceRoomDataModel> data);

        void onComplete();
    }
}
