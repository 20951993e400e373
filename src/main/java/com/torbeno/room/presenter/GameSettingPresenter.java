/*
 * Fetches a room's game settings and changes a game's status through NewApi. It uses the
 * api-package BaseObserver, not the http one used by the dice presenters. game hands the list of
 * GameSettingBean to gameResult. status shows the loading view, hands the GameStatusBean to
 * statusSucess and hides the loading view when the stream completes. The class extends
 * BaseRoomPresenter rather than BasePresenter.
 */
package com.torbeno.room.presenter;

import android.content.Context;

import com.torbeno.libcommon.api.BaseObserver;
import com.torbeno.libcommon.api.NewApi;
import com.torbeno.libcommon.bean.GameSettingBean;
import com.torbeno.libcommon.bean.GameStatusBean;
import com.torbeno.room.contacts.GameSettingContacts;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GameSettingPresenter extends BaseRoomPresenter<GameSettingContacts.View> implements GameSettingContacts.GameSettingPre {

    public GameSettingPresenter(GameSettingContacts.View mvpRef, Context mContext) {
        super(mvpRef, mContext);
    }

    @Override
    public void game(String roomId) {
        // The list reaches the view as received, whether empty or not, and errors get only the
        // inherited onError.
        NewApi.getInstance().game(roomId, new BaseObserver<List<GameSettingBean>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(List<GameSettingBean> data) {
                MvpRef.get().gameResult(data);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void status(String roomId, String status, String gameType) {
        // The loading view shows before the status change and is hidden only from onComplete.
        // status is sent unchanged as a string.
        MvpRef.get().showLoadings();
        // roomId, status and gameType are passed to NewApi.status in that order.
        NewApi.getInstance().status(roomId, status, gameType, new BaseObserver<GameStatusBean>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(GameStatusBean data) {
                MvpRef.get().statusSucess(data);
            }

            @Override
            public void onComplete() {
                MvpRef.get().disLoadings();
            }
        });

    }

}
