/*
 * Pairs a no-argument presenter call with a view that receives a single tips string; the view is
 * typed on FragmentActivity.
 */
package com.torbeno.module.me.contacts;

import android.support.v4.app.FragmentActivity;

import com.torbeno.libcommon.base.IPresenter;
import com.torbeno.libcommon.base.IView;

public class LootRuleContacts {

    public interface ILootRulePre extends IPresenter {
        void lootAbout();
    }

    public interface View extends IView<FragmentActivity> {
        void lootAboutSucess(String tips);
    }
}
