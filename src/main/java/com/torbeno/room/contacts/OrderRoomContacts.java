/*
 * Both the presenter and the Activity-bound view are empty, so they carry only what IPresenter and
 * IView declare.
 */
package com.torbeno.room.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class OrderRoomContacts {
    public interface IOrderRoomPre extends IPresenter {
    }

    public interface View extends IView<Activity> {
    }
}
