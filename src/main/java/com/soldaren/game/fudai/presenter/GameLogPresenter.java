/*
 * Requests the NewGameLog list through ApiClient.gameNewLog and hands it unchanged to the view's
 * gameNewLog callback; getGameLog issues no request.
 */
package com.soldaren.game.fudai.presenter;

import android.content.Context;

import com.soldaren.game.fudai.bean.NewGameLog;
import com.soldaren.game.fudai.contacts.GameLogContacts;
import com.soldaren.game.fudai.net.ApiClient;
import com.torbeno.libcommon.base.BasePresenter;
import com.torbeno.libcommon.http.BaseObserver;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GameLogPresenter extends BasePresenter<GameLogContacts.View> implements GameLogContacts.GameLogPre {
    /**
     * 构造函数
     *
     * @param mvpView
     * @param context
     */
    public GameLogPresenter(GameLogContacts.View mvpView, Context context) {
        super(mvpView, context);
    }

    @Override
    public void getGameLog(String power_id) {
    }

    @Override
    public void getNewGameLog() {
        ApiClient.getInstance().gameNewLog(new BaseObserver<List<NewGameLog>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base presenter, which happens before any result
                // can arrive.
                addDisposable(d);
            }

            @Override
            public void onNext(List<NewGameLog> gameLog) {
                // An empty list is forwarded as is. onError is not overridden, so a failed request
                // reaches only BaseObserver's own handling and the view gets no callback.
                MvpRef.get().gameNewLog(gameLog);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
