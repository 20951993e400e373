/*
 * Contract for a room's cardiac value. The presenter can clear it or set an int for a room id, and
 * the view has one callback, setRoomCardiacSuccess.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class RoomToolContacts {
    public interface IRoomToolPre extends IPresenter {
        void clearRoomCardiac(String roomId);

        void setRoomCardiac(String roomId, int cardiac);
    }

    public interface View extends IView<Activity> {
        void setRoomCardiacSuccess();
    }

}
