/*
 * Presenter for the loot-frequency view with no requests of its own; it only passes the view and
 * context to BasePresenter's constructor.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.module.me.contacts.LootFrequencyContacts;

public class LootFrequencyPresenter extends BasePresenter<LootFrequencyContacts.View> implements LootFrequencyContacts.ILootFrequencyPre {

    public LootFrequencyPresenter(LootFrequencyContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

}
