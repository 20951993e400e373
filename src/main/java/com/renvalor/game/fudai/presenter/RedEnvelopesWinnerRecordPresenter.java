/*
 * Binds the red-envelope winner-record view and a Context to BasePresenter; it adds no requests or
 * state of its own.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.RedEnvelopesWinnerRecordContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesWinnerRecordPresenter extends BasePresenter<RedEnvelopesWinnerRecordContacts.View> implements RedEnvelopesWinnerRecordContacts.RedEnvelopesWinnerRecordPre {
    public RedEnvelopesWinnerRecordPresenter(RedEnvelopesWinnerRecordContacts.View mView, Context mContext) {
        super(mView, mContext);
    }
}
