/*
 * Pairs the login screen's view callbacks with the presenter's requests. The presenter sends SMS
 * codes, logs in by phone or third party, and checks for app updates, then reports back through
 * View. One-click login comes from IQuickLoginPre.
 */
package com.mirovik.xqipao.ui.login.contacter;

import android.app.Activity;

import com.mirovik.xqipao.data.AppUpdateModel;
import com.mirovik.xqipao.ui.base.view.IView;

/**
 * 登录
 */
public final class LoginContacter {

    public interface View extends IView<Activity> {
        void sendCodeSuccess(String phone);

        void appUpdate(AppUpdateModel model, boolean isFirst);

        void upDateFail(boolean isFirst);
    }

    /**
     * oauthLogin (one-click login) comes from IQuickLoginPre, so the splash can drive this
     * presenter through QuickLoginContacts.
     */
    public interface ILoginPre extends QuickLoginContacts.IQuickLoginPre {
        void sendCode(String phoneNumber, int type);

        void login(String mobile, String password, String code, int loginType);

        void thirdPartyLogin(String openId, int threeParty, String name, String headPicUrl);

        void appUpdate(boolean isFirst);
    }
}
