/*
 * Requests the loot rule text through ApiClient and passes the returned string to the rule view.
 * The subscription is registered with BasePresenter via addDisposable. Only the success value
 * reaches the view, and completion is ignored.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.contacts.LootRuleContacts;

import io.reactivex.disposables.Disposable;

public class LootRulePresenter extends BasePresenter<LootRuleContacts.View> implements LootRuleContacts.ILootRulePre {

    public LootRulePresenter(LootRuleContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void lootAbout() {
        ApiClient.getInstance().lootAbout(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String string) {
                // The string is passed to the view as received, without parsing.
                MvpRef.get().lootAboutSucess(string);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
