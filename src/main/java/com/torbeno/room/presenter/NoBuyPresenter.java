/*
 * Binds a NoBuyContacts view to BasePresenter and adds no requests or state of its own.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.room.contacts.NoBuyContacts;

public class NoBuyPresenter extends BasePresenter<NoBuyContacts.View> implements NoBuyContacts.INoBuyPre {

    public NoBuyPresenter(NoBuyContacts.View mvpRef, Context mContext) {
        super(mvpRef, mContext);
    }

}
