/*
 * Pairs a presenter contract with the view callbacks it answers. Row actions pass the list
 * position to the presenter, and the matching success callback hands that same position back, so
 * the view can change just that row. Agreeing to all has no position and its callback takes none.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.room.bean.ApplyWheatUsersResp;

import java.util.List;

/**
 * The mic-queue lists (audition and order queues): load them, agree to one or all, remove entries.
 */
public class AuditionInOrderContacts {
    public interface IAuditionInOrderPre extends IPresenter {
        void applyWheatUsers(String roomId);

        /**
         * ids is passed through as one string. Its format is set by the implementing presenter.
         */
        void deleteApply(String ids, String roomId, int position);

        void agreeApply(String id, String roomId, int position);

        void agreeApplyAll(String roomId);
    }

    public interface View extends IView<Activity> {
        void agreeApplySuccess(int position);

        void deleteApplySuccess(int position);

        void agreeApplyAllSuccess();

        void setApplyWheatUsersData(List<ApplyWheatUsersResp.ListData> list);

        void setUserCount(String count);
    }
}
