/*
 * Fetches the newest game log list and hands it to the attached view, registering the request's
 * subscription with addDisposable on the base presenter; the token-based log method takes its
 * argument but sends nothing.
 */
package com.solravex.game.fudai.presenter;

import android.content.Context;

import com.solravex.game.fudai.bean.NewGameLog;
import com.solravex.game.fudai.contacts.GameLogContacts;
import com.solravex.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GameLogPresenter extends BasePresenter<GameLogContacts.View> implements GameLogContacts.GameLogPre {

    public GameLogPresenter(GameLogContacts.View view, Context context) {
        super(view, context);
    }

    @Override
    public void getNewGameLog() {
        ApiClient.getInstance().gameNewLog(new BaseObserver<List<NewGameLog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<NewGameLog> list) {
                // The whole list from the response goes to the view unchanged, and on failure
                // nothing reaches the view beyond BaseObserver's own onError handling.
                MvpRef.get().gameNewLog(list);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getGameLog(String token) {

    }


}
