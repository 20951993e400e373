/*
 * Pairs the search presenter with its view. The presenter takes a single keyword. The view
 * receives two separate result lists: matching rooms as RoomModel cards and matching users as
 * SearchUserResp.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.index.bean.RoomModel;
import com.torbeno.module.index.bean.SearchUserResp;

import java.util.List;

public final class SearchContacts {

    public interface ISearchPre extends IPresenter {
        void search(String keyword);
    }

    public interface View extends IView<Activity> {
        void searchRoomResult(List<RoomModel> data);

        void searchUserResult(List<SearchUserResp> data);
    }
}
