/*
 * Declares an empty presenter and an empty view contract, so implementers add nothing beyond
 * IPresenter and an Activity-typed IView.
 */
package com.torbeno.module.me.contacts;

import android.app.Activity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class LootFrequencyContacts {
    public interface ILootFrequencyPre extends IPresenter {

    }

    public interface View extends IView<Activity> {

    }
}
