/*
 * Binds the red-envelope purchase view and a Context to BasePresenter; it adds no requests or
 * state of its own.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.RedEnvelopesPurchaseContacts;
import com.torbeno.libcommon.base.BasePresenter;

public class RedEnvelopesPurchasePresenter extends BasePresenter<RedEnvelopesPurchaseContacts.View> implements RedEnvelopesPurchaseContacts.RedEnvelopesPurchasePre {
    public RedEnvelopesPurchasePresenter(RedEnvelopesPurchaseContacts.View mView, Context mContext) {
        super(mView, mContext);
    }
}
