/*
 * Pairs a presenter interface that adds nothing to IPresenter with an Activity-bound view that has
 * two callbacks, cancelSuccess and go2Order.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class ConfirmOrderContacts {
    public interface IConfirmOrderPre extends IPresenter {

    }

    public interface View extends IView<Activity> {
        void cancelSuccess();

        void go2Order();
    }
}
