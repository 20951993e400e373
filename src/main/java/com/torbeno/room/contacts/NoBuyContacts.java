/*
 * MVP contract whose presenter and FragmentActivity-bound view add no methods beyond IPresenter
 * and IView.
 */
package com.torbeno.room.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public final class NoBuyContacts {
    public interface INoBuyPre extends IPresenter {

    }

    public interface View extends IView<FragmentActivity> {

    }
}
