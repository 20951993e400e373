/*
 * Pairs three presenter requests, a lisence detail fetch by user id, a follow call taking order
 * and status strings, and addBlackUser with user_id, balance and an int status, with a view
 * callback for each result plus finishRefresh.
 */
package com.torbeno.module.index.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.LisenceDetailResp;

public final class UserSkillContacts {

    public interface IUserSkillPre extends IPresenter {
        void lisenceDetail(String userId);

        void follow(String order, String status);

        void addBlackUser(String user_id, String balance, int status);
    }

    public interface View extends IView<Activity> {
        void setLisenceDetail(LisenceDetailResp data);

        void followSuccess();

        void finishRefresh();

        void addBlackUserSuccess();


    }
}
