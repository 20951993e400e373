/*
 * Binds the red-envelope game-over view and a Context to BasePresenter; it adds no requests or
 * state of its own.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.RedEnvelopesGameOverContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesGameOverPresenter extends BasePresenter<RedEnvelopesGameOverContacts.View> implements RedEnvelopesGameOverContacts.RedEnvelopesGameOverPre {
    public RedEnvelopesGameOverPresenter(RedEnvelopesGameOverContacts.View view, Context context) {
        super(view, context);
    }
}
