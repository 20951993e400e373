/*
 * Binds the red-envelope log view and a Context to BasePresenter; it defines no requests or state
 * of its own.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.RedEnvelopesLogContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesLogPresenter extends BasePresenter<RedEnvelopesLogContacts.View> implements RedEnvelopesLogContacts.RedEnvelopesLogPre {
    public RedEnvelopesLogPresenter(RedEnvelopesLogContacts.View view, Context context) {
        super(view, context);
    }
}
