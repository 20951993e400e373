/*
 * Pairs a presenter that sends a code and binds a phone with a view that gets a data-free bind
 * callback and a message string.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class FirstBindPhoneContacts {

    public interface IFirstBindPre extends IPresenter {
        void sendCode(String mobile, int type);

        /**
         * Mobile comes before code, as in ChangeMobileVerifyContacts.
         */
        void bindPhone(String mobile, String code);
    }

    public interface View extends IView<Activity> {
        void bindSuccess();

        void sendCodeSuccess(String msg);
    }
}
