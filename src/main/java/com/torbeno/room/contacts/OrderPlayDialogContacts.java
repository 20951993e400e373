/*
 * The presenter adds nothing to IPresenter. The Activity-bound view exposes only dismissDialog,
 * with no arguments.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class OrderPlayDialogContacts {
    public interface IOrderPlayDialogPre extends IPresenter {

    }

    public interface View extends IView<Activity> {
        void dismissDialog();
    }

}
