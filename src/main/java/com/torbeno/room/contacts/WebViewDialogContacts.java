/*
 * The presenter offers two parameterless balance calls, getBalance and getBalance2. The
 * Activity-bound view has two string setters with parallel names.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class WebViewDialogContacts {
    public interface IWebViewDialogPre extends IPresenter {
        void getBalance();
        void getBalance2();
    }

    public interface View extends IView<Activity> {
        void setBalanceMoney(String s);
        void setBalanceMoney2(String s);
    }
}
