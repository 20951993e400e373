/*
 * Fetches the diamond balance and submits diamond exchanges for the loot-purchase view. Each
 * method starts a request through the module's ApiClient singleton, registers its subscription
 * with BasePresenter through addDisposable, and hands the parsed response to the view held in
 * MvpRef. Neither method changes presenter state, so they can be called in any order. Failures are
 * left to BaseObserver, and completion is ignored.
 */
package com.torbeno.module.me.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.LootBalanceResp;
import com.torbeno.libcommon.bean.LootExChargeResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.torbeno.module.me.api.ApiClient;
import com.torbeno.module.me.contacts.LootPurchaseContacts;

import io.reactivex.disposables.Disposable;

public class LootPurchasePresenter extends BasePresenter<LootPurchaseContacts.View> implements LootPurchaseContacts.LootPurchasePre {

    public LootPurchasePresenter(LootPurchaseContacts.View MvpRef, Context mContext) {
        super(MvpRef, mContext);
    }

    @Override
    public void getDiamonds() {
        ApiClient.getInstance().getDiamonds(new BaseObserver<LootBalanceResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LootBalanceResp lootBalanceResp) {
                MvpRef.get().getDiamondsSucess(lootBalanceResp);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void exchangeDiamonds(String id) {
        // The id is passed to ApiClient as given; this presenter does not check it.
        ApiClient.getInstance().exchangeDiamonds(id, new BaseObserver<LootExChargeResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(LootExChargeResp lootExChargeResp) {
                MvpRef.get().exchangeDiamondsSucess(lootExChargeResp);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
