/*
 * Pairs a presenter with a single SMS-code request, taking a mobile and an int type, with a view
 * whose one callback receives a message string.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class ChangeMobileContacts {

    public interface IChangeMobilePre extends IPresenter {

        void smsCode(String mobile, int type);

    }

    public interface View extends IView<Activity> {

        void getSmsCodeSuccess(String message);
    }
}
