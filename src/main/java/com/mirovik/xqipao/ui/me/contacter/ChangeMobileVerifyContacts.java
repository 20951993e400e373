/*
 * Pairs a presenter that binds a mobile using a code with a view whose only callback carries no
 * data.
 */
package com.mirovik.xqipao.ui.me.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;

public final class ChangeMobileVerifyContacts {

    public interface IChangeMobileVerifyPre extends IPresenter {

        /**
         * Mobile comes before code in this signature.
         */
        void bindingMobile(String mobile, String code);

    }

    public interface View extends IView<Activity> {

        void bindSuccess();

    }
}
