package com.torbeno.module.index.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.module.index.contacts.DistributeLeafletsContacts;

/**
 * The order dispatch list's presenter. The fragment requests nothing yet, so it has no calls.
 */
public class DistributeLeafletsPresenter extends BasePresenter<DistributeLeafletsContacts.View> implements DistributeLeafletsContacts.IDistributeLeafletsPre {
    public DistributeLeafletsPresenter(DistributeLeafletsContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }
}
