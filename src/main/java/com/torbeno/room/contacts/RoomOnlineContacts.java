/*
 * Activity-bound contract for paged online users. getOnlineList takes a room id and a page index,
 * setOnlineListView receives the response together with a page number, and roomOnlineComplete is a
 * separate callback.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.room.bean.RoomOnlineResp;

public class RoomOnlineContacts {
    public interface IRoomOnlinePre extends IPresenter {
        void getOnlineList(String roomId, int mPageIndex);
    }

    public interface View extends IView<Activity> {
        void setOnlineListView(RoomOnlineResp data, int page);

        void roomOnlineComplete();

    }
}
