package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.renvalor.game.fudai.contacts.LootProductContacts;
import com.torbeno.libcommon.base.BasePresenter;

/**
 * The dice gift pages make no request of their own; this only ties a page to its view.
 */
public class LootProductPresenter extends BasePresenter<LootProductContacts.View> implements LootProductContacts.ILootProductPre {
    public LootProductPresenter(LootProductContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }
}
