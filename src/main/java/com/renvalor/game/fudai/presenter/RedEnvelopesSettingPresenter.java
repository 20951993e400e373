/*
 * Binds the red-envelope settings view and a Context to BasePresenter; it adds no requests or
 * state of its own.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.RedEnvelopesSettingContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesSettingPresenter extends BasePresenter<RedEnvelopesSettingContacts.View> implements RedEnvelopesSettingContacts.RedEnvelopesSettingPre {
    public RedEnvelopesSettingPresenter(RedEnvelopesSettingContacts.View mView, Context mContext) {
        super(mView, mContext);
    }
}
