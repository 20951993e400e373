/*
 * Pairs a presenter that requests an SMS code and binds a mobile with a view receiving a message
 * string or the mobile.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class ChangeHomeMobileVerifyContacts {

    public interface IChangeHomeMobileVerifyPre extends IPresenter {

        void smsCode(String mobile, int type);

        /**
         * Code comes before mobile here, the reverse of ChangeMobileVerifyContacts.bindingMobile,
         * so callers must not swap them.
         */
        void bindingMobile(String code, String mobile);
    }

    public interface View extends IView<Activity> {

        void getSmsCodeSuccess(String message);

        void bindSuccess(String mobile);
    }
}
