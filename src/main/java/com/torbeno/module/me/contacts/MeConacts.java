/*
 * Declares a presenter for getMyInfo, getGuildInfo, a name-authentication lookup by int user id,
 * and serviceUser. The view has callbacks for MyInfoResp, a phone number string and a boolean
 * flag.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.module.me.bean.MyInfoResp;

public final class MeConacts {
    public interface IMePre extends IPresenter {
        void getMyInfo();

        void getGuildInfo();

        void getNameAuthResult(int userId);

        void serviceUser();
    }

    public interface View extends IView<Activity> {
        void myInfoSuccess(MyInfoResp data);

        void serviceSuccess(String phoneNo);

        /**
         * hideSkill takes a plain boolean rather than data, so the implementing view decides what
         * true and false do.
         */
        void hideSkill(boolean hide);
    }
}
