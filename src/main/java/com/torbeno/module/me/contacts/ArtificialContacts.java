/*
 * Defines the contract between the manual real-name verification screen and its presenter. Each ID
 * photo goes through uploadFile with a type, and the view's uploadSuccess receives a URL along
 * with a type. commitArtificialAuth later sends the hold, front and back URLs with the name,
 * number and code, and the view hears back through commitAuthSuccess.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

import java.io.File;
import java.util.Map;

/**
 * 人工实名认证: ID photos are uploaded one by one (type says which), then the form is committed.
 */
public final class ArtificialContacts {
    public interface View extends IView<Activity> {
        void uploadSuccess(String url, int type);

        void getCodeSuccess();

        void commitAuthSuccess(int code);
    }

    public interface IArtificialPre extends IPresenter {
        void getAuthParams();

        void requestAuth(String authInfo);

        void authResult(Map<String, String> result);

        void uploadFile(File file, int type);

        void codeAuth();

        void commitArtificialAuth(String certName, String certNo, String code, String holdUrl, String frontUrl, String backUrl);
    }
}
