/*
 * Declares the quick-login contract. The presenter logs in with a mobile number, a token and an
 * int type, and the view either receives the logged-in user or is sent to another login method or
 * the main screen.
 */
package com.mirovik.xqipao.ui.login.contacter;

import android.app.Activity;

import com.mirovik.xqipao.ui.base.presenter.IPresenter;
import com.mirovik.xqipao.ui.base.view.IView;
import com.torbeno.libcommon.bean.UserBean;

public final class QuickLoginContacts {
    public interface View extends IView<Activity> {
        void loginSuccess(UserBean data);

        /**
         * 去其他登录方式
         */
        void go2OtherLogin();

        void go2Main();
    }

    public interface IQuickLoginPre extends IPresenter {
        void oauthLogin(String mobile, String token, int type);
    }
}
