/*
 * Joins an existing dice room by id and password: joinDiceRoom forwards both to ApiClient and
 * passes the DiceRoomResp reply to the view's joinDiceRoomSucess.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceRoomResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.contacts.DicePwdRoomContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

public class DicePwdRoomPresenter extends BasePresenter<DicePwdRoomContacts.View> implements DicePwdRoomContacts.DicePwdRoomPre {
    public DicePwdRoomPresenter(DicePwdRoomContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void joinDiceRoom(String id, String password) {
        ApiClient.getInstance().joinDiceRoom(id, password, new BaseObserver<DiceRoomResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Runs before any result arrives, so the Disposable is handed to addDisposable
                // even if the request later fails.
                addDisposable(d);
            }

            @Override
            public void onNext(DiceRoomResp t) {
                MvpRef.get().joinDiceRoomSucess(t);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
