/*
 * Defines the contract for quick real-name verification: getAuthParams takes the name, number and
 * code, requestAuth takes a URL, and authResult takes the returned map; the view only hears
 * getCodeSuccess.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.util.Map;

/**
 * 快速实名认证 through Alipay.
 */
public final class QuickAuthContacts {
    public interface View extends IView<Activity> {
        void getCodeSuccess();
    }

    public interface IQuickAuthPre extends IPresenter {
        void getAuthParams(String certName, String certNo, String code);

        void requestAuth(String url);

        void authResult(Map<String, String> params);

        void codeAuth();
    }
}
