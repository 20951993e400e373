/*
 * Pairs a presenter that requests an SMS code for a phone and resets the password with a view
 * holding two callbacks that carry no data.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class ChangePwdContacts {

    public interface IChangePwdPre extends IPresenter {

        void smsCode(String phone);

        /**
         * Takes the new password, its confirmation and the SMS code as three separate strings.
         */
        void resetPassword(String loginPassword, String surePassword, String smsCode);

    }

    public interface View extends IView<Activity> {

        void smsCodeSuccess();

        void success();
    }
}
