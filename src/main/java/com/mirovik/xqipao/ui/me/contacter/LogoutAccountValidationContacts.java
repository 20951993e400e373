/*
 * Pairs a presenter that sends a code and submits a logout reason with a view holding two
 * data-free callbacks for those steps.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public class LogoutAccountValidationContacts {

    public interface ILogoutAccountValidationPre extends IPresenter {

        void sendCode(String mobile, int type);

        /**
         * All four values are Strings with code first and phone second, unlike getlogoutStatus,
         * which takes phone first.
         */
        void logoutReason(String code, String phone, String logout_reason_id, String point);
    }


    public interface View extends IView<Activity> {

        void sendCodeSuccess();

        void logoutReasonResult();
    }

}
