/*
 * Binds a RedEnvelopesGameOverContacts view to BasePresenter. No requests or state are declared
 * here, so all behaviour comes from the base class.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.soldaren.game.fudai.contacts.RedEnvelopesGameOverContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesGameOverPresenter extends BasePresenter<RedEnvelopesGameOverContacts.View> implements RedEnvelopesGameOverContacts.RedEnvelopesGameOverPre {
    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public RedEnvelopesGameOverPresenter(RedEnvelopesGameOverContacts.View mvpView, Context context) {
        super(mvpView, context);
    }
}
