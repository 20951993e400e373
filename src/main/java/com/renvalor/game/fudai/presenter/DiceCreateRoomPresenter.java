/*
 * Creates a dice room for the bound view: createDiceRoom sends the name and password through
 * ApiClient and hands the returned DiceRoomResp to the view's createDiceRoomSucess. The
 * subscription is registered with the presenter through addDisposable as soon as it starts. Error
 * handling is left to BaseObserver, since onError is not overridden here.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.contacts.DiceCreateRoomContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

public class DiceCreateRoomPresenter extends BasePresenter<DiceCreateRoomContacts.View> implements DiceCreateRoomContacts.DiceCreateRoomPre {
    public DiceCreateRoomPresenter(DiceCreateRoomContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void createDiceRoom(String name, String password) {
        ApiClient.getInstance().createDiceRoom(name, password, new BaseObserver<DiceRoomResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DiceRoomResp t) {
                MvpRef.get().createDiceRoomSucess(t);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
