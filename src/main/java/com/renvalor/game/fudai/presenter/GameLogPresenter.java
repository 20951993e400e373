/*
 * Loads game log entries for the bound view. getNewGameLog requests them through
 * ApiClient.gameNewLog and passes the resulting List of NewGameLog to the view's gameNewLog
 * callback. The subscription is registered with addDisposable as soon as it starts.
 */
package com.renvalor.game.fudai.presenter;

import android.content.Context;

import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;
import com.renvalor.game.fudai.bean.NewGameLog;
import com.renvalor.game.fudai.contacts.GameLogContacts;
import com.renvalor.game.fudai.net.ApiClient;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GameLogPresenter extends BasePresenter<GameLogContacts.View> implements GameLogContacts.GameLogPre {
    public GameLogPresenter(GameLogContacts.View mvpRef, Context context) {
        super(mvpRef, context);
    }

    @Override
    public void getGameLog(String roomId) {

    }

    @Override
    public void getNewGameLog() {

        // Only the observer is passed, so no room id or page number reaches ApiClient.gameNewLog.
        ApiClient.getInstance().gameNewLog(new BaseObserver<List<NewGameLog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<NewGameLog> t) {
                MvpRef.get().gameNewLog(t);
            }

            @Override
            public void onComplete() {
            }
        });

    }
}
