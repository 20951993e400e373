/*
 * Contract for a paged online-user list shown on a FragmentActivity. Unlike RoomOnlineContacts,
 * its presenter can also call putOnWheat with a room and user id. The view gets each page with its
 * number, plus roomOnlineComplete.
 */
package com.torbeno.room.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.room.bean.RoomOnlineResp;

public class RoomOnLineDialogContacts {
    public interface RoomOnLinePre extends IPresenter {
        void getOnlineList(String roomId, int mPageIndex);

        void putOnWheat(String roomId, String userId);
    }

    public interface View extends IView<FragmentActivity> {
        void setOnlineListView(RoomOnlineResp data, int page);

        void roomOnlineComplete();
    }
}
