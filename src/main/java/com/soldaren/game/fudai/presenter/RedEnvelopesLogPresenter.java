/*
 * Binds a RedEnvelopesLogContacts view to BasePresenter. It adds no requests or state, so all its
 * behaviour comes from the base class.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.soldaren.game.fudai.contacts.RedEnvelopesLogContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesLogPresenter extends BasePresenter<RedEnvelopesLogContacts.View> implements RedEnvelopesLogContacts.RedEnvelopesLogPre{
    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public RedEnvelopesLogPresenter(RedEnvelopesLogContacts.View mvpView, Context context) {
        super(mvpView, context);
    }
}
