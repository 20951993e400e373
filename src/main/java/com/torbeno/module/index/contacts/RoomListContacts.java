/*
 * Room list contract keyed by one String roomType_id: getRoomList takes only the id, getRoomList2
 * adds a page number, and the view has one roomList callback plus one that ends refresh or
 * load-more.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.index.bean.RoomModel;

import java.util.List;

public final class RoomListContacts {

    public interface IRoomListPre extends IPresenter {
        void getRoomList(String roomType_id);

        void getRoomList2(int page, String roomType_id);
    }

    public interface View extends IView<Activity> {
        void roomList(List<RoomModel> data);

        void finishRefreshLoadMore();
    }
}
