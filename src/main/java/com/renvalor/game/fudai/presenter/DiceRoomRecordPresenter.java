/*
 * Loads one page of dice winning records. gameWinningRecord passes the page number to ApiClient
 * and hands the DiceRecordResp to gameWinningRecordSucess. It then calls finishRefresh on the view
 * whether the request completes or fails, so the view's refresh state is cleared on both paths.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.bean.DiceRecordResp;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.contacts.DiceRoomRecordContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

public class DiceRoomRecordPresenter extends BasePresenter<DiceRoomRecordContacts.View> implements DiceRoomRecordContacts.DiceRoomRecordPre {
    public DiceRoomRecordPresenter(DiceRoomRecordContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void gameWinningRecord(int page) {
        ApiClient.getInstance().gameWinningRecord(page, new BaseObserver< DiceRecordResp>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(DiceRecordResp t) {
                MvpRef.get().gameWinningRecordSucess(t);
            }

            @Override
            public void onError(Throwable e) {
                // Calling super.onError first keeps BaseObserver's default error handling, and
                // finishRefresh is added after it.
                super.onError(e);
                MvpRef.get().finishRefresh();
            }

            @Override
            public void onComplete() {
                // Runs only when the request succeeds, because RxJava skips onComplete after
                // onError; onError clears the indicator too.
                MvpRef.get().finishRefresh();
            }
        });
    }
}
