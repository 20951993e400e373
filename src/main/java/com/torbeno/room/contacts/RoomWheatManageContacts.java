package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

/**
 * A manager's menu on one seat: lock it or every seat, clear its heart value, ban its mic, start a
 * countdown.
 */
public class RoomWheatManageContacts {
    public interface IRoomWheatManagePre extends IPresenter {
        void closePit(String roomId, String pitNumber, boolean lock);

        void closeAllPit(String roomId, boolean lock);

        void clearCardiac(String roomId, String pitNumber);

        void shutup(String roomId, String pitNumber, boolean ban);

        void pitCountDown(String roomId, String pitNumber, String seconds);
    }

    public interface View extends IView<Activity> {
        void operationSuccess();
    }
}
