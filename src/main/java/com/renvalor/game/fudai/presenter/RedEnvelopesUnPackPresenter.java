/*
 * Binds the red-envelope unpack view and a Context to BasePresenter; it adds no requests or state
 * of its own.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.RedEnvelopesUnPackContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesUnPackPresenter extends BasePresenter<RedEnvelopesUnPackContacts.View> implements RedEnvelopesUnPackContacts.RedEnvelopesUnPackPre {
    public RedEnvelopesUnPackPresenter(RedEnvelopesUnPackContacts.View mView, Context mContext) {
        super(mView, mContext);
    }
}
