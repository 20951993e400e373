/*
 * Links a presenter method that takes an int authId with a view callback that receives a
 * NameAuthResult, on a view typed on Activity.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;
import com.torbeno.libcommon.bean.NameAuthResult;

public class AuthenticationStepContacts {
    public interface View extends IView<Activity> {
        void NameAuthResultSuccess(NameAuthResult data);
    }

    public interface IAuthenticationStepPre extends IPresenter {
        void getNameAuthResult(int authId);
    }
}
