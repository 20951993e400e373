/*
 * Declares a view that takes a boxed Double balance and a boxed Boolean, and a presenter that adds
 * nothing to IPresenter.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class OrderPayContacts {
    public interface View extends IView<Activity> {
        /**
         * Both view parameters are boxed types, so null can be passed where a primitive could not
         * be.
         */
        void userBalance(Double userBalance);

        void sendOrderSuccess(Boolean success);
    }

    public interface IOrderPayPre extends IPresenter {

    }
}
