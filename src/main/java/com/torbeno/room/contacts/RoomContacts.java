package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.RoomInfoResp;

/**
 * Entering and leaving a room, its heartbeat, and following it.
 */
public class RoomContacts {
    public interface IRoomPre extends IPresenter {
        void joinRoom(String roomId, String password);

        void quitRoom(String roomId);

        void heartbeat();

        void followRoom(String roomId, boolean follow);
    }

    public interface View extends IView<Activity> {
        void joinSuccess(RoomInfoResp resp);

        /** Entering failed; needPassword when the room asks for (another) password. */
        void joinFail(String message, boolean needPassword);

        void quitSuccess();

        void followSuccess(boolean follow);
    }
}
