package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

/**
 * The room's content: leave the mic, fetch the room again after a change.
 */
public class RoomFragmentContacts {
    public interface IRoomFragmentPre extends IPresenter {
        void downWheat(String roomId);

        void refreshRoomInfo(String roomId, String password);
    }

    public interface View extends IView<Activity> {
        void downWheatSuccess();
    }
}
