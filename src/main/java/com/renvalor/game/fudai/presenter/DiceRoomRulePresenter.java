/*
 * Fetches a String for the dice rule view. gameDiceAbout calls ApiClient with no arguments and
 * hands the result to the view's gameDiceAboutSucess, registering the subscription through
 * addDisposable when it starts. Failures fall to BaseObserver's handling, since only onSubscribe,
 * onNext and onComplete are overridden.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.contacts.DiceRoomRuleContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

public class DiceRoomRulePresenter extends BasePresenter<DiceRoomRuleContacts.View> implements DiceRoomRuleContacts.DiceRoomRulePre {
    public DiceRoomRulePresenter(DiceRoomRuleContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void gameDiceAbout() {
        ApiClient.getInstance().gameDiceAbout(new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                MvpRef.get().gameDiceAboutSucess(s);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
