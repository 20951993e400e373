/*
 * Pairs a refuseRefund call, taking an int order id, an int cause code and free-text content, with
 * a no-argument view callback.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class RefuseDetailContacts {
    public interface View extends IView<Activity> {
        void refuseRefundSuccess();
    }

    public interface IRefuseDetailPre extends IPresenter {
        void refuseRefund(int orderId, int cause, String content);
    }
}
