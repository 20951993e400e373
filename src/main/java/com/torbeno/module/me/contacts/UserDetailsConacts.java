/*
 * Declares a presenter that loads user details, adds a user to the black list and follows a user,
 * each call keyed by an account id and a user id. The view has callbacks for UserHomeResp,
 * failure, the black-list add and the follow result.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.me.bean.UserHomeResp;

public final class UserDetailsConacts {
    public interface View extends IView<Activity> {
        void setUserDetails(UserHomeResp data);

        void onFail();

        void addBlackUserSuccess();

        /**
         * The follow state arrives as a string, not a boolean.
         */
        void followSuccess(String isFollow);
    }

    public interface IUserDetailsPre extends IPresenter {
        void getUserDetails(String accoutId, String userId);

        /**
         * userId is an int here, while getUserDetails and follow take it as a string.
         */
        void addBlackUser(String accountId, int userId);

        void follow(String accoutId, String userId);
    }
}
