/*
 * Pairs the more-rooms presenter with its view. The presenter is asked for a list by type and
 * lisence_id. The view receives MoreRoomResp rows through moreRoomListInfo and closes its
 * pull-to-refresh through finishRefresh.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.MoreRoomResp;

import java.util.List;

public final class MoreRoomContacts {

    public interface IMoreRoomPre extends IPresenter {
        void moreRoomList(int type, int lisence_id);
    }

    public interface View extends IView<Activity> {
        void moreRoomListInfo(List<MoreRoomResp> data);

        void finishRefresh();
    }
}
