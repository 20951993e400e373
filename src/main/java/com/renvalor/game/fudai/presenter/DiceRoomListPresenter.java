/*
 * Handles a paged list of online dice games and the owner's kick action. onlineGameList asks
 * ApiClient for a page and id and delivers the DiceUserListResp to onlineGameListSucess.
 * finishRefresh is then called on both the completion path and the error path, so the view's
 * refresh state ends either way. gameOwnerKicks sends one string argument and forwards the
 * server's String reply to gameOwnerKicksSucess.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceUserListResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.contacts.DiceRoomListContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

public class DiceRoomListPresenter extends BasePresenter<DiceRoomListContacts.View> implements DiceRoomListContacts.DiceRoomListPre {
    public DiceRoomListPresenter(DiceRoomListContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void onlineGameList(int page, String id) {
        ApiClient.getInstance().onlineGameList(page, id, new BaseObserver<DiceUserListResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DiceUserListResp t) {
                MvpRef.get().onlineGameListSucess(t);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError runs first so BaseObserver's own error handling still happens
                // before the view stops refreshing.
                super.onError(e);
                MvpRef.get().finishRefresh();
            }

            @Override
            public void onComplete() {
                // RxJava never calls onComplete after onError, so finishRefresh also runs from
                // onError.
                MvpRef.get().finishRefresh();
            }
        });
    }

    @Override
    public void gameOwnerKicks(String s) {
        ApiClient.getInstance().gameOwnerKicks(s, new BaseObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(String s) {
                // This parameter s shadows the method's argument s, so the view receives the
                // server's reply, not the value that was sent.
                MvpRef.get().gameOwnerKicksSucess(s);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
